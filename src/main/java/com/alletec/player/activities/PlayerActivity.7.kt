package com.alletec.player.activities

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import com.fof.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.easy.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils_base.BaseActivity
import app.databinding.ActivityPlayerBinding
import app.extensions.isNullOrEmptyOrNull
import reactive.Disposable

class PlayerActivity : BaseActivity(),
    StyledPlayerView.ControllerVisibilityListener,
    View.OnClickListener,
    View.OnFocusChangeListener,
    AdsPlayerVast.OnPlayerEventChangeListener {

    private lateinit var handler: Handler
    private lateinit var progressRunnable: Runnable
    private lateinit var mainHandler: Handler
    private lateinit var hideControlsRunnable: Runnable
    private lateinit var binding: ActivityPlayerBinding
    private lateinit var streamType: PSStreamType
    private lateinit var contentType: PSType
    private lateinit var extraInfo: String
    private lateinit var categoryId: String
    private lateinit var categoryName: String
    private lateinit var channelTitle: String
    private lateinit var secondaryInfo: String
    private var connectionUid: Long = 0
    private var mediaSource: MediaSource? = null
    private var aspectModeIndex: Int = 0
    private var exoPlayer: ExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var bluePlayer: BluePlayer? = null
    private var liveChannel: LiveChannelModel? = null
    private val forwardSeekMs: Int = 0
    private var currentUrl: String? = null
    private var baseModel: BaseModel? = null
    private var currentIndex: Int = 0
    private var disposable: Disposable? = null
    private val maxRetryCount: Int = 0
    private var adsPlayer: AdsPlayerVast? = null
    private var adsDisposable: Disposable? = null
    private var adsCountdown: Int = 0
    private var playerView: StyledPlayerView? = null
    private var vlcPlayer: VLCPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var adTagUrl: String = ""
    private var isAdsEnabled: Boolean = false
    private var streamUrl: String? = null
    private var dialog: Dialogs? = null
    private var retryCount2: Int = 0
    private var aspectRatioMode: Int = 0
    private var episodes: Episodes? = null
    private var adsTimerDisposable: Disposable? = null
    private var historyId: Long = 0
    private var isBuffering: Boolean = false
    private var isAdShown: Boolean = false

    /**
     * Sets up the views, the ads player and the stream, then applies the default fill aspect mode.
     */
    fun initPlayer() {
        setupViews()
        // The ads player is created before the intent extras are read, so setupAdsPlayer() can
        // configure it with those extras.
        adsPlayer = AdsPlayerVast()

        readIntentExtras()
        setupAdsPlayer()
        restartStream()

        // Applies the default Fill mode after restartStream() has set up the player. Both calls go
        // through null-safe access, so nothing changes if no player or view exists yet.
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        addCatchupShows()
    }

    /**
     * Moves playback position forward by the configured interval.
     */
    private fun seekForward() {
        exoPlayer?.let {
            // The position is narrowed to Int before the offset is added. Positions above
            // Int.MAX_VALUE milliseconds, about 24.8 days, wrap around to a negative value.
            val i = it.currentPosition.toInt() + forwardSeekMs
            it.seekTo(i.toLong())
            binding.playButton.requestFocus()
        }
    }

    /**
     * Releases the ExoPlayer instance together with its media source.
     */
    private fun releaseExoPlayer() {
        // The null check makes repeated calls harmless. The second call does nothing.
        if (exoPlayer != null) {
            exoPlayer?.release()
            exoPlayer = null
            mediaSource = null
        }
    }

    /**
     * Returns adsCountdown, not an error counter.
     */
    fun getErrorCount(): Int = adsCountdown

    /**
     * Hides the ad overlay and the VLC view and resumes ExoPlayer playback.
     */
    private fun resumePlayback() {
        if (exoPlayer != null) {
            binding.dummyViewVast.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
            playerView?.onResume()
            exoPlayer?.playWhenReady = true
            // Reads the playback state without using the result.
            exoPlayer?.playbackState
        }
    }

    /**
     * Returns connectionUid, not a stored playback position.
     */
    fun getLastPositionMs(): Long = connectionUid

    /**
     * Moves playback position backward by the configured interval.
     */
    private fun seekBackward() {
        exoPlayer?.let {
            // A duration of exactly zero skips the seek. Any other duration, including an unknown
            // one, still goes on to seek.
            if (it.duration == 0L) return@let
            // Steps back by maxRetryCount, while the media-key rewind steps back by forwardSeekMs.
            // Both are fixed at 0 here, so the seek lands on the current position.
            val i = it.currentPosition.toInt() - maxRetryCount
            it.seekTo(i.toLong())
            binding.lockButton.requestFocus()
        }
    }

    /**
     * Returns channelTitle. It throws UninitializedPropertyAccessException if channelTitle has not
     * been set yet.
     */
    fun getStreamUrl(): String = channelTitle

    fun getExtraInfo(): String = extraInfo

    fun getCategoryId(): String = categoryId

    override fun onAdBufferingOrProgress(buffering: Boolean) {
        // While an ad is buffering or making progress, the live player is paused or resumed to
        // match, and the VAST overlay stays hidden.
        pauseLivePlayer2(buffering)
        binding.dummyViewVast.visibility = View.GONE
    }

    override fun onAdCompletion() {
        startSeekTimer("onAdCompletion")
    }

    /**
     * Reports the failed ad and continues with the stream.
     */
    override fun onAdError(error: String?) {
        TAG
        "vastAds status:onAdError=$error"
        // A failed ad is reported with the same stream type and content type as a loaded one, then
        // playback timing continues as if the ad had ended.
        PurpleSDK.getCountly().sendAdEvent(streamType.nm, contentType, PSStatus.BENFL)
        startSeekTimer("onAdError-->$error")
    }

    /**
     * Reports the loaded ad and shows the ad overlay instead of the VLC view.
     */
    override fun onAdLoaded() {
        TAG
        PurpleSDK.getCountly().sendAdEvent(streamType.nm, contentType, PSStatus.BENLO)
        binding.dummyViewVast.visibility = View.VISIBLE
        // The VLC view is hidden while the ad overlay is visible, so the two do not draw over each
        // other.
        vlcPlayer?.visibility = View.GONE
    }

    override fun onAdPreLoaded() {
        TAG
        PurpleSDK.getCountly().sendAdEvent(streamType.nm, contentType, PSStatus.BENLO)
        // Preloading starts the ad countdown. The loaded event only reports the load and switches
        // the views.
        startAdsTimer()
    }

    // Back is handled in onKeyDown.
    override fun onBackPressed() {}

    /**
     * Dispatches clicks on the player controls to the active player type.
     */
    override fun onClick(view: View?) {
        // Clicks are ignored while an ad is playing, so the controls cannot act during it.
        if (isAdPlaying()) return

        AppLogger.logErrorWithTag(TAG, "onClick: view=$view")
        var updatedMode: String? = null

        when (view?.id) {
            R.id.btn_playPause_exo -> {
                resetHideTimer()
                when {
                    isExoPlayerType() -> togglePlayPause()
                    isVlcPlayerType() -> vlcPlayer?.playpauseonclick()
                    isVideoViewType() -> purpleVideoView?.playpauseonclick()
                }
            }

            // Passing false moves to the next episode and passing true moves to the previous one.
            R.id.btn_next_exo -> switchEpisode(false)
            R.id.btn_previous_exo -> switchEpisode(true)

            R.id.btn_fastForward_exo -> {
                resetHideTimer()
                when {
                    isExoPlayerType() -> seekForward()
                    isVlcPlayerType() -> vlcPlayer?.moveForward()
                    isVideoViewType() -> purpleVideoView?.moveForward()
                }
            }

            R.id.btn_rewind_exo -> {
                resetHideTimer()
                when {
                    isExoPlayerType() -> seekBackward()
                    isVlcPlayerType() -> vlcPlayer?.moveBackward()
                    isVideoViewType() -> purpleVideoView?.moveBackward()
                }
            }

            R.id.dummyPlayerView -> {
                toggleControlsVisibility()
                // The dummy player view and the subtitle button return early, so they skip the
                // shared code that follows.
                return
            }

            R.id.btn_switchtoplayer_exo -> switchPlayer()

            R.id.btn_subtitle_track_exo -> {
                showTrackSelection()
                return
            }

            R.id.btn_aspect_exo -> {
                resetHideTimer()
                when {
                    isExoPlayerType() -> {
                        // Cycles Fill -> Fit -> Zoom
                        when (aspectModeIndex) {
                            1 -> {
                                showAspectRatio("Fill")
                                // Uses non-null assertions, so this branch throws if the player
                                // view or ExoPlayer has been released while the ExoPlayer type is
                                // still active.
                                playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                                exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                                aspectModeIndex = 2
                            }

                            2 -> {
                                showAspectRatio("Fit")
                                playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                                exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                                aspectModeIndex = 3
                            }

                            3 -> {
                                showAspectRatio("Zoom")
                                playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                                exoPlayer!!.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                                aspectModeIndex = 1
                            }
                        }
                    }

                    isVlcPlayerType() && vlcPlayer != null -> {
                        updatedMode = vlcPlayer?.toggleVlcAspectRatio()
                        if (!updatedMode.isNullOrEmptyOrNull()) {
                            showAspectRatio(updatedMode!!)
                        }
                    }

                    isVideoViewType() -> {
                        updatedMode = purpleVideoView?.toggleAspectRatio()
                        if (!updatedMode.isNullOrEmptyOrNull()) {
                            showAspectRatio(updatedMode!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the player layout and starts the player setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setRootView(binding.root)
        initPlayer()
    }

    /**
     * Stops pending callbacks and releases all players and subscriptions.
     */
    override fun onDestroy() {
        // Stops the ad timer and the pending handler callbacks before the players are released, so
        // no callback runs against a player that has already been freed.
        adsTimerDisposable?.dispose()
        adsTimerDisposable = null
        // handler and mainHandler are lateinit. If they were never assigned, onDestroy throws
        // here.
        handler.removeCallbacks(progressRunnable)
        mainHandler.removeCallbacks(hideControlsRunnable)

        vlcPlayer?.release()
        adsDisposable?.dispose()
        purpleVideoView?.release(true)
        // Also clears mediaSource, so nothing keeps the released source alive.
        releaseExoPlayer()

        disposable?.dispose()
        adsPlayer?.onDestroy()

        disposable = null
        adsDisposable = null
        adsPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null

        bluePlayer?.onRelease()
        // bluePlayer is released but its reference is not cleared. super.onDestroy() runs last,
        // after every player has been freed.
        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            resetHideTimer()
        }
    }

    /**
     * Handles back, D-pad and media keys for the active player type.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event is asserted non-null. Key-up and multiple-key actions go straight to the
        // default handling, so each press is handled only once.
        if (event!!.action != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event)
        }

        // Any key-down, including Back, restarts the auto-hide countdown for the controls.
        resetHideTimer()

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back works in layers: visible controls are hidden first, then an open dialog is
            // dismissed, and only after that is the exit confirmation shown.
            if (binding.clNavigationControlExo.visibility == View.VISIBLE) {
                hideControls()
            } else {
                val existingDialog = dialog
                if (existingDialog != null && existingDialog.isShowing) {
                    existingDialog.dismissDialog()
                    dialog = null
                    return true
                }

                // The dialog reference is set to null by either button. A non-null dialog that is
                // not showing means it was closed some other way, and the next Back then exits
                // without asking again.
                if (dialog == null) {
                    dialog = Dialogs.Builder()
                        .title(resources.getString(R.string.exit))
                        .message(resources.getString(R.string.exit_msg_player))
                        .positive(resources.getString(R.string.exit)) {
                            dialog = null
                            // Passing true asks collectAndStoreInfo to handle the exit after the
                            // playback info is stored. The callback is intentionally empty.
                            collectAndStoreInfo(true) {}
                        }
                        .negative(resources.getString(R.string.cancel)) {
                            dialog = null
                        }
                        .show(this)
                } else {
                    collectAndStoreInfo(true) {}
                }
            }
            return true
        }

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                // While an ad is playing, the D-pad and media keys are consumed, so the controls
                // cannot affect the stream underneath.
                if (isAdPlaying()) return true
                if (binding.clNavigationControlExo.visibility != View.VISIBLE) {
                    showControls()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isAdPlaying()) return true
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (isAdPlaying()) return true
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if (isAdPlaying()) return true
            }

            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (isAdPlaying()) return true
                when {
                    isVlcPlayerType() -> {
                        vlcPlayer!!.playpauseonclick()
                        return true
                    }
                    isVideoViewType() -> {
                        purpleVideoView!!.playpauseonclick()
                        return true
                    }
                    isExoPlayerType() -> {
                        togglePlayPause()
                        return true
                    }
                }
            }

            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                if (isAdPlaying()) return true
                when {
                    isVlcPlayerType() -> {
                        vlcPlayer?.moveBackward()
                        return true
                    }
                    isVideoViewType() -> {
                        purpleVideoView?.moveBackward()
                        return true
                    }
                    isExoPlayerType() && playerView != null -> {
                        // This is guarded by playerView rather than exoPlayer, so it throws if the
                        // view is still present after exoPlayer has been cleared by
                        // releaseExoPlayer().
                        val player = exoPlayer!!
                        if (player.duration != 0L) {
                            // Uses contentPosition, unlike the on-screen buttons, which use
                            // currentPosition. During an inserted ad the two can differ.
                            val i = player.contentPosition - forwardSeekMs
                            player.seekTo(i)
                            return true
                        }
                    }
                }
            }

            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                if (isAdPlaying()) return true
                when {
                    isVlcPlayerType() -> {
                        vlcPlayer?.moveForward()
                        return true
                    }
                    isVideoViewType() -> {
                        purpleVideoView?.moveForward()
                        return true
                    }
                    isExoPlayerType() && playerView != null -> {
                        val player = exoPlayer!!
                        val j = player.contentPosition + forwardSeekMs
                        player.seekTo(j)
                        return true
                    }
                }
            }
        }

        // Keys not handled above, or that fall through their branch without returning, get the
        // default activity handling.
        return super.onKeyDown(keyCode, event)
    }
}
