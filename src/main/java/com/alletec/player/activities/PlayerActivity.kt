package com.alletec.player.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.databinding.ActivityPlayerBinding
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.models.MediaTrackModel
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.easy.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.DownloadCache
import com.alletec.player.utils_base.BaseActivity
import constants.PreferenceKey
import rf.k0_2
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener, View.OnClickListener, View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    private var retryCount = 0
    private var exoPlayer: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    private var hideControlsRunnable: Runnable = Runnable {
        binding.txtAspectRatioExo.text = ""
        binding.txtAspectRatioExo.visibility = View.INVISIBLE
    }
    private var controlsVisible = false
    private var currentStreamUrl: String = ""
    private lateinit var streamType: PSStreamType
    private lateinit var streamId: String
    private var playerModel: PlayerModel? = null
    private var disposable: sf.f_2? = null
    private var adsDisposable: sf.f_2? = null
    private var lastPosition: Long = -1
    private var adsCountdown = 0
    private var retryCount2 = 0
    private var currentIndex = 0
    private var mediaSource: MediaSource? = null
    private lateinit var categoryId2: String
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private lateinit var positionText: String
    private var bluePlayer: BluePlayer? = null
    private var whatFrom: String? = null
    private var vlcPlayer: VLCPlayer? = null
    private var currentUrl: String? = null
    private var aspectRatioMode = 0
    private val adsRetryDelay = 3000
    private lateinit var categoryName: String
    private lateinit var occuredError: String
    private lateinit var episodeList: ArrayList<Episodes>
    private lateinit var binding: ActivityPlayerBinding
    private val seekRunnable: Runnable = Runnable {
        // The runnable stops rescheduling itself once the player type changes or exoPlayer is
        // released, which ends the periodic update.
        if (isExoPlayerType() && exoPlayer != null) {
            AppLogger.d(TAG, "check seekbar >> run: from runnable getCurrentPosition:" + getFormattedTime(exoPlayer!!.currentPosition)
                    + "    duration-------------" + getFormattedTime(exoPlayer!!.duration))
            binding.currentTimeText.text = getFormattedTime(exoPlayer!!.currentPosition)
            // The formatted time, not a stream URL, is passed as the url argument, so the counter
            // in updateVodPlayTime compares time strings.
            updateVodPlayTime(getFormattedTime(exoPlayer!!.currentPosition), exoPlayer!!.currentPosition, false)
            postSeekRunnable()
        }
    }
    private lateinit var category: String
    private var mainHandler2: Handler? = null
    private var isAdPlaying = false
    private lateinit var catchupShows: ArrayList<CatchupShowModel>
    private var catchUpPosition = 0
    private var connectionInfo: ConnectionInfoModel? = null
    private lateinit var epgTitle: String
    private var retryCount3 = 0

    var errorCount: Int
        get() =  retryCount
        set(value) {
            retryCount = value
        }
    fun setSourceUrl(sourceUrl: String) {
        streamId  = sourceUrl
    }

    fun getPlaybackPath(): String {
        // For the ExoPlayer type the label depends on whether the current item is live; the other
        // types each return one fixed label.
        if (isExoPlayerType()) {
            return if (baseModel.isLive()) AppConstants.getBuiltInPlayerLabel() else AppConstants.getBuiltInPurpleLabel()
        } else if (isVideoViewType()) {
            return AppConstants.getBuiltInPlayerLabel()
        } else {
            return AppConstants.getBuiltInExoLabel()
        }
    }




    fun setQuality(quality: String) {
        categoryId2  = quality
    }

    fun getHideCounter(): Int {
        return retryCount2
    }

    fun setPosition(position: String) {
        epgTitle  = position
    }

    fun setCategory(value: String) {
        category  = value
    }

    fun getHideAspectRunnable(): Runnable {
        return hideControlsRunnable
    }

    fun updateVodPlayTime(url: String, position: Long, isRemote: Boolean) {
        // Zero or negative positions are ignored entirely: neither the URL, the counter nor
        // positionText change.
        if (position > 0) {
            // A counter is bumped only when a URL is first recorded or differs from the last one,
            // compared without case, so repeated calls for the same stream count once; a missing
            // key reads as -1, so the first bump stores 0.
            if (currentStreamUrl.length > 0 && !currentStreamUrl.equals(url, ignoreCase = true)
            ) {
                currentStreamUrl = url
                AppPreferences.put(
                    PreferenceKey.KEY_VAST_VOD_PLAY_DURATION,
                    AppPreferences.getInt(PreferenceKey.KEY_VAST_VOD_PLAY_DURATION, -1) + 1
                )
            } else if (currentStreamUrl.length == 0) {
                currentStreamUrl = url
                AppPreferences.put(
                    PreferenceKey.KEY_VAST_VOD_PLAY_DURATION,
                    AppPreferences.getInt(PreferenceKey.KEY_VAST_VOD_PLAY_DURATION, -1) + 1
                )
            }
            positionText = position.toString()
        }
    }

    fun setClickListeners() {
        // playerView may be null before layout binding, so its listener is attached only when
        // present; the binding views are assumed ready.
        if (playerView != null) {
            playerView!!.setOnClickListener(this)
        }
        binding.topGradient.setOnClickListener(this)
        binding.lockButton.setOnClickListener(this)
        binding.forwardButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.rightPanel.btnAudio.setOnClickListener(this)
        binding.rightPanel.btnSubtitle.setOnClickListener(this)
        binding.rightPanel.btnResize.setOnClickListener(this)
        binding.rewindButton.setOnClickListener(this)
        binding.pauseButton.setOnClickListener(this)
    }

    fun showTrackSelection() {
        hideControls()
        val isExo = isExoPlayerType()
        if (isExo) {
            // isAdPlaying is set while the dialog is open and cleared by its dismiss callback, so
            // a second dialog cannot be stacked on the first.
            if (!isAdPlaying && trackSelector != null && TrackSelectionDialog.hasTracks(trackSelector!!)) {
                isAdPlaying = true
                val dialog = TrackSelectionDialog.createForTrackSelector(trackSelector) {
                    isAdPlaying = false
                }
                dialog.show(supportFragmentManager, null)
            }
        } else if (isVlcPlayerType() && vlcPlayer != null) {
            val trackInfo: ArrayList<MediaTrackModel>? = vlcPlayer?.getTrackInfo(supportFragmentManager)
            // getTrackInfo may return null, and the non-null assertion here throws in that case
            // rather than showing the toast.
            if (!trackInfo!!.isEmpty()) {
                showTrackSelector(trackInfo, supportFragmentManager)
            } else {
                Toast.makeText(this, this.resources.getString(R.string.avc_not_found),
                    Toast.LENGTH_SHORT).show()
            }
        } else if (isVideoViewType() && purpleVideoView != null) {
            Toast.makeText(this, this.resources.getString(R.string.avc_not_found),
                Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, this.resources.getString(R.string.coming_soon),
                Toast.LENGTH_SHORT).show()
        }
    }

    fun setFocusListeners() {
        binding.forwardButton.onFocusChangeListener = this
        binding.rightPanel.btnAudio.onFocusChangeListener = this
        binding.rightPanel.btnSubtitle.onFocusChangeListener = this
        binding.rightPanel.btnResize.onFocusChangeListener = this
        binding.playButton.onFocusChangeListener = this
        binding.lockButton.onFocusChangeListener = this
        binding.rewindButton.onFocusChangeListener = this
        binding.pauseButton.onFocusChangeListener = this
    }

    fun setUiHandler(uiHandler: Handler) {
        mainHandler  = uiHandler
    }

    fun updateSavedPosition(url: String?, position: Long, isVast: Boolean) {
        // Only positive positions are kept, so lastPosition keeps -1 until real progress is
        // reported, which startSeekTimer relies on.
        if (position > 0) {
            lastPosition = position
            epgTitle = position.toString()
        }
    }

    fun showAspectRatio(text: String?) {
        binding.txtAspectRatioExo.visibility = View.VISIBLE
        binding.txtAspectRatioExo.text = text
        // Removing the pending hide before posting restarts the three-second window, so rapid
        // aspect changes keep the label visible until 3 s after the last one.
        mainHandler.removeCallbacks(hideControlsRunnable)
        mainHandler.postDelayed(hideControlsRunnable, 3000)
    }

    fun hideControls() {
        // Does nothing when the controls are already hidden; otherwise focus moves to the top
        // gradient so D-pad navigation has a target after the panel disappears.
        if (controlsVisible) {
            binding.channelNameText.isSelected = false
            binding.clNavigationControlExo.visibility = View.GONE
            controlsVisible = false
            binding.topGradient.requestFocus()
            binding.settingsLayout.requestLayout()
        }
    }

    fun startSeekTimer(from: String) {
        // Any earlier timer is disposed first so only one countdown is pending at a time.
        if (adsDisposable != null) {
            adsDisposable!!.dispose()
        }
        if (lastPosition != -1L) {
            // The delay is a quarter of the saved position in milliseconds, e.g. a lastPosition of
            // 120000 gives a 30000 ms timer; -1 means no position was saved, which selects the
            // fixed five-second delay below.
            adsDisposable = k0_2.r3(lastPosition / 4, TimeUnit.MILLISECONDS)
                .e6(eg.b_2.e())
                .p4(pf.b_2.e())
                .a6 { }
        } else {
            adsDisposable = k0_2.r3(5, TimeUnit.SECONDS)
                .e6(eg.b_2.e())
                .p4(pf.b_2.e())
                .a6 { }
        }
    }

    fun addCatchupShows() {
        // The catchup list is rebuilt only when whatFrom equals "catchup" ignoring case; otherwise
        // catchupShows stays uninitialized and reading it throws.
        if (whatFrom != null && !whatFrom!!.isEmpty() && whatFrom.equals("catchup",
                ignoreCase = true)
        ) {
            catchupShows = java.util.ArrayList()
            catchupShows.addAll(baseModel.getShowList())
        }
    }

    fun setHideCounter(count: Int) {
        retryCount2 = count
    }

    fun setHideAspectRunnable(runnable: Runnable) {
        hideControlsRunnable = runnable
    }

    fun initializePlayer() {
        binding.textError.visibility = View.GONE
        playerView?.setControllerVisibilityListener(this)
        val renderersFactory: RenderersFactory = buildRenderersFactory()
        trackSelector = DefaultTrackSelector(this)
        trackParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        // The parameters are applied before the selector is passed to the builder, so the first
        // track selection already uses them.
        trackSelector!!.parameters = trackParameters!!
        val dataSourceFactory =
            DownloadCache.createDataSourceFactory(this@PlayerActivity, null)
        val mediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView)
        val builder =
            ExoPlayer.Builder(this@PlayerActivity, renderersFactory).setMediaSourceFactory(
                mediaSourceFactory).setTrackSelector(trackSelector!!)
        exoPlayer = builder.build()
        exoPlayer?.addListener(PlayerEventListener())
        // Passing true lets the player handle audio focus itself, pausing or ducking when another
        // app takes focus.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Setting playWhenReady before prepare makes playback start as soon as the first media
        // item is ready, without a separate play call.
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 1f
        playerView?.player = exoPlayer
        playerView?.hideController()
        // Preparing through the view's player reaches the same instance as exoPlayer, since it was
        // assigned just above; if playerView is null, prepare is skipped.
        playerView?.player?.prepare()
        mainHandler2 = Handler(Looper.getMainLooper())
    }
}
