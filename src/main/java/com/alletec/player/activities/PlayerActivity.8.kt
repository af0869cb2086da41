package com.alletec.player.activities

import android.content.Intent
import android.os.Handler
import android.view.View
import com.fof.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dorvobex.easy.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdknums.PSEventName
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import eg.Schedulers
import constants.PreferenceKey
import app.extensions.isNullOrEmptyOrNull
import pf.AndroidSchedulers
import rf.Observable
import sf.Disposable
import vf.Consumer
import java.util.concurrent.TimeUnit

class PlayerActivity : BaseActivity(),
    StyledPlayerView.ControllerVisibilityListener, View.OnClickListener, View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {

    private var whatFrom: String? = null

    var currentIndex = 0
    lateinit var streamType: PSStreamType
    lateinit var playerType: PSPlayerType

    private var disposable: Disposable? = null

    var isPlayerInitialized = false

    var adsPlayer: AdsPlayerVast? = null
    var adsTimerDisposable: Disposable? = null

    var vlcPlayer: VLCPlayer? = null
    var purpleVideoView: PurpleVideoView? = null
    var exoPlayer: ExoPlayer? = null
    var playerView: StyledPlayerView? = null
    var trackSelector: DefaultTrackSelector? = null

    private var playerModel: PlayerModel? = null
    private var mainHandler2: Handler? = null
    private var mediaSource: MediaSource? = null
    private var currentUrl: String? = null

    var extraInfo: String = ""
    var channelName: String = ""
    var channelId: String = ""
    var programTitle: String = ""
    var programDescription: String = ""
    var resumeTime: String = ""
    var programStartTime: String = ""
    var programEndTime: String = ""
    var categoryName: String = ""
    var seriesId: String = ""
    var episodeId: String = ""

    private var catchupShows: ArrayList<CatchupShowModel> = arrayListOf()

    private var retryCount = 0
    var catchUpPosition = 0

    override fun onPause() {
        super.onPause()
        // The ads timer is disposed and cleared on pause so it cannot fire while the activity is
        // in the background. onResume disposes it again before playback restarts.
        if (adsTimerDisposable != null) {
            adsTimerDisposable?.dispose()
            adsTimerDisposable = null
        }
        purpleVideoView?.pause()

        // The VLC player is stopped and reset rather than paused. Playback is restored in onResume
        // through its own resume call and the saved resumeTime.
        vlcPlayer?.also {
            it.stop()
            it.reset()
        }
        pausePlayer()
        adsPlayer?.pauseAds()
    }

    override fun onResume() {
        super.onResume()
        disposeAdsTimer()
        purpleVideoView?.resume()
        adsPlayer?.resumeAds()
        vlcPlayer?.also {
            // The saved resume position is applied only when the VLC player reports that it
            // resumed. resumeTime must hold a numeric string, or toLong throws.
            val dd = it.onResume()
            if (dd) {
                if (resumeTime.isNotEmpty()) {
                    // Resume slightly before the saved position
                    it.mMediaPlayer.time = resumeTime.toLong() - 2000
                }
            }
        }
        playerView?.also {
            exoPlayer?.also {
                resumePlayback()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        PurpleSDK.countly.startEvent(PSEventName.PLAYER.name)
    }

    override fun onStop() {
        super.onStop()
        // streamType and playerType are lateinit, so they must be assigned before the activity
        // stops, or this call throws.
        PurpleSDK.countly.endEvent(streamType, playerType)

        vlcPlayer?.also {
            it.stop()
            it.reset()
        }
        exoPlayer?.also {
            pausePlayer()
        }
        adsPlayer?.pauseAds()
    }

    override fun onVisibilityChanged(visibility: Int) {

    }

    lateinit var mainHandler: Handler
    lateinit var hideControlsRunnable: Runnable

    var connectionUid: Long = 0

    /**
     * Any pending progress callback is removed before posting, so a new request replaces the
     * earlier one instead of queueing a second run.
     */
    fun scheduleSeek(delayMs: Long) {
        handler.removeCallbacks(progressRunnable)
        handler.postDelayed(progressRunnable, delayMs)
    }


    override fun pauseLivePlayer(pause: Boolean) {
        pauseLivePlayer2(pause)
    }

    lateinit var touchImpl: ITouchSystemExecute
    lateinit var touchCallback: IVideoTouchCallback

    lateinit var handler: Handler
    lateinit var progressRunnable: Runnable
    private val updateRunnable: Runnable

    // Polls the position every 500 ms and, when playback reaches the end,
    // moves on to the next episode or catch-up show.
    fun progressUpdate() {
        // Any earlier polling subscription is disposed first, so repeated calls never leave two
        // intervals driving the same seek bar.
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
        exoPlayer?.also {
            // Polling starts only while playWhenReady is true. If playback is paused, this call
            // only clears the previous subscription.
            if (it.playWhenReady) {
                disposable =
                    Observable.interval(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            try {

                                // The player is checked again inside each tick because the
                                // interval keeps emitting after a pause, and paused ticks must not
                                // update the UI or trigger end-of-stream handling.
                                this.exoPlayer?.also { ex ->
                                    if (!ex.playWhenReady) {
                                        return@Consumer
                                    }
                                    binding.apply {

                                        forwardButton.setImageResource(R.drawable.ic_epg_pause)
                                        seekBar.progress = ex.currentPosition.toInt()
                                        subtitleText.text = formatTimeOf(
                                            this@PlayerActivity,
                                            ex.currentPosition
                                        )
                                        val status = formatTimeOf(
                                            this@PlayerActivity,
                                            exoPlayer!!.currentPosition
                                        )


                                        forwardPlayStream(
                                            this@PlayerActivity,
                                            status,
                                            exoPlayer!!.currentPosition,
                                            false
                                        )


                                    }
                                    val timeStr =
                                        formatTimeOf(this@PlayerActivity, ex.currentPosition)
                                    val endTime =
                                        formatTimeOf(this@PlayerActivity, ex.duration)




                                    // The end of playback is detected by comparing the formatted
                                    // position with the formatted duration, so the match only has
                                    // to agree to the display resolution. A duration that formats
                                    // as "00:00" is skipped, because an unknown or zero duration
                                    // would otherwise equal a position of zero and end playback at
                                    // once.
                                    if (!endTime.equals("00:00", true)
                                        && endTime.equals(timeStr, true)
                                    ) {

                                        // The timer disposable is disposed first so that no
                                        // further timer work runs while this activity hands over
                                        // to the next item and finishes.
                                        getTimerDisposable(this@PlayerActivity)?.dispose()
                                        exoPlayer?.also { exo ->


                                            forwardUpdateAdsUi(this@PlayerActivity)

                                            if (getCurrentTitle(this@PlayerActivity).equals(
                                                    "seriesseasons",
                                                    true
                                                )
                                            ) {
                                                // The index is advanced before the bounds check.
                                                // When the last episode ends, the new index equals
                                                // the list size, the check fails, and the activity
                                                // finishes without starting another player.
                                                setSelectedIndex(
                                                    this@PlayerActivity,
                                                    getCurrentIndex(this@PlayerActivity) + 1
                                                )
                                                if (getEpisodes(this@PlayerActivity).size > getCurrentIndex(
                                                        this@PlayerActivity
                                                    )
                                                ) {
                                                    getVlcPlayer(this@PlayerActivity)

                                                    var streamingUrl: String? = null
                                                    var streamTitle: String? = null
                                                    var streamId: String? = null
                                                    val epControl =
                                                        getEpisodes(this@PlayerActivity).get(
                                                            getCurrentIndex(
                                                                this@PlayerActivity
                                                            )
                                                        )
                                                    val episodeSeriesId = epControl.series_id ?: ""
                                                    streamId = episodeSeriesId
                                                    // A series_id that contains "http" is treated as a
                                                    // ready-made stream URL and is also passed as the
                                                    // stream id. Otherwise the URL is built from the
                                                    // episode id and its container extension.
                                                    if (episodeSeriesId.contains("http")) {
                                                        streamingUrl = episodeSeriesId
                                                    } else {

                                                        streamId = epControl.id
                                                        streamingUrl = PurpleSDK.getSeriesEpisodeUrl(
                                                            epControl.id,
                                                            epControl.container_extension
                                                        )
                                                    }
                                                    streamTitle = epControl.title
                                                    // The next PlayerActivity is started and this one
                                                    // finished inside the same action, so only one
                                                    // player stays on the back stack while episodes
                                                    // follow each other.
                                                    launchAction {
                                                        startActivity(
                                                            Intent(
                                                                this@PlayerActivity,
                                                                PlayerActivity::class.java
                                                            )
                                                                .putExtra(
                                                                    "PLAYER_MODEL",
                                                                    PlayerModel(
                                                                        streamTitle,
                                                                        streamingUrl,
                                                                        null,
                                                                        playerModel?.what
                                                                    )
                                                                )
                                                                .putExtra("whatfrom", "seriesseasons")
                                                                .putExtra("Stream_ids", streamId)
                                                        )
                                                        finish()
                                                    }

                                                } else {
                                                    finish()
                                                }
                                            } else if (getCurrentTitle(this@PlayerActivity).equals(
                                                    "catchup",
                                                    true
                                                )
                                            ) {
                                                // With no catch-up shows there is nothing to advance
                                                // to, so this tick is dropped and the activity stays
                                                // open.
                                                if (getCatchupShows(this@PlayerActivity).isEmpty()) {
                                                    return@Consumer
                                                }
                                                // The next catch-up position is the retry count plus
                                                // one, and the same count is then used as the list
                                                // index and sent as "catchUpPosition". For example,
                                                // a count of 2 opens show index 3 if the list holds
                                                // more than 3 entries.
                                                setSelectedTrackIndex(
                                                    this@PlayerActivity,
                                                    getRetryCount(this@PlayerActivity) + 1
                                                )
                                                prepareNextPlayback()
                                                StringBuilder()
                                                    .append("getIntentData: currentCatchUpPosition from exo:")
                                                    .append(getRetryCount(this@PlayerActivity))
                                                // The bounds check guards the get below. When it
                                                // fails, no new activity is started, but finish
                                                // still runs, so the player simply closes after the
                                                // last show.
                                                if (getCatchupShows(this@PlayerActivity).size > getRetryCount(
                                                        this@PlayerActivity
                                                    )
                                                ) {
                                                    val catchup =
                                                        getCatchupShows(this@PlayerActivity).get(
                                                            getRetryCount(
                                                                this@PlayerActivity
                                                            )
                                                        )

                                                    // The server-type preference is read on each
                                                    // transition, so a settings change applies to the
                                                    // next catch-up URL that is built.
                                                    val xCatchUp =
                                                        AppPreferences.getBoolean(
                                                            PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER
                                                        )
                                                    val url =
                                                        PurpleSDK.getCatchupUrl(catchup, xCatchUp)

                                                    val cur: PlayerModel? =
                                                        getPlayerModel(this@PlayerActivity)
                                                    val playerModel =
                                                        PlayerModel(
                                                            catchup.programTitle,
                                                            url,
                                                            null,
                                                            cur?.what
                                                        )


                                                    startActivity(
                                                        Intent(
                                                            this@PlayerActivity,
                                                            PlayerActivity::class.java
                                                        )
                                                            .putExtra(
                                                                "PLAYER_MODEL",
                                                                playerModel
                                                            )
                                                            .putExtra("whatfrom", "catchup")
                                                            .putExtra("Stream_ids", catchup.stream_id)
                                                            .putExtra(
                                                                "catchUpPosition",
                                                                getRetryCount(this@PlayerActivity)
                                                            )
                                                    )


                                                }
                                                // This finish runs whether or not a next show was
                                                // launched, so this catch-up player always closes
                                                // once its programme ends.
                                                finish()
                                            }
                                        }
                                    }

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
            }
        }
    }


    fun buildHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()

        // A playlist header is used only when both its key and its value are non-empty. Otherwise
        // the request falls back to a User-Agent from the player model, or to "alletec" when
        // that is empty as well.
        if (isNullOrEmptyOrNull(appData().currentPlaylist().onlineHeaderKey) || isNullOrEmptyOrNull(appData().currentPlaylist().onlineHeaderValue)) {
            if (isNullOrEmptyOrNull(playerModel?.user_agent)) {
                headers["User-Agent"] = "alletec"
            } else {
                headers["User-Agent"] = playerModel?.user_agent?.trim() ?: "alletec"
            }
        } else {
            // In this branch only the playlist's custom header is sent, and no User-Agent entry is
            // added.
            headers[appData().currentPlaylist().onlineHeaderKey] = appData().currentPlaylist().onlineHeaderValue.trim()
        }

        return headers
    }

}
