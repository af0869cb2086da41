package com.alletec.player.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.utils.UtilMethods
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppUtils
import com.alletec.player.utils_base.BaseActivity
import app.databinding.ActivityPlayerBinding
import app.extensions.orEmpty
import constants.PreferenceKey
import reactive.Disposable
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText

/**
 * Full-screen player screen that shows one stream in the VLC, ExoPlayer or PurpleVideoView surface
 * and reacts to ad player events.
 */
class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener,
    AdsPlayerVast.OnPlayerEventChangeListener {

    private var whatFrom: String? = null
    private var selectedIndex: Int = 0
    private var disposable: Disposable? = null
    private var historyModel: HistoryModel? = null
    private var adsPlayer: AdsPlayerVast? = null
    private lateinit var binding: ActivityPlayerBinding
    private var adsTimerDisposable: Disposable? = null
    private var vlcPlayer: VLCPlayer? = null
    private var adsDisposable: Disposable? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var playerView: StyledPlayerView? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var playerModel: PlayerModel? = null
    private var mediaSource: MediaSource? = null
    private var playerFragmentManager: FragmentManager? = null
    private var playerName: String = AppUtils.getDefaultPlayerName()
    private var psType: PSType
    private var streamUrl: String
    private var streamName: String
    private var lastPosition: Long = 0
    private var trackIndex: Int = 0
    private var errorCount: Int = 0
    private var mainHandler: Handler
    private var hideControlsRunnable: Runnable
    private var handler: Handler
    private var progressRunnable: Runnable

    /**
     * Plays url in PurpleVideoView, hiding the VLC and ExoPlayer views so only one surface is
     * visible. startFromWatchPosition decides whether onPrepared resumes from the saved history.
     */
    fun startPlayback(startFromWatchPosition: Boolean, headers: HashMap<String, String>, url: String) {
        binding.txtCurrentPlayer.setText(resources.getString(com.dorvobex.easy.player.R.string.purple_player))
        binding.txtCurrentPlayer.visibility = View.VISIBLE
        // Shows the player name briefly, then puts the label back after 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            resetCurrentPlayerLabel()
        }, 2000)
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.GONE
        purpleVideoView?.visibility = View.VISIBLE
        purpleVideoView?.mediaNameTextView?.text = playerModel!!.media_name.orEmpty()
        purpleVideoView?.mediaTypeTextView?.text = playerModel!!.stream_type.orEmpty()
        purpleVideoView?.mediaInfoTextView?.text = playerModel!!.media_info.orEmpty()
        // A caller-supplied User-Agent header wins; without one the fixed default agent string is
        // sent.
        purpleVideoView?.setVideoPath(url, if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Purple IJK Player")
        purpleVideoView?.start()
        purpleVideoView?.enableSwitchPlayer(true)
        purpleVideoView?.enableAudioTracks(false)
        purpleVideoView?.enableBackwardButton(true)
        purpleVideoView?.enableForwardButton(true)
        purpleVideoView?.enableSubTitle(false)
        // Previous and next buttons appear only when the screen was opened from series seasons.
        purpleVideoView?.setPrevNextButton(whatFrom == "seriesseasons")
        purpleVideoView?.setPlayerListener(object : PurpleVideoView.PurpleListener {
            override fun RunningTime(time: String, milliseconds: Long) {
                binding.txtCurrentTime.text = time
                playStream(time, milliseconds, true)
            }

            override fun SeekbarProgress(progress: Int) {
                binding.seekBar.progress = progress
            }

            override fun TotalTime(length: String, milliseconds: Long) {
                binding.txtTotalTime.text = length
                playFallbackStream(length, milliseconds, true)
            }

            override fun onNext() {
                setAdsLoading(false)
            }

            override fun onPrevious() {
                setAdsLoading(true)
            }

            override fun onSwitchPlayer() {
                // The relaunch below does not wait for this callback; it runs right after the
                // call.
                runAfterAds {
                }
                // Starts a fresh PlayerActivity with the switch flags and the current model,
                // title, category and positions, then finishes this one so only one player stays
                // alive.
                if (purpleVideoView != null) {
                    val intent = Intent(this@PlayerActivity, PlayerActivity::class.java)
                    intent.putExtra("PLAYER_MODEL", playerModel)
                    intent.putExtra("whatfrom", currentTitle)
                    intent.putExtra("Switch_Player", true)
                    intent.putExtra("Stream_ids", category)
                    intent.putExtra("isSwitchToVlc", false)
                    intent.putExtra("Switched_Player", playbackTitle)
                    intent.putExtra("catchUpPosition", currentCatchUpPosition)
                    intent.putExtra("position", currentIndex)
                    startActivity(intent)
                    finish()
                }
            }

            override fun onExit(fromError: Boolean?) {
                runAfterAds(fromError!!) {

                }
            }

            override fun onBufferingUpdate(iMediaPlayer: IMediaPlayer?, i: Int) {
            }

            override fun onCompletion(iMediaPlayer: IMediaPlayer?) {
                val currentPosition = UtilMethods.convertMiliToTime(purpleVideoView?.currentPosition ?: 0L)
                val duration = UtilMethods.convertMiliToTime(purpleVideoView?.duration ?: 0L)

                // The source title is matched without regard to case, so "SeriesSeasons" and
                // "catchup" variants take the same branch.
                if (currentTitle.equals("seriesseasons", ignoreCase = true)) {
                    setAdsLoading(false)
                } else if (currentTitle.equals("catchup", ignoreCase = true)) {
                    if (mList.isNotEmpty()) {
                        // Move on to the next catch-up show, if there is one
                        currentCatchUpPosition += 1
                        // If the index has passed the last show, no new screen is started, and
                        // this screen still finishes below.
                        if (mList.size > currentCatchUpPosition) {
                            val map: CatchupShowModel = mList[currentCatchUpPosition]
                            // The next show's URL depends on the Xstream catch-up server setting
                            // at the moment playback completes.
                            val catchupPlayerModel = PlayerModel(
                                map.programTitle,
                                PurpleSDK.getCatchupUrl(
                                    map,
                                    AppPreferences.getBoolean(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
                                ), "",
                                playerModel!!.what
                            )
                            // Each catch-up show plays in a new activity carrying the advanced
                            // position, so the following completion moves one show further on.
                            val intent = Intent(this@PlayerActivity, PlayerActivity::class.java)
                            intent.putExtra("PLAYER_MODEL", catchupPlayerModel)
                            intent.putExtra("whatfrom", "catchup")
                            intent.putExtra("Stream_ids", map.stream_id)
                            intent.putExtra("catchUpPosition", currentCatchUpPosition)
                            startActivity(intent)
                        }
                        finish()
                    }
                } else {
                    // Any other source simply closes the player when the stream ends.
                    finish()
                }
            }

            override fun onError(iMediaPlayer: IMediaPlayer?, i: Int, i1: Int): Boolean {
                return false
            }

            override fun onInfo(iMediaPlayer: IMediaPlayer?, i: Int, i1: Int): Boolean {
                return false
            }

            override fun onPrepared(iMediaPlayer: IMediaPlayer?) {
                // Resuming happens only when the caller asked for it and a history entry with a
                // saved length exists.
                if (startFromWatchPosition)
                    if (watchHistory != null) {
                        if (!watchHistory!!.current_length.isNullOrEmpty() && !isPlayerLocked) {
                            // Setting the lock first means a second onPrepared for the same screen
                            // does not seek again.
                            isPlayerLocked = true
                            // Resume two seconds before the saved position
                            purpleVideoView?.mediaPLayer?.seekTo((watchHistory!!.current_length!!.toLong() - 2000))
                            showMessage("PURPLE")
                        }
                    }
            }

            override fun onSeekComplete(iMediaPlayer: IMediaPlayer?) {

            }

            override fun onVideoSizeChanged(
                iMediaPlayer: IMediaPlayer?,
                i: Int,
                i1: Int,
                i2: Int,
                i3: Int
            ) {

            }

            override fun onTimedText(iMediaPlayer: IMediaPlayer?, ijkTimedText: IjkTimedText?) {
            }

            override fun onHideController() {
                // The dummy overlay is shown only when the app config enables it.
                if (appConfig().isDummyViewEnabled()) {
                    binding.dummyPlayerView.visibility = View.VISIBLE
                }
            }

            override fun onPlaying(vararg objects: Any?) {
                binding.forwardButton.setImageResource(com.dorvobex.easy.player.R.drawable.lb_ic_pause)
            }
        })
    }

    /**
     * Stops timers and scheduled runnables and releases every player before the activity closes,
     * so no callback keeps driving released views.
     */
    override fun finish() {
        adsTimerDisposable?.dispose()
        adsTimerDisposable = null
        // Removing these callbacks keeps progress updates and auto-hide from running after the
        // players are released.
        handler.removeCallbacks(progressRunnable)
        mainHandler.removeCallbacks(hideControlsRunnable)
        vlcPlayer?.release()
        adsDisposable?.dispose()
        purpleVideoView?.release(true)
        releaseExoPlayer()
        disposable?.dispose()
        adsPlayer?.onDestroy()
        // The references are cleared after their release calls, so later null-safe calls on them
        // do nothing.
        disposable = null
        adsDisposable = null
        adsPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null

        super.finish()
    }
}
