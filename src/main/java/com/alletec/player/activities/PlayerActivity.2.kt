package com.alletec.player.activities

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import app.databinding.ActivityPlayerBinding
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.common.CustomDialogs
import com.fof.android.vlcplayer.models.MediaTrackModel
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity
import disposables.Disposable
import org.videolan.libvlc.MediaPlayer

class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener, View.OnClickListener,
    View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    var bluePlayer: BluePlayer? = null
    lateinit var contentType: PSType

    var episodes: Episodes? = null
    var whatFrom: String? = null

    var exoPlayer: ExoPlayer? = null
    var vlcPlayer: VLCPlayer? = null
    var adsPlayer: AdsPlayerVast? = null
    var purpleVideoView: PurpleVideoView? = null

    lateinit var binding: ActivityPlayerBinding

    var isBuffering = false
    var isAdPlaying = false

    var adsCountdown = 0
    var retryCount2 = 0

    var controlsVisible = false

    var mediaSource: MediaSource? = null

    lateinit var handler:Handler

    var playerModel: PlayerModel? = null

    var disposable: Disposable? = null

    var sessionKey: String = AppConstants.builtInExoPlayerName
    lateinit var streamId: String

    var playerView: StyledPlayerView? = null

    lateinit var categoryName: String

    var currentIndex = 0

    var catchUpPosition = 0




    /**
     * This is guarded by controlsVisible, so repeat calls while shown do not move focus back to
     * forwardButton.
     */
    fun showControls() {
        if (!controlsVisible) {
            controlsVisible = true
            updatePlayPauseIcon()
            binding.clNavigationControlExo.visibility = View.VISIBLE
            binding.channelNameText.isSelected = true
            binding.includeExoLayout.btnSubtitleTrackExo.visibility = View.VISIBLE
            binding.forwardButton.requestFocus()
            binding.settingsLayout.requestLayout()
        }
    }

    /**
     * Only one view is created, chosen by sessionKey. If sessionKey matches none of the three
     * labels, nothing is added to subtitleContainer.
     */
    fun createPlayerView() {
        if (isExoPlayerType()) {
            playerView = StyledPlayerView(this)
            binding.subtitleContainer.addView(playerView)
            playerView?.setBackgroundColor(Color.BLACK)
            playerView?.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            // The built-in controller is off, so the activity's own navigation layout is the only
            // one shown.
            playerView?.setUseController(false)

            playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        } else if (isVlcPlayerType()) {
            vlcPlayer = VLCPlayer(this)
            binding.subtitleContainer.addView(vlcPlayer)

            vlcPlayer?.let {
                it.initPlayer(it, null, false)
                it.setLiveContent(true)
                it.setOnClickListener(this)
            }
        }
        else if (isVideoViewType()) {
            purpleVideoView = PurpleVideoView(this)


            binding.subtitleContainer.addView(purpleVideoView)

            purpleVideoView?.setLiveContent(true)
        }
    }

    fun closePlayer() {
        finish()
    }

    /**
     * Returns false when there is no ads player.
     */
    fun isAdsPlaying(): Boolean {
        return adsPlayer?.isAdsPlaying() ?: false
    }


    /**
     * Shows nothing when tracks is null or there is no VLC media player. Picking an audio track or
     * a text track sets that track, and any other track type is ignored.
     */
    fun showTrackSelector(tracks: ArrayList<MediaTrackModel>?, fragment: FragmentManager) {
        if (tracks != null && vlcPlayer != null && vlcPlayer!!.mMediaPlayer != null) {
            val dialog = CustomDialogs.createForTrackSelector(tracks) { track, groupPosition ->
                when (track.getTrackType()) {
                    MediaPlayer.Track.Type.Audio -> {
                        vlcPlayer?.setAudioTrack(track)
                    }

                    MediaPlayer.Track.Type.Text -> {
                        vlcPlayer?.setSpuTrack(track)
                    }

                    else -> {}
                }
            }

            dialog?.show(
                fragment,
                null
            )


        }
    }

    /**
     * The match ignores case, and sessionKey defaults to builtInExoPlayerName, which is not the
     * label compared here.
     */
    fun isExoPlayerType(): Boolean {
        return sessionKey.equals(AppConstants.builtInExoLabel, true)
    }

    fun isVideoViewType(): Boolean {
        return sessionKey.equals(AppConstants.builtInPurpleLabel, true)
    }

    /**
     * Each run posts one more run 1000 ms later while adsCountdown is above zero, so a countdown
     * of 5 ends about five seconds after the timer starts. A second start while one is pending
     * makes two chains, and both decrement the same counters.
     */
    fun scheduleTimerTick() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (adsCountdown > 0) {
                adsCountdown -= 1
                retryCount2 -= 1
                binding.includeAdsLayout.txtAdsCountdown.text = adsCountdown.toString()
                binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(retryCount2.toFloat(), 1000L)
                scheduleTimerTick()
            } else {
                binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(0F, 1000L)
                binding.includeAdsLayout.txtAdsMsg.visibility = View.GONE
                binding.includeAdsLayout.layoutAdsInfo.visibility = View.GONE
                binding.includeAdsLayout.flAdsTimer.visibility = View.GONE
            }
        }, 1000)
    }

    fun isVlcPlayerType(): Boolean {
        return sessionKey.equals(AppConstants.builtInPlayerLabel, true)
    }

    /**
     * Does nothing without an adsPlayer. The preference mode sets contentType to VIBEN or HIBEN
     * and swaps the order of the "true"/"false" string flags passed on. whatFrom chooses the VOD,
     * show ("seriesseasons") or live TV config keys, and any value that is not VOD or
     * "seriesseasons", null included, uses the live TV keys.
     */
    fun handleVastAds(url: String) {

        if (adsPlayer != null) {
            if (appPreferences().isVibenMode()) {
                contentType = PSType.VIBEN
                when (whatFrom) {
                    PSStreamType.VOD.toString() -> {
                        adsPlayer?.handleHaBen(
                            appPreferences().appConfig().app_vast_ads_s_status_vod,
                            appPreferences().appConfig().app_vast_ads_h_status_vod,
                            appPreferences().appConfig().app_vast_ads_s_vod,
                            appPreferences().appConfig().app_vast_ads_h_vod,
                            false,
                            "false",
                            "true",
                            "",
                            "",
                            appPreferences().appConfig().app_vast_ads_fallback,
                            appPreferences().appConfig().app_vast_ads_fallback_backup,
                            true
                        )
                    }
                    "seriesseasons" -> {
                        adsPlayer?.handleHaBen(
                            appPreferences().appConfig().app_vast_ads_s_status_show,
                            appPreferences().appConfig().app_vast_ads_h_status_show,
                            appPreferences().appConfig().app_vast_ads_s_show,
                            appPreferences().appConfig().app_vast_ads_h_show,
                            false,
                            "false",
                            "true",
                            "",
                            "",
                            appPreferences().appConfig().app_vast_ads_fallback,
                            appPreferences().appConfig().app_vast_ads_fallback_backup,
                            true
                        )
                    }
                    else -> {
                        adsPlayer?.handleHaBen(
                            appPreferences().appConfig().app_vast_ads_s_status_live_tv,
                            appPreferences().appConfig().app_vast_ads_h_status_live_tv,
                            appPreferences().appConfig().app_vast_ads_s_live_tv,
                            appPreferences().appConfig().app_vast_ads_h_live_tv,
                            false,
                            "false",
                            "true",
                            "",
                            "",
                            appPreferences().appConfig().app_vast_ads_fallback,
                            appPreferences().appConfig().app_vast_ads_fallback_backup,
                            true
                        )
                    }
                }

            } else {
                contentType = PSType.HIBEN
                when (whatFrom) {
                    PSStreamType.VOD.toString() -> {
                        adsPlayer?.handleHaBen(
                            appPreferences().appConfig().app_vast_ads_s_status_vod,
                            appPreferences().appConfig().app_vast_ads_h_status_vod,
                            appPreferences().appConfig().app_vast_ads_s_vod,
                            appPreferences().appConfig().app_vast_ads_h_vod,
                            false,
                            "true",
                            "false",
                            "",
                            "",
                            appPreferences().appConfig().app_vast_ads_fallback,
                            appPreferences().appConfig().app_vast_ads_fallback_backup,
                            true
                        )
                    }
                    "seriesseasons" -> {
                        adsPlayer?.handleHaBen(
                            appPreferences().appConfig().app_vast_ads_s_status_show,
                            appPreferences().appConfig().app_vast_ads_h_status_show,
                            appPreferences().appConfig().app_vast_ads_s_show,
                            appPreferences().appConfig().app_vast_ads_h_show,
                            false,
                            "true",
                            "false",
                            "",
                            "",
                            appPreferences().appConfig().app_vast_ads_fallback,
                            appPreferences().appConfig().app_vast_ads_fallback_backup,
                            true
                        )
                    }
                    else -> {
                        adsPlayer?.handleHaBen(
                            appPreferences().appConfig().app_vast_ads_s_status_live_tv,
                            appPreferences().appConfig().app_vast_ads_h_status_live_tv,
                            appPreferences().appConfig().app_vast_ads_s_live_tv,
                            appPreferences().appConfig().app_vast_ads_h_live_tv,
                            false,
                            "true",
                            "false",
                            "",
                            "",
                            appPreferences().appConfig().app_vast_ads_fallback,
                            appPreferences().appConfig().app_vast_ads_fallback_backup,
                            true
                        )
                    }
                }


            }
        }
    }


    /**
     * Saves the current info, ends the pending subscription, then restarts this activity with the
     * same stream, index and catch-up position so the new instance can pick the other engine. It
     * does nothing when the active engine's player is null.
     */
    fun switchPlayer() {

        collectAndStoreInfo(false) {
        }

        disposable?.dispose()

        val intent = Intent(this, PlayerActivity::class.java)
        intent.putExtra("PLAYER_MODEL", playerModel)
        intent.putExtra("whatfrom", whatFrom)
        intent.putExtra("Switch_Player", true)
        intent.putExtra("Stream_ids", streamId)
        intent.putExtra("Switched_Player", playbackPath)
        intent.putExtra("catchUpPosition", catchUpPosition)
        intent.putExtra("position", currentIndex)
        // Only a switch away from ExoPlayer sets isSwitchToVlc to true. The other two engines pass
        // false.
        if (isExoPlayerType() && exoPlayer != null) {
            // Toggles ExoPlayer's play/pause state before the activity is replaced.
            togglePlayPause()


            intent.putExtra("isSwitchToVlc", true)
            startActivity(intent)
            finish()
        } else if (isVlcPlayerType() && vlcPlayer != null) {
            intent.putExtra("isSwitchToVlc", false)

            startActivity(intent)
            finish()
        }
        else if (isVideoViewType() && purpleVideoView != null) {
            intent.putExtra("isSwitchToVlc", false)

            startActivity(intent)
            finish()
        }
    }


    /**
     * Starts a 5-tick countdown while the ring counts down from 100; each tick lowers adsCountdown
     * by 1 and retryCount2 by 1, so after five ticks the ring shows 95 of 100 before being reset
     * to 0.
     */
    fun startAdsTimer() {
        adsCountdown = 5
        retryCount2 = 100
        binding.includeAdsLayout.flAdsTimer.visibility = View.VISIBLE
        binding.includeAdsLayout.txtAdsMsg.visibility = View.GONE
        binding.includeAdsLayout.layoutAdsInfo.visibility = View.VISIBLE
        binding.includeAdsLayout.txtAdsCountdown.text = adsCountdown.toString()
        binding.includeAdsLayout.circularProgressBar.progressMax = 100f
        binding.includeAdsLayout.circularProgressBar.roundBorder = true
        binding.includeAdsLayout.circularProgressBar.startAngle = 360f
        binding.includeAdsLayout.circularProgressBar.setProgressWithAnimation(100f, 1000)
        scheduleTimerTick()
    }

    // Fades the navigation controls out when shown, otherwise fades them in.
    fun toggleControls() {
        val animator = binding.clNavigationControlExo.animate()
        if (binding.clNavigationControlExo.visibility == View.VISIBLE) {
            animator?.let {
                it.alpha(0f)
                it.setDuration(400L)
                it.withEndAction {
                    binding.clNavigationControlExo.visibility = View.GONE
                    controlsVisible = false
                }
            }
        } else {
            animator?.let {
                it.alpha(1f)
                it.setDuration(10L)
                it.withEndAction {
                    showControls()
                }
            }
            seekForward()
        }
    }

    /**
     * Uses the player's reported duration for the seek bar maximum and the title text. The value
     * is cast to Int, so a duration beyond Int range wraps. Progress updates start only on the
     * ExoPlayer engine.
     */
    fun initProgressBar() {
        if (exoPlayer != null) {
            val bar = binding.seekBar
            bar.max = exoPlayer!!.duration.toInt()
            binding.titleText.text = getFormattedTime(exoPlayer!!.duration)
            val savePosition = getFormattedTime(exoPlayer!!.duration)

            updateSavedPosition(savePosition, exoPlayer!!.duration, false)
            if (isExoPlayerType()) {
                progressUpdate()
            }
        }
    }

}
