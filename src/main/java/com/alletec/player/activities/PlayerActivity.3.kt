package com.alletec.player.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import config.AppConfig
import app.databinding.ActivityPlayerBinding
import app.extensions.orEmpty
import com.fof.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.easy.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.BaseActivity

class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener, View.OnClickListener,
        View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    lateinit var binding: ActivityPlayerBinding
    var fragmentManager: FragmentManager? = null
    private var bluePlayer: BluePlayer? = null
    private var adsPlayer: AdsPlayerVast? = null
    private var isAdsEnabled = false
    var vlcPlayer: VLCPlayer? = null
    var playerView: StyledPlayerView? = null
    private var streamId: String = ""
    var playerModel: PlayerModel? = null
    var exoPlayer: ExoPlayer? = null
    private var mediaList: ArrayList<Episodes> = arrayListOf()
    private var whatFrom: String? = null
    private var isBuffering: Boolean = false
    private var switchedPlayer: String = ""
    private var categoryName: String = ""
    private var extraInfo = ""
    private var contentUrl: String = ""
    private var isAdPlaying = false
    private var adsRetryDelay = 0
    private var adsCountdown = 0
    private lateinit var mainHandler: Handler
    private var aspectModeIndex = 0
    private var connectionInfo: ConnectionInfoModel? = null
    private var mediaSource: MediaSource? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var currentUrl: String? = null
    private var purpleVideoView: PurpleVideoView? = null
    private var pos = 0
    private var episodes: Episodes? = null
    private lateinit var handler: Handler
    private var epgTitle: String = ""
    private var retryCount: Int = 0
    private var sessionKey = AppConstants.builtInExoPlayerName

    fun pauseLivePlayer2(isPasused: Boolean) {
        if (!isPasused) {
            binding.playerView.visibility = View.GONE
            // Resuming hides the player surface, bottom gradient and ad message and shows the ad
            // info panel; pausing leaves these views as they are.
            binding.bottomGradient.visibility = View.GONE
            binding.includeAdsLayout.txtAdsMsg.visibility = View.GONE
            binding.includeAdsLayout.layoutAdsInfo.visibility = View.VISIBLE
            binding.includeAdsLayout.flAdsTimer.visibility = View.GONE
        }
        when {
            isExoPlayerType() -> {
                getLogTag()
                exoPlayer?.apply {
                    // Pausing mutes as well as stopping playback, so audio cannot leak while the
                    // view is hidden.
                    setVolume(if (isPasused) 0f else 1f)
                    // Non-null assertion: this branch throws if playerView was never created
                    // before an Exo-type resume or pause.
                    playerView!!.visibility = if (isPasused) View.GONE else View.VISIBLE
                    playWhenReady = !isPasused
                    if (!isPasused) {
                        isBuffering = !isPasused
                        vlcPlayer?.visibility = View.GONE
                    }
                }
            }

            isVlcPlayerType() -> {
                vlcPlayer?.let { libVlc ->
                    getLogTag()
                    if (isPasused) {
                        getLogTag()
                        // Hiding is posted to the VLC view's queue, so it runs after any work
                        // already queued on that view rather than synchronously.
                        libVlc.post { this.hideVlcPlayer() }
                    } else {
                        isBuffering = !isPasused
                        playerView!!.visibility = View.GONE
                        getLogTag()
                        libVlc.visibility = View.VISIBLE
                        libVlc.hideShowPlayer(false)
                        // The guard stops onResume and start from running on a destroyed activity;
                        // the views above are already updated when it returns.
                        if (isDestroyed) return
                        onResume()
                        libVlc.start()
                        libVlc.enableVolume()
                    }
                } ?: run {
                    isBuffering = !isPasused
                    getLogTag()
                }
                vlcPlayer?.hideControl(7)
            }

            isVideoViewType() -> {
                purpleVideoView?.let { videoView ->
                    if (isPasused) {
                        getLogTag()
                        videoView.post { this.hidePurpleVideo() }
                    } else {
                        isBuffering = !isPasused
                        playerView!!.visibility = View.GONE
                        getLogTag()
                        videoView.visibility = View.VISIBLE
                        videoView.hideShowPlayer(false)
                        videoView.start()
                        videoView.enableVolume()
                    }
                } ?: run {
                    isBuffering = !isPasused
                    getLogTag()
                }
                purpleVideoView?.hideControl()
            }
        }
    }

    fun updatePlayPauseIcon() {
        // The icon follows playWhenReady (the requested state), not whether frames are actually
        // playing, so it can show pause while buffering.
        if (isExoPlayerType() && exoPlayer != null) {
            exoPlayer?.apply {
                when {
                    playWhenReady -> binding.forwardButton.setImageResource(R.drawable.ic_epg_pause)
                    !playWhenReady -> binding.forwardButton.setImageResource(R.drawable.ic_epg_play)
                }
            }
        } else if (isVlcPlayerType() && vlcPlayer != null && vlcPlayer?.mMediaPlayer != null) {
            vlcPlayer?.mMediaPlayer?.apply {
                when {
                    isPlaying -> binding.forwardButton.setImageResource(R.drawable.ic_epg_pause)
                    !isPlaying -> binding.forwardButton.setImageResource(R.drawable.ic_epg_play)
                }
            }
        } else if (isVideoViewType()) {

        }
    }

    fun updateDurationDisplay() {
        // Throws if exoPlayer is null; call only after the Exo player exists. Before the duration
        // is known the value passed on may not be a real length.
        binding.titleText.text = getFormattedTime(exoPlayer!!.duration)
        updateSavedPosition(
            getFormattedTime(exoPlayer!!.duration), exoPlayer!!.duration, false
        )
    }

    fun pausePlayer() {
        exoPlayer?.let {
            it.playWhenReady = false
            it.playbackState
        }
    }

    fun scheduleAutoHide(source: String) {
        // isAdsEnabled acts as a one-shot latch: only the first call schedules playback, and later
        // calls do nothing because nothing here resets it.
        if (!isAdsEnabled) {
            isAdsEnabled = true
            // The 5000 ms delay means onPlayOnVlcOrExo runs about 5 seconds after the first call;
            // the source argument is not used.
            Handler(Looper.getMainLooper()).postDelayed({
                onPlayOnVlcOrExo()
            }, 5000)
        }
    }

    fun togglePlayPause() {
        // Assumes exoPlayer is non-null; the pause path throws otherwise, while the resume path
        // skips silently.
        if (exoPlayer!!.playWhenReady) {
            exoPlayer!!.playWhenReady = false
            releaseDisposable()

            binding.forwardButton.setImageResource(R.drawable.ic_epg_play)
            binding.forwardButton.requestFocus()
        } else {
            exoPlayer?.let {
                it.playWhenReady = true
                binding.forwardButton.setImageResource(R.drawable.ic_epg_pause)
                binding.forwardButton.requestFocus()
            }
        }
    }

    fun restartStream() {
        // Without connection info nothing is reloaded; a missing uid is passed as 0L.
        if (connectionInfo != null) {
            loadHistory(streamId, playerModel?.media_url, connectionInfo?.uid ?: 0L)
        }
    }

    fun switchEpisode(isPrev: Boolean) {
        // Only series playback supports episode stepping; in any other context this method does
        // nothing.
        if (whatFrom.equals("seriesseasons", ignoreCase = true)) {
            // pos changes before the bounds check, so stepping past either end leaves pos out of
            // range and the activity finishes.
            if (isPrev) pos--
            else pos++
            if (mediaList.size > pos && pos >= 0) {
                val episode = mediaList[pos]
                // series_id is treated as a possible direct link; when it holds no "http", the
                // stream id changes to the episode id.
                var videoUrl = episode.series_id ?: ""
                var stream_id: String? = videoUrl
                // Episodes without a direct link get their stream URL from the SDK
                if (!videoUrl.contains("http")) {
                    stream_id = episode.id
                    videoUrl = PurpleSDK.getSeriesEpisodeUrl(
                        episode.id, episode.container_extension
                    )
                }

                val playerModel = PlayerModel()
                val nameTitle = episode.getEpisodeNameTitle()
                // A title of "null" (any case) is treated as missing, and the plain episode title
                // is used instead.
                playerModel.media_name = if (nameTitle.isNullOrEmpty() || nameTitle.equals(
                        "null",
                        ignoreCase = true
                    )
                ) {
                    orEmpty(episode.title)
                } else {
                    nameTitle
                }
                playerModel.media_url = videoUrl
                playerModel.user_agent = null
                playerModel.stream_type = resources.getString(R.string.series)
                playerModel.media_info = episode.plot

                playerModel.what = sessionKey

                // The next episode starts in a fresh PlayerActivity and this one finishes, after
                // runWithAds has run.
                runWithAds {
                    val intent = Intent(this, PlayerActivity::class.java)
                    intent.putExtra("PLAYER_MODEL", playerModel)
                    intent.putExtra("whatfrom", "seriesseasons")
                    intent.putExtra("Stream_ids", stream_id)
                    intent.putExtra("Switch_Player", false)
                    intent.putExtra("isSwitchToVlc", false)
                    intent.putExtra("Switched_Player", getPlaybackTitle())
                    intent.putExtra("catchUpPosition", getRetryCount())
                    // The episode list goes through appData instead of the intent, so the new
                    // activity must read it from there along with "position".
                    appData().setEpisodes(getEpisodes())
                    intent.putExtra("position", getCurrentIndex())
                    startActivity(intent)
                    finish()
                }

            } else {
                finish()
            }
        }
    }

    fun setupAdsPlayer() {
        createPlayerView()
        binding.flAdsLayout.visibility = View.VISIBLE
        binding.topGradient.setOnClickListener(this@PlayerActivity)
        binding.topGradient.requestFocus()
        binding.bottomControlsLayout.visibility = View.GONE
        setClickListeners()
        setFocusListeners()
        if (whatFrom == "seriesseasons") {
            binding.btnPreviousExo.visibility = View.VISIBLE
            binding.btnNextExo.visibility = View.VISIBLE
        } else {
            binding.btnPreviousExo.visibility = View.GONE
            binding.btnNextExo.visibility = View.GONE
        }
        // The current time in milliseconds, as a string, is stored as extra info, for example
        // "1700000000000".
        extraInfo = System.currentTimeMillis().toString()
        // contentUrl holds a boolean flag as text: "true" for VLC or video view players, "false"
        // for ExoPlayer.
        contentUrl = if (isVlcPlayerType() || isVideoViewType()) {
            "true"
        } else "false"

        // With adsPlayer null, no ad listener or BluePlayer is set up, though the ad layout is
        // still made visible.
        adsPlayer?.let { adPlayer ->
            adPlayer.initListener(
                binding.playerView,
                this,
                resources.getString(R.string.app_name),
                "4.1.0",
                this.packageName,
                binding.bottomGradient,
                this
            )
            bluePlayer = BluePlayer(
                this,
                false,
                adPlayer,
                "purple",
                resources.getString(R.string.app_name),
                !appData().isAdsDisabled(),
                AppConfig.AD_CONSENT
            ).initPlayer(binding.bluePlayerView)
        }

    }

}
