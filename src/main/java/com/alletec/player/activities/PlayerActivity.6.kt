package com.alletec.player.activities

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import app.databinding.ActivityPlayerBinding
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.utils.UtilMethods
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.C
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
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import format.toDisplayText
import constants.PreferenceKey as PrefKeys
import sf.f_2
import java.util.ArrayList
import java.util.Formatter
import java.util.HashMap
import java.util.Locale

class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener,
    View.OnClickListener, View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    private lateinit var mList: ArrayList<CatchupShowModel>
    private var currentCatchUpPosition: Int = 0
    private var retryCount: Int = 0
    private var currentIndex: Int = 0
    private var selectedPosition: Int = 0
    private var whatFrom: String? = null
    private var hasHistoryRecord: Boolean = false
    private var isPlayerLocked: Boolean = false
    private var history: HistoryModel? = null
    private var playerModel: PlayerModel? = null
    private var episode: Episodes? = null
    var adsPlayer: AdsPlayerVast? = null
    lateinit var binding: ActivityPlayerBinding

    var exoPlayer: ExoPlayer? = null
    var bluePlayer: BluePlayer? = null
    var vlcPlayer: VLCPlayer? = null
    var purpleVideoView: PurpleVideoView? = null
    var playerView: StyledPlayerView? = null


    private var mediaSource: MediaSource? = null

    private var trackSelector: DefaultTrackSelector? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var playerFragmentManager: FragmentManager? = null
    lateinit var mainHandler: Handler
    lateinit var contentType: PSType
    lateinit var playerType: PSPlayerType
    private var historyId: Long = 0L
    private lateinit var streamType: PSStreamType
    private var channelTitle: String = ""
    private var seriesId: String = ""
    private var streamId: String = ""
    private var epgTitle: String = ""
    private var currentLength: String = ""
    private var categoryName: String = ""
    private var categoryId: String = ""
    private var extraInfo: String = ""
    private var disposable: f_2? = null
    private lateinit var handler: Handler
    private lateinit var updateRunnable: Runnable
    private lateinit var touchExecutor: ITouchSystemExecute
    private lateinit var touchCallback: IVideoTouchCallback

    /**
     * Saves the current playback position to the history table, inserting a new row or updating an
     * existing one. If isFinish is true, the activity closes after the write completes.
     */
    fun collectAndStoreInfo(isFinish: Boolean = false, onComplete: () -> Unit) {

        // Catch-up playback never writes history. When asked to finish, the activity only closes,
        // and onComplete is never called on this path.
        if (whatFrom!=null && whatFrom.equals("catchup",true)){
            if (isFinish){
                this.finish()
            }
            return
        }

        // The spinner is shown only when finishing, because the activity waits on the database
        // callback before it closes.
        if (isFinish){
            binding.progressBarPlayer.visibility = View.VISIBLE
        }


        // With no recorded position there is nothing to save, so completion runs at once without a
        // database call.
        if (currentLength.equals("",true)){

            binding.progressBarPlayer.visibility = View.GONE
            onComplete.invoke()
            if (isFinish){
                this.finish()
            }
            return
        }

        if (!hasHistoryRecord) {

            HistoryModel().apply {
                connectionId = getAppData().getConnectionInfo().uid
                stream_type = streamType
                stream_id = streamId
                series_id = seriesId
                play_name = channelTitle
                first_watch_at = extraInfo
                last_watch_at = extraInfo
                total_length = epgTitle
                current_length = currentLength
                playing_url = categoryId
                player_type = playerType.name
            }.also {

                // The spinner is hidden, onComplete is called and the activity finishes only
                // inside the insert callback. This way the activity closes after the write has
                // finished.
                PurpleSDK.db.history().insert(it) {
                    binding.progressBarPlayer.visibility = View.GONE
                    onComplete.invoke()
                    if (isFinish){
                        this@PlayerActivity.finish()
                    }
                }
            }
        } else {
            // With a record present but an id of -1, no update is made. The progress bar stays
            // visible, onComplete is not called, and the activity does not finish.
            if (historyId!=-1L) {
                PurpleSDK.db.history()
                    .updateMovieSeriesHistory(historyId, currentLength, extraInfo){
                        binding.progressBarPlayer.visibility = View.GONE
                        onComplete.invoke()
                        if (isFinish){
                            this@PlayerActivity.finish()
                        }
                    }
            }
        }

    }

    fun getFormattedTime(timeMs: Long): String {
        // Rounds to the nearest second before splitting, and an unset time counts as zero.
        // Example: 3,725,499 ms plus 500 is 3,725,999, which gives 3725 s and shows as "1:02:05".
        // 1,499 ms gives 1 s and shows as "00:01".
        val totalSeconds = ((if (timeMs == C.TIME_UNSET) 0L else timeMs) + 500) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        return if (hours > 0) {
            Formatter(StringBuilder(), Locale.getDefault()).format(
                "%d:%02d:%02d",
                hours,
                minutes,
                seconds
            ).toString()
        } else {
            Formatter(StringBuilder(), Locale.getDefault()).format(
                "%02d:%02d",
                minutes,
                seconds
            ).toString()
        }
    }

    fun releaseDisposable() {
        // The null check stops dispose from being called when no subscription exists. Calling this
        // more than once may dispose the same object again.
        if (disposable != null) disposable!!.dispose()
    }

    var sessionKey: String = AppConstants.builtInExoPlayerName
    fun getHandler(): Handler {
        return handler
    }

    fun getTouchCallback(): IVideoTouchCallback {
        return touchCallback
    }


    fun getTouchImpl(): ITouchSystemExecute {
        return touchExecutor
    }

    fun playWithVlc(
        image: Boolean,
        groupedMap: HashMap<String, String>,
        url: String
    ) {

        binding.txtCurrentPlayer.text = resources.getString(R.string.vlc_player)
        binding.txtCurrentPlayer.visibility = View.VISIBLE
        // The player-name label is shown for two seconds as a brief notice of which engine is
        // playing.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.txtCurrentPlayer.visibility = View.GONE
            }, 2000
        )

        // Only the VLC view is shown. The other player views are hidden so just one surface
        // renders.
        vlcPlayer?.let { vlc ->
            vlc.visibility = View.VISIBLE
            purpleVideoView?.visibility = View.GONE
            playerView?.visibility = View.GONE
            vlc.initPlayer(vlc, null, false)
            vlc.setLiveContent(false)

            (whatFrom == "seriesseasons").let {
                vlc.setPrevNextButton(it)
            }

            whatFrom?.let {
                if (it == "catchup") {
                    vlc.hideControllerForCatchup()
                }
                // whatFrom is non-null inside this let, so the assertion holds.
                vlc.setIsCatchup(whatFrom!!.equals("catchup",true))
            }

            // The listener links VLC progress, end and switch events to the seek bar, the labels,
            // history and navigation.
            vlc.setSource(Uri.parse(url), groupedMap,
                object : VLCPlayer.VlcEventChangeListener {
                    override fun RunningTime(time: String, currentProgress: Long) {
                        // The seek bar works in the same units as the Long progress value. The
                        // value is narrowed to Int.
                        binding.seekBar.progress = currentProgress.toInt()
                        binding.playerView.text = time
                        forwardPlayStream(time, currentProgress, true)
                    }

                    override fun TotalTime(length: String, totalProgress: Long) {
                        // The seek bar's maximum follows the total length that VLC reports.
                        binding.seekBar.max = totalProgress.toInt()
                        binding.titleText.text = length
                        forwardPlayFallbackStream(length, totalProgress, true)
                    }

                    override fun onEndReached() {
                        vlcPlayer?.let {
                            UtilMethods.convertMiliToTime(it.currentProgress)
                            UtilMethods.convertMiliToTime(it.endtime)
                            // More than one second left means playback stopped early, so only the
                            // history is saved and nothing advances. Example: endtime 600000 and
                            // progress 598500 leave 1500 ms, which counts as stopped early.
                            if (it.endtime - it.currentProgress > 1000) {

                                forwardSaveWatchHistory(history)
                            } else {

                                if (whatFrom.equals("seriesseasons", true)) {
                                    forwardSetAdsLoading(false)
                                } else if (whatFrom.equals("catchup", true)) {
                                    if (mList.isNotEmpty()) {
                                        // The counter is advanced before the bounds check, so
                                        // finishing the last show in the list just closes the
                                        // player.
                                        currentCatchUpPosition++
                                        if (mList.size > currentCatchUpPosition) {
                                            mList[currentCatchUpPosition].let { model ->
                                                val url = PurpleSDK.getCatchupUrl(
                                                    model,
                                                    AppPreferences.getBoolean(
                                                        PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER
                                                    )
                                                )

                                                // Builds the model for the next catch-up show. It
                                                // reuses the current model's source and stream type,
                                                // so playerModel must not be null here.
                                                val playerModel = PlayerModel(
                                                    model.programTitle,
                                                    url,
                                                    "",
                                                    this@PlayerActivity.playerModel!!.what,
                                                    this@PlayerActivity.playerModel!!.stream_type,
                                                    model.description
                                                )

                                                val intent = Intent(
                                                    this@PlayerActivity,
                                                    PlayerActivity::class.java
                                                ).apply {
                                                    putExtra("PLAYER_MODEL", playerModel)
                                                    putExtra("whatfrom", "catchup")
                                                    putExtra("Stream_ids", model.stream_id)
                                                    putExtra(
                                                        "catchUpPosition",
                                                        currentCatchUpPosition
                                                    )
                                                }


                                                this@PlayerActivity.startActivity(intent)
                                            }
                                        }
                                        // The activity finishes even when no next show exists.
                                        // When one does exist, the new player is started first and
                                        // then this one closes, so the old instance never stays on
                                        // the back stack.
                                        this@PlayerActivity.finish()
                                    }
                                } else {
                                    this@PlayerActivity.finish()
                                }
                            }
                        }
                    }

                    fun exitPlayer(isError: Boolean) {
                        forwardRunAfterAds(isError) {
                        }
                    }

                    override fun onPrevious() {
                        forwardSetAdsLoading(true)
                    }

                    override fun onNext() {
                        forwardSetAdsLoading(false)
                    }

                    override fun onStarted() {
                        forwardShowMessage("VLC")
                    }

                    override fun onStopped() {

                    }

                    override fun onSwitchPlayer() {
                        // The position is saved before switching engines. The save runs
                        // asynchronously, so the new activity may start before it finishes.
                        collectAndStoreInfo(onComplete = {})
                        vlcPlayer?.let {
                            val intent = Intent(
                                this@PlayerActivity,
                                PlayerActivity::class.java
                            )
                            intent.putExtra("PLAYER_MODEL", playerModel)
                            intent.putExtra("whatfrom", whatFrom)
                            intent.putExtra("Switch_Player", true)
                            intent.putExtra("Stream_ids", getCategory())
                            // The relaunch is marked as not VLC, and the current session key is
                            // passed on so the next instance knows which player it is leaving.
                            intent.putExtra("isSwitchToVlc", false)
                            intent.putExtra(
                                "Switched_Player",
                                sessionKey
                            )
                            intent.putExtra("catchUpPosition", currentCatchUpPosition)
                            intent.putExtra("position", currentIndex)
                            this@PlayerActivity.startActivity(intent)
                            this@PlayerActivity.finish()
                        }
                    }

                    override fun onPlaying(vararg objects: Any?) {
                        if (image && history != null && !history!!.current_length.isNullOrEmpty() && vlc.mMediaPlayer != null && !isPlayerLocked) {
                            // The lock makes the resume seek run only on the first playing event.
                            // Without it, every later onPlaying would jump back to the saved spot.
                            isPlayerLocked = true
                            // Resumes two seconds before the saved position so the viewer sees a
                            // little context. The saved length must parse as a Long or this
                            // throws. A saved value of 90000 seeks to 88000.
                            vlc.mMediaPlayer.time = history!!.current_length!!.toLong() - 2000
                        }
                    }

                    override fun onHideController() {
                        if (getAppData().isDummyViewEnabled()) {
                            binding.dummyPlayerView.visibility = View.VISIBLE
                        }
                    }

                    override fun onPausePlaying() {
                        handlePlaybackPaused()
                    }

                    override fun onVOut() {

                    }

                    override fun onExit(isExit: Boolean?) {
                        // onExit must receive a non-null flag, or the assertion throws.
                        exitPlayer(isExit!!)
                    }

                }

            )

            // The media name, type and info labels assume playerModel has already been set before
            // VLC playback starts.
            vlc.getMediaNameTextView().text = toDisplayText(playerModel!!.media_name)
            vlc.getMediaTypeTextView().text = toDisplayText(playerModel!!.stream_type)
            vlc.getMediaInfoTextView().text = toDisplayText(playerModel!!.media_info)


        }
    }
}
