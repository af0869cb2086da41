/*
 * Plays one stream full-screen on one of three engines, chosen by sessionKey: an ExoPlayer inside
 * a StyledPlayerView, a VLCPlayer view or a PurpleVideoView. onCreate runs initPlayer, which reads
 * the intent extras, builds the engine view and the ads player, and then looks up saved history.
 * From there playMedia hands the stream to playWithVlc, to startPlayback or to the inline
 * ExoPlayer setup. The shared on-screen controls, the seek bar and the key events go to whichever
 * engine is active. Each engine's callbacks fill the same position fields, and collectAndStoreInfo
 * writes those fields to the history database. Switching engine, moving to another episode or
 * catch-up show, and ending playback all either relaunch this activity with extras that the next
 * instance reads in readIntentExtras, or finish it; finish and onDestroy release every engine,
 * timer and subscription.
 */
package com.alletec.player.activities

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.databinding.ActivityPlayerBinding
import app.extensions.isNullOrEmptyOrNull
import app.extensions.orEmpty
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.DownloadCache
import com.alletec.player.utils_base.BaseActivity
import com.dorvobex.easy.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.player.playercontrol.ITouchSystemExecute
import com.dorvobex.player.playercontrol.IVideoTouchCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSEventName
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.fof.android.vlcplayer.VLCPlayer
import com.fof.android.vlcplayer.common.CustomDialogs
import com.fof.android.vlcplayer.models.MediaTrackModel
import com.fof.android.vlcplayer.utils.UtilMethods
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import constants.PreferenceKey
import constants.PreferenceKey as PrefKeys
import format.toDisplayText
import java.util.ArrayList
import java.util.Formatter
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText
import com.alletec.player.utils.AppConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * This activity implements the controller-visibility, click, focus and ad-event callbacks itself,
 * so every control and the ads player report back to this one instance. Most fields below are
 * state shared between the engine callbacks, the polling timers and the history writer. Several
 * lateinit fields must be assigned by readIntentExtras or handleVastAds before any method that
 * reads them runs.
 */
class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener, View.OnClickListener, View.OnFocusChangeListener, AdsPlayerVast.OnPlayerEventChangeListener {
    /**
     * Counts ExoPlayer restart attempts for both ended-stream and error events. It is compared
     * with maxRetryCount and reset to 0 when a start is user-requested and not triggered by a
     * retry.
     */
    var retryCount = 0
    private var exoPlayer: ExoPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var purpleVideoView: PurpleVideoView? = null
    /**
     * A main-thread handler that only posts and cancels hideControlsRunnable; setUiHandler can
     * replace it.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Clears and hides the aspect-ratio label. showAspectRatio posts it three seconds after each
     * change, and it does not touch the navigation controls.
     */
    private var hideControlsRunnable: Runnable = Runnable {
        binding.txtAspectRatioExo.text = ""
        binding.txtAspectRatioExo.visibility = View.INVISIBLE
    }
    /**
     * Mirrors whether clNavigationControlExo is shown. showControls and hideControls use it as a
     * guard, so repeated calls do nothing.
     */
    private var controlsVisible = false
    /**
     * The last time text seen by updateVodPlayTime; each move to a different text raises the
     * stored play counter.
     */
    private var currentStreamUrl: String = ""
    private lateinit var streamType: PSStreamType
    private var streamId: String = ""
    private var playerModel: PlayerModel? = null
    private var disposable: Disposable? = null
    private var adsDisposable: Disposable? = null
    /**
     * The last positive duration in milliseconds from updateSavedPosition. It stays -1 until one
     * arrives, and at -1 startSeekTimer falls back to five seconds.
     */
    private var lastPosition: Long = -1
    /**
     * Seconds left in the ad countdown, set by startAdsTimer and lowered by scheduleTimerTick.
     */
    private var adsCountdown = 0
    /**
     * The ring value for the ad countdown. startAdsTimer sets it to 100 and each tick lowers it by
     * one; getHideCounter and setHideCounter also expose it.
     */
    private var retryCount2 = 0
    /**
     * The index of the current episode in episodeList. It is read from the position extra and
     * passed on to the next instance.
     */
    var currentIndex = 0
    private var mediaSource: MediaSource? = null
    private lateinit var categoryId2: String
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private var positionText: String = ""
    private var bluePlayer: BluePlayer? = null
    private var whatFrom: String? = null
    private var vlcPlayer: VLCPlayer? = null
    private var currentUrl: String? = null
    private var aspectRatioMode = 0
    private val adsRetryDelay = 3000
    private var categoryName: String = ""
    private lateinit var occuredError: String
    lateinit var episodeList: ArrayList<Episodes>
    private lateinit var binding: ActivityPlayerBinding
    /**
     * A self-repeating ExoPlayer clock. Each run writes the current time to txtCurrentTime, feeds
     * updateVodPlayTime and reposts itself one second later through postSeekRunnable. The chain
     * ends once exoPlayer is null or the engine is not ExoPlayer. The seek paths remove a pending
     * run before posting a new one, so only one chain stays queued on mainHandler2.
     */
    private val seekRunnable: Runnable = Runnable {
        if (isExoPlayerType() && exoPlayer != null) {
            AppLogger.logErrorWithTag(TAG, "check seekbar >> run: from runnable getCurrentPosition:" + getFormattedTime(exoPlayer!!.currentPosition)
                    + "    duration-------------" + getFormattedTime(exoPlayer!!.duration))
            binding.txtCurrentTime.text = getFormattedTime(exoPlayer!!.currentPosition)
            updateVodPlayTime(getFormattedTime(exoPlayer!!.currentPosition), exoPlayer!!.currentPosition, false)
            postSeekRunnable()
        }
    }
    private lateinit var category: String
    /**
     * Created at the end of initializePlayer. Until then, every seekRunnable post through it is
     * skipped by the safe calls.
     */
    private var mainHandler2: Handler? = null
    /**
     * Serves showTrackSelection as an open-dialog flag: it is set while the ExoPlayer track dialog
     * is up and cleared by the dialog's dismiss callback.
     */
    private var isAdPlaying = false
    /**
     * A copy of appData.catchupShows made by addCatchupShows. catchUpPosition indexes into it when
     * a catch-up programme ends.
     */
    private var catchupShows: ArrayList<CatchupShowModel> = arrayListOf()
    private var catchUpPosition = 0
    private var connectionInfo: ConnectionInfoModel? = null
    /**
     * The total length in milliseconds, as text. updateSavedPosition or setPosition writes it, and
     * collectAndStoreInfo saves it as total_length.
     */
    private var epgTitle: String = ""
    private var retryCount3 = 0

    /**
     * Set only in handleVastAds; the ad event callbacks read it when they report.
     */
    lateinit var contentType: PSType
    private var episodes: Episodes? = null
    private var adsPlayer: AdsPlayerVast? = null
    private var isBuffering = false
    /**
     * Posts progressRunnable and updateRunnable; finish and onDestroy remove progressRunnable from
     * it.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Restarts the ExoPlayer position polling when scheduleSeek posts it.
     */
    private var progressRunnable: Runnable = Runnable { progressUpdate() }
    /**
     * Hides the controls. resetHideTimer reposts it five seconds ahead after each key press,
     * control press or focus change.
     */
    private var updateRunnable: Runnable = Runnable { hideControls() }
    /**
     * The label of the active engine. isExoPlayerType, isVlcPlayerType and isVideoViewType compare
     * it ignoring case. readIntentExtras replaces it with PlayerModel.what or with the
     * Switched_Player extra.
     */
    var sessionKey: String = AppConstants.builtInExoLabel
    /**
     * A one-shot guard for scheduleAutoHide; once set to true it stays true in this instance.
     */
    private var isAdsEnabled = false
    private var switchedPlayer: String = ""
    /**
     * The wall-clock time in milliseconds at setupAdsPlayer, as text. History stores it as both
     * the first and the last watch time.
     */
    private var extraInfo = ""
    private var contentUrl: String = ""
    /**
     * The next aspect mode for the ExoPlayer resize button: 1 is Fill, 2 is Fit and 3 is Zoom. It
     * starts at 2 because initPlayer already applies Fill, so the first press gives Fit.
     */
    private var aspectModeIndex = 2
    private var baseModel: BaseModel? = null
    private var liveChannel: LiveChannelModel? = null
    /**
     * True when loadHistory found a stored row. collectAndStoreInfo then updates that row by
     * historyId instead of inserting a new one.
     */
    private var hasHistoryRecord = false
    /**
     * The step in milliseconds for ExoPlayer seeks in both directions, from the buttons and from
     * the media keys.
     */
    private val forwardSeekMs: Int = 10000
    /**
     * Set by the first resume seek on any engine, so the saved position is applied only once per
     * instance, even if playMedia runs again.
     */
    private var isPlayerLocked = false
    /**
     * The URL of the stream being played. playMedia sets it, and the ExoPlayer restart in
     * PlayerEventListener parses it again.
     */
    private var streamUrl: String? = null
    private var adTagUrl: String = ""
    /**
     * At 0, with the <= checks in PlayerEventListener, one restart is attempted before the error
     * text shows.
     */
    private val maxRetryCount = 0
    /**
     * The exit confirmation dialog opened from the back key; it is null when no dialog has been
     * built.
     */
    private var dialog: Dialogs? = null
    /**
     * Holds "true" or "false", depending on whether the media URL contains "series"; history saves
     * it as playing_url.
     */
    private var categoryId: String = ""
    private var connectionUid: Long = 0L
    private var channelTitle: String = ""
    private lateinit var categoryTitle: String
    private var selectedIndex: Int = 0
    private var historyModel: HistoryModel? = null
    private var adsTimerDisposable: Disposable? = null
    private var trackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var playerFragmentManager: FragmentManager? = null
    private var trackIndex: Int = 0
    private var selectedPosition: Int = 0
    /**
     * The history row found by loadHistory. The Purple and VLC resume callbacks read it again.
     */
    private var history: HistoryModel? = null
    private var episode: Episodes? = null
    /**
     * The engine enum derived from sessionKey in readIntentExtras. History saves it, and onStop
     * sends it with the stop event.
     */
    lateinit var playerType: PSPlayerType
    /**
     * The row id of the history entry found by loadHistory; it stays 0 until a row is found.
     */
    private var historyId: Long = 0L
    private var seriesId: String = ""
    private lateinit var touchExecutor: ITouchSystemExecute
    private lateinit var touchCallback: IVideoTouchCallback
    private lateinit var secondaryInfo: String
    private var isAdShown: Boolean = false
    var isPlayerInitialized = false
    var channelName: String = ""
    var channelId: String = ""
    var programTitle: String = ""
    var programDescription: String = ""
    /**
     * A position in milliseconds, as text. onResume seeks to it, less two seconds, after VLC
     * resumes.
     */
    var resumeTime: String = ""
    var programStartTime: String = ""
    var programEndTime: String = ""
    var episodeId: String = ""
    /**
     * Set from the Switch_Player extra. When true, this instance is a relaunch after an engine
     * switch and takes its engine label from Switched_Player.
     */
    private var adsPlaying = false
    private lateinit var whatType: String
    private var currentItem: BaseModel? = null
    private var source: MediaSource? = null
    private var mediaItem: BaseModel? = null
    private var originalStreamUrl: String? = null

    /**
     * Another view of retryCount: reading or writing it reads or changes the ExoPlayer retry count
     * directly.
     */
    var errorCount: Int
        get() =  retryCount
        set(value) {
            retryCount = value
        }
    /**
     * Stores the value as streamId, the id that history lookups and relaunch extras use.
     */
    fun setSourceUrl(sourceUrl: String) {
        streamId  = sourceUrl
    }

    /**
     * Returns the label of the engine to switch to, which is passed on as Switched_Player.
     * ExoPlayer goes to the VLC label for live streams and to the Purple label otherwise. Purple
     * goes to the VLC label, and VLC or an unknown label goes to ExoPlayer. On the ExoPlayer path,
     * streamType must already be assigned.
     */
    fun getPlaybackPath(): String {
        if (isExoPlayerType()) {
            return if (streamType == PSStreamType.LIVE) AppConstants.builtInPlayerLabel else AppConstants.builtInPurpleLabel
        } else if (isVideoViewType()) {
            return AppConstants.builtInPlayerLabel
        } else {
            return AppConstants.builtInExoLabel
        }
    }




    /**
     * Stores the value in categoryId2, the same field that playMedia later fills with the media
     * URL.
     */
    fun setQuality(quality: String) {
        categoryId2  = quality
    }

    /**
     * Returns retryCount2, the ad countdown ring value.
     */
    fun getHideCounter(): Int {
        return retryCount2
    }

    /**
     * Stores the value in epgTitle, which collectAndStoreInfo saves as total_length.
     */
    fun setPosition(position: String) {
        epgTitle  = position
    }

    fun setCategory(value: String) {
        category  = value
    }

    /**
     * Returns the runnable that showAspectRatio schedules; setHideAspectRunnable swaps it.
     */
    fun getHideAspectRunnable(): Runnable {
        return hideControlsRunnable
    }

    /**
     * Counts plays in the KEY_VAST_VOD_PLAY_DURATION preference and keeps the position for
     * history. Every caller passes a formatted time as url, so the counter rises each time that
     * text changes, about once a second. Example: with the key absent, a first call with "00:01"
     * stores -1 + 1 = 0. A repeated "00:01" changes nothing, and "00:02" stores 1. Positions of
     * zero or less are ignored entirely.
     */
    fun updateVodPlayTime(url: String, position: Long, isRemote: Boolean) {
        if (position > 0) {
            // A value that differs from a non-empty previous one, ignoring case, counts as a new
            // tick.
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
            // The last positive position in milliseconds. collectAndStoreInfo saves nothing while
            // this field is empty.
            positionText = position.toString()
        }
    }

    /**
     * Routes clicks on the player surface, the dummy view and the control buttons to onClick. Call
     * it after createPlayerView, since playerView is only registered when it already exists.
     */
    fun setClickListeners() {
        if (playerView != null) {
            playerView!!.setOnClickListener(this)
        }
        binding.dummyPlayerView.setOnClickListener(this)
        binding.btnRewindExo.setOnClickListener(this)
        binding.btnPlayPauseExo.setOnClickListener(this)
        binding.btnFastForwardExo.setOnClickListener(this)
        binding.rightPanel.btnAudio.setOnClickListener(this)
        binding.rightPanel.btnSubtitle.setOnClickListener(this)
        binding.rightPanel.btnResize.setOnClickListener(this)
        binding.btnPreviousExo.setOnClickListener(this)
        binding.btnNextExo.setOnClickListener(this)
    }

    /**
     * Hides the controls, then opens the audio and subtitle chooser for the active engine.
     * ExoPlayer shows a TrackSelectionDialog only when the selector has tracks and no dialog is
     * already open. VLC builds its own list. The Purple view and unknown engines only show a
     * toast.
     */
    fun showTrackSelection() {
        hideControls()
        val isExo = isExoPlayerType()
        if (isExo) {
            if (!isAdPlaying && trackSelector != null && TrackSelectionDialog.hasTracks(trackSelector!!)) {
                // Blocks a second dialog until the dismiss callback below clears the flag.
                isAdPlaying = true
                val dialog = TrackSelectionDialog.createForTrackSelector(trackSelector) {
                    isAdPlaying = false
                }
                dialog.show(supportFragmentManager, null)
            }
        } else if (isVlcPlayerType() && vlcPlayer != null) {
            // An empty list leads to the not-found toast instead of the chooser.
            val trackInfo: ArrayList<MediaTrackModel>? = vlcPlayer?.getTrackInfo(supportFragmentManager)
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

    /**
     * Each control listed here restarts the auto-hide timer through onFocusChange when it gains
     * focus.
     */
    fun setFocusListeners() {
        binding.btnPlayPauseExo.onFocusChangeListener = this
        binding.rightPanel.btnAudio.onFocusChangeListener = this
        binding.rightPanel.btnSubtitle.onFocusChangeListener = this
        binding.rightPanel.btnResize.onFocusChangeListener = this
        binding.btnFastForwardExo.onFocusChangeListener = this
        binding.btnRewindExo.onFocusChangeListener = this
        binding.btnPreviousExo.onFocusChangeListener = this
        binding.btnNextExo.onFocusChangeListener = this
    }

    /**
     * Replaces the handler used for the aspect label. A run already posted on the old handler is
     * no longer removed by showAspectRatio or finish.
     */
    fun setUiHandler(uiHandler: Handler) {
        mainHandler  = uiHandler
    }

    /**
     * Stores a positive duration in milliseconds both as lastPosition and as epgTitle text; zero
     * or negative values leave both fields as they were.
     */
    fun updateSavedPosition(url: String?, position: Long, isVast: Boolean) {
        if (position > 0) {
            lastPosition = position
            epgTitle = position.toString()
        }
    }

    /**
     * Shows the label for three seconds. Removing the pending hide first means rapid presses keep
     * the label visible until three seconds after the last press.
     */
    fun showAspectRatio(text: String?) {
        binding.txtAspectRatioExo.visibility = View.VISIBLE
        binding.txtAspectRatioExo.text = text
        mainHandler.removeCallbacks(hideControlsRunnable)
        mainHandler.postDelayed(hideControlsRunnable, 3000)
    }

    /**
     * Moves focus back to dummyPlayerView, so the next click on the surface reaches onClick, which
     * toggles the controls again.
     */
    fun hideControls() {
        if (controlsVisible) {
            binding.textMediaNameExo.isSelected = false
            binding.clNavigationControlExo.visibility = View.GONE
            controlsVisible = false
            binding.dummyPlayerView.requestFocus()
            binding.rootLayout.requestLayout()
        }
    }

    /**
     * Replaces any earlier ad timer with a new one. The delay is a quarter of lastPosition when a
     * duration is known, and five seconds otherwise. Example: a one-hour duration of 3,600,000 ms
     * gives a 900,000 ms timer. The disposable is kept so the next call, finish or onDestroy can
     * cancel it.
     */
    fun startSeekTimer(from: String) {
        if (adsDisposable != null) {
            adsDisposable!!.dispose()
        }
        if (lastPosition != -1L) {
            adsDisposable = Observable.timer(lastPosition / 4, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        } else {
            adsDisposable = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        }
    }

    fun addCatchupShows() {
        // The catchup list is rebuilt only when whatFrom equals "catchup" ignoring case; otherwise
        // catchupShows stays empty.
        if (whatFrom != null && !whatFrom!!.isEmpty() && whatFrom.equals("catchup",
                ignoreCase = true)
        ) {
            // A fresh list is built, so later additions to or removals from appData's list do not
            // shift the positions used here.
            catchupShows = java.util.ArrayList()
            catchupShows.addAll(appData.catchupShows)
        }
    }

    /**
     * Overwrites the ring value that scheduleTimerTick counts down.
     */
    fun setHideCounter(count: Int) {
        retryCount2 = count
    }

    /**
     * Swaps the runnable. If the old runnable is still posted, the next removeCallbacks in
     * showAspectRatio no longer cancels it.
     */
    fun setHideAspectRunnable(runnable: Runnable) {
        hideControlsRunnable = runnable
    }

    /**
     * Builds the ExoPlayer with the extension-enabled renderers, a fresh DefaultTrackSelector and
     * a media source factory backed by DownloadCache, then attaches it to playerView and prepares
     * it. playMedia calls this method lazily when exoPlayer is null. mainHandler2 is created last,
     * so seekRunnable posts made before this point are skipped.
     */
    fun initializePlayer() {
        binding.textError.visibility = View.GONE
        playerView?.setControllerVisibilityListener(this)
        val renderersFactory: RenderersFactory = buildRenderersFactory()
        trackSelector = DefaultTrackSelector(this)
        trackParameters = DefaultTrackSelector.Parameters.Builder(this).build()
        trackSelector!!.parameters = trackParameters!!
        val dataSourceFactory =
            DownloadCache.createDataSourceFactory(this@PlayerActivity, null)
        // playerView serves as the ad view provider for media items that carry ads.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView)
        val builder =
            ExoPlayer.Builder(this@PlayerActivity, renderersFactory).setMediaSourceFactory(
                mediaSourceFactory).setTrackSelector(trackSelector!!)
        exoPlayer = builder.build()
        // PlayerEventListener drives the progress bar on READY and the restart logic on ENDED and
        // on errors.
        exoPlayer?.addListener(PlayerEventListener())
        // Passing true lets ExoPlayer handle audio focus itself, pausing or lowering volume when
        // another app takes focus.
        exoPlayer?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 1f
        playerView?.player = exoPlayer
        // The built-in controller stays hidden, because this activity uses its own control layout.
        playerView?.hideController()
        playerView?.player?.prepare()
        mainHandler2 = Handler(Looper.getMainLooper())
    }



















    /**
     * This is guarded by controlsVisible, so repeat calls while shown do not move focus back to
     * btnPlayPauseExo.
     */
    fun showControls() {
        if (!controlsVisible) {
            controlsVisible = true
            // The icon is refreshed first, so the panel opens showing the current play state.
            updatePlayPauseIcon()
            binding.clNavigationControlExo.visibility = View.VISIBLE
            binding.textMediaNameExo.isSelected = true
            binding.includeExoLayout.btnSubtitleTrackExo.visibility = View.VISIBLE
            // Focus on play/pause gives the D-pad a starting point; onFocusChange then restarts
            // the hide timer.
            binding.btnPlayPauseExo.requestFocus()
            binding.rootLayout.requestLayout()
        }
    }

    /**
     * Only one view is created, chosen by sessionKey. If sessionKey matches none of the three
     * labels, nothing is added to flPlayerView.
     */
    fun createPlayerView() {
        if (isExoPlayerType()) {
            playerView = StyledPlayerView(this)
            binding.flPlayerView.addView(playerView)
            playerView?.setBackgroundColor(Color.BLACK)
            playerView?.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            // The built-in controller is turned off; clNavigationControlExo serves every engine.
            playerView?.setUseController(false)

            playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        } else if (isVlcPlayerType()) {
            vlcPlayer = VLCPlayer(this)
            binding.flPlayerView.addView(vlcPlayer)

            vlcPlayer?.let {
                it.initPlayer(it, null, false)
                // Live mode is set here; playWithVlc later turns it off before it sets the source.
                it.setLiveContent(true)
                it.setOnClickListener(this)
            }
        }
        else if (isVideoViewType()) {
            purpleVideoView = PurpleVideoView(this)


            binding.flPlayerView.addView(purpleVideoView)

            purpleVideoView?.setLiveContent(true)
        }
    }

    /**
     * Goes through the overridden finish, which releases every engine first.
     */
    fun closePlayer() {
        finish()
    }

    /**
     * Returns false while no ads player exists. While this returns true, clicks and most keys are
     * ignored.
     */
    fun isAdsPlaying(): Boolean {
        return adsPlayer?.isAdsPlaying() ?: false
    }


    /**
     * Shows the VLC track chooser only when the list and VLC's media player both exist. A chosen
     * audio track goes to setAudioTrack, a text track goes to setSpuTrack, and other track types
     * are ignored.
     */
    fun showTrackSelector(tracks: ArrayList<MediaTrackModel>?, fragment: FragmentManager) {
        if (tracks != null && vlcPlayer != null && vlcPlayer!!.mMediaPlayer != null) {
            val dialog = CustomDialogs.createForTrackSelector(tracks) { track, groupPosition ->
                when (track.getTrackType()) {
                    MediaTrackModel.TYPE_AUDIO -> {
                        vlcPlayer?.setAudioTrack(track)
                    }

                    MediaTrackModel.TYPE_TEXT -> {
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
     * The match ignores case; sessionKey defaults to this label.
     */
    fun isExoPlayerType(): Boolean {
        return sessionKey.equals(AppConstants.builtInExoLabel, true)
    }

    /**
     * Matches the Purple label, ignoring case.
     */
    fun isVideoViewType(): Boolean {
        return sessionKey.equals(AppConstants.builtInPurpleLabel, true)
    }

    /**
     * Runs one second of the ad countdown. After 1000 ms it lowers both counters, redraws the ring
     * and schedules itself again, until adsCountdown reaches 0; it then empties the ring and hides
     * the ad info. Example after startAdsTimer: the ticks give 4/99, 3/98, 2/97, 1/96 and 0/95,
     * and the sixth tick, about six seconds in, hides the layout.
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

    /**
     * Matches the VLC label, ignoring case; readIntentExtras maps this label to PSPlayerType.VLC.
     */
    fun isVlcPlayerType(): Boolean {
        return sessionKey.equals(AppConstants.builtInPlayerLabel, true)
    }

    /**
     * Passes the ad settings for the current content to the ads player, and does nothing while
     * adsPlayer is null. whatFrom picks the set of config fields: the VOD name selects the vod
     * fields, "seriesseasons" selects the show fields, and anything else, including null or empty,
     * selects the live TV fields. The preference mode picks contentType, which is later sent with
     * every ad event, and sets the order of the two string flags passed in the sixth and seventh
     * places.
     */
    fun handleVastAds(url: String) {

        if (adsPlayer != null) {
            if (appPreferences().isVibenMode()) {
                contentType = PSType.VIBEN
                when (whatFrom) {
                    // The comparison uses the enum's toString form, so whatFrom must match that
                    // text exactly, case included.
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
                // The other mode sets HIBEN and passes the two string flags in the opposite order.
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
     * Relaunches this activity on the engine returned by getPlaybackPath, keeping the same model,
     * source, stream id and positions. Progress is saved first without waiting for the write to
     * complete, and position polling is stopped. The relaunch only happens when the current
     * engine's view or player exists; otherwise this activity keeps running.
     */
    fun switchPlayer() {

        collectAndStoreInfo(false) {
        }

        // Stops the ExoPlayer polling, so no tick fires while the relaunch is under way.
        disposable?.dispose()

        val intent = Intent(this, PlayerActivity::class.java)
        intent.putExtra("PLAYER_MODEL", playerModel)
        intent.putExtra("whatfrom", whatFrom)
        intent.putExtra("Switch_Player", true)
        intent.putExtra("Stream_ids", streamId)
        intent.putExtra("Switched_Player", getPlaybackPath())
        intent.putExtra("catchUpPosition", catchUpPosition)
        intent.putExtra("position", currentIndex)
        if (isExoPlayerType() && exoPlayer != null) {
            // togglePlayPause flips playWhenReady, so a playing ExoPlayer is paused before the new
            // instance starts.
            togglePlayPause()


            // Only the ExoPlayer path marks the relaunch with isSwitchToVlc set to true.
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
     * Starts the ad countdown at five seconds with the ring full at 100 of 100, then hands over to
     * scheduleTimerTick. It runs when the ads player reports a preloaded ad.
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
                // The fade-in lasts only 10 ms before showControls sets focus and the icon; the
                // hide timer restarts at once.
                it.setDuration(10L)
                it.withEndAction {
                    showControls()
                }
            }
            resetHideTimer()
        }
    }

    /**
     * Uses the player's reported duration for the seek bar maximum and seekDurationExo. The value
     * is cast to Int, so a duration beyond Int range wraps. Progress updates start only on the
     * ExoPlayer engine.
     */
    fun initProgressBar() {
        if (exoPlayer != null) {
            val bar = binding.seekBar
            bar.max = exoPlayer!!.duration.toInt()
            binding.seekDurationExo.text = getFormattedTime(exoPlayer!!.duration)
            val savePosition = getFormattedTime(exoPlayer!!.duration)

            // The duration also becomes lastPosition and epgTitle, the total length saved in
            // history.
            updateSavedPosition(savePosition, exoPlayer!!.duration, false)
            if (isExoPlayerType()) {
                // The 500 ms polling starts only on the ExoPlayer engine.
                progressUpdate()
            }
        }
    }


    /**
     * Hides or restores the active engine around an ad. With true, it mutes and hides ExoPlayer,
     * or hides the VLC or Purple view. With false, it also hides the ad views and resumes the
     * engine. Callers are the ads player, through pauseLivePlayer and onAdBufferingOrProgress, and
     * onPlayOnVlcOrExo.
     */
    fun pauseLivePlayer2(isPasused: Boolean) {
        // Only the resume case clears the ad surfaces; the pause case leaves them as they are.
        if (!isPasused) {
            binding.adsPlayerView.visibility = View.GONE
            binding.dummyViewVast.visibility = View.GONE
            binding.includeAdsLayout.txtAdsMsg.visibility = View.GONE
            binding.includeAdsLayout.layoutAdsInfo.visibility = View.VISIBLE
            binding.includeAdsLayout.flAdsTimer.visibility = View.GONE
        }
        when {
            isExoPlayerType() -> {
                getLogTag()
                exoPlayer?.apply {
                    setVolume(if (isPasused) 0f else 1f)
                    // On the ExoPlayer path playerView must exist, because it is dereferenced here
                    // without a check.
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
                        // The hide is posted to the view's queue, so it runs on a later message
                        // instead of inline.
                        libVlc.post { this.hideVlcPlayer() }
                    } else {
                        isBuffering = !isPasused
                        playerView?.visibility = View.GONE
                        getLogTag()
                        libVlc.visibility = View.VISIBLE
                        libVlc.hideShowPlayer(false)
                        // A destroyed activity must not restart VLC, so the method returns before
                        // resuming it.
                        if (isDestroyed) return
                        libVlc.onResume()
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
                        playerView?.visibility = View.GONE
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

    /**
     * Sets the play/pause icon from ExoPlayer's playWhenReady or from VLC's isPlaying. The Purple
     * engine, or a missing player, leaves the icon unchanged.
     */
    fun updatePlayPauseIcon() {
        if (isExoPlayerType() && exoPlayer != null) {
            exoPlayer?.apply {
                when {
                    playWhenReady -> binding.btnPlayPauseExo.setImageResource(R.drawable.ic_epg_pause)
                    !playWhenReady -> binding.btnPlayPauseExo.setImageResource(R.drawable.ic_epg_play)
                }
            }
        } else if (isVlcPlayerType() && vlcPlayer != null && vlcPlayer?.mMediaPlayer != null) {
            vlcPlayer?.mMediaPlayer?.apply {
                when {
                    isPlaying -> binding.btnPlayPauseExo.setImageResource(R.drawable.ic_epg_pause)
                    !isPlaying -> binding.btnPlayPauseExo.setImageResource(R.drawable.ic_epg_play)
                }
            }
        } else if (isVideoViewType()) {

        }
    }

    /**
     * Requires a non-null exoPlayer. Like initProgressBar, it shows the duration and stores it
     * through updateSavedPosition.
     */
    fun updateDurationDisplay() {
        binding.seekDurationExo.text = getFormattedTime(exoPlayer!!.duration)
        updateSavedPosition(
            getFormattedTime(exoPlayer!!.duration), exoPlayer!!.duration, false
        )
    }

    /**
     * Pauses ExoPlayer by clearing playWhenReady. The prepared media stays loaded, so
     * resumePlayback can continue from the same spot.
     */
    fun pausePlayer() {
        exoPlayer?.let {
            it.playWhenReady = false
            it.playbackState
        }
    }

    /**
     * Five seconds after the first call, resumes the engine through onPlayOnVlcOrExo. Later calls
     * are ignored, because isAdsEnabled stays true.
     */
    fun scheduleAutoHide(source: String) {
        if (!isAdsEnabled) {
            isAdsEnabled = true
            Handler(Looper.getMainLooper()).postDelayed({
                onPlayOnVlcOrExo()
            }, 5000)
        }
    }

    /**
     * Requires a non-null exoPlayer. Pausing also disposes the position polling, and resuming
     * restarts it through progressUpdate. In both cases focus stays on the play/pause button.
     */
    fun togglePlayPause() {
        if (exoPlayer!!.playWhenReady) {
            exoPlayer!!.playWhenReady = false
            releaseDisposable()

            binding.btnPlayPauseExo.setImageResource(R.drawable.ic_epg_play)
            binding.btnPlayPauseExo.requestFocus()
        } else {
            exoPlayer?.let {
                it.playWhenReady = true
                progressUpdate()
                binding.btnPlayPauseExo.setImageResource(R.drawable.ic_epg_pause)
                binding.btnPlayPauseExo.requestFocus()
            }
        }
    }

    /**
     * Starts the history lookup only when connectionInfo, taken from appData in readIntentExtras,
     * is present; otherwise nothing starts playing from here.
     */
    fun restartStream() {
        if (connectionInfo != null) {
            loadHistory(streamId, playerModel?.media_url, connectionInfo?.uid ?: 0L)
        }
    }

    /**
     * Moves to the previous or next episode by relaunching the activity; this applies to series
     * playback only. currentIndex changes first, and an index out of range finishes the activity.
     * Example: with 3 episodes at index 2, next gives 3, which fails the size check, so the player
     * closes. The episode list is written to appData before the launch, because the next instance
     * reads it from there.
     */
    fun switchEpisode(isPrev: Boolean) {
        if (whatFrom.equals("seriesseasons", ignoreCase = true)) {
            if (isPrev) currentIndex--
            else currentIndex++
            if (episodeList.size > currentIndex && currentIndex >= 0) {
                val episode = episodeList[currentIndex]
                // series_id holds a full URL for some episodes; the "http" check below tells the
                // two cases apart.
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
                val nameTitle = episode.episodeNameTitle
                // The title falls back to episode.title when episodeNameTitle is null, empty or
                // the literal text "null".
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

                // The new instance reads this label in readIntentExtras, so the same engine is
                // kept.
                playerModel.what = sessionKey

                runWithAds {
                    val intent = Intent(this, PlayerActivity::class.java)
                    intent.putExtra("PLAYER_MODEL", playerModel)
                    intent.putExtra("whatfrom", "seriesseasons")
                    intent.putExtra("Stream_ids", stream_id)
                    intent.putExtra("Switch_Player", false)
                    intent.putExtra("isSwitchToVlc", false)
                    intent.putExtra("Switched_Player", getPlaybackPath())
                    intent.putExtra("catchUpPosition", catchUpPosition)
                    appData().setEpisodeList(episodeList)
                    intent.putExtra("position", currentIndex)
                    startActivity(intent)
                    finish()
                }

            } else {
                finish()
            }
        }
    }

    /**
     * Prepares the screen once the intent has been read. It creates the engine view, shows the ad
     * frame and wires the listeners, then registers this activity with the ads player. It must run
     * after readIntentExtras, because createPlayerView depends on sessionKey and the previous/next
     * buttons depend on whatFrom.
     */
    fun setupAdsPlayer() {
        createPlayerView()
        binding.flAdsLayout.visibility = View.VISIBLE
        binding.dummyPlayerView.setOnClickListener(this@PlayerActivity)
        binding.dummyPlayerView.requestFocus()
        binding.clNavigationControlExo.visibility = View.GONE
        setClickListeners()
        setFocusListeners()
        if (whatFrom == "seriesseasons") {
            binding.btnPreviousExo.visibility = View.VISIBLE
            binding.btnNextExo.visibility = View.VISIBLE
        } else {
            binding.btnPreviousExo.visibility = View.GONE
            binding.btnNextExo.visibility = View.GONE
        }
        // Recorded as both the first and the last watch time when history is saved.
        extraInfo = System.currentTimeMillis().toString()
        // A text flag: "true" for the VLC and Purple engines and "false" for ExoPlayer.
        contentUrl = if (isVlcPlayerType() || isVideoViewType()) {
            "true"
        } else "false"

        adsPlayer?.let { adPlayer ->
            adPlayer.initListener(
                binding.adsPlayerView,
                this,
                resources.getString(R.string.app_name),
                "4.1.0",
                this.packageName,
                binding.dummyViewVast,
                this
            )
            // BluePlayer wraps the same ads player and is told whether appData has ads disabled;
            // onDestroy releases it.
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






    /**
     * EXTENSION_RENDERER_MODE_ON adds extension renderers where they are available, but keeps the
     * core decoders ahead of them.
     */
    private fun buildRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }


    /**
     * Resets hasHistoryRecord, looks up a saved position for streamId and then chooses how
     * playback starts. An empty URL or stream id returns before the lookup, so no stream starts
     * from here. When a row is found, an active ad or the "resume" preference resumes at once, the
     * default "ask at video startup" asks the user, and any other preference starts from the
     * beginning.
     */
    private fun loadHistory(streamId: String, mediaUrl: String?, position: Long) {
        hasHistoryRecord = false
        if (mediaUrl.isNullOrEmpty() || streamId.isEmpty()) return

        PurpleSDK.db.history().getHistoryByStreamId(streamId) { storedHistory ->

            history = storedHistory
            history?.let { history ->

                historyId = history.uid

                hasHistoryRecord = true
                if (isAdsPlaying()) {
                    playMedia(history)
                } else {
                    val rememberChoice = AppPreferences.instance.getString(
                        PreferenceKey.KEY_USER_REMEMBERED_CHOICE,
                        "ask at video startup"
                    )

                    when (rememberChoice) {
                        "ask at video startup" -> {
                            // Yes resumes from history, No starts from the beginning, and
                            // cancelling the dialog closes the activity.
                            Dialogs.AlertDialogBuilder()
                                .setTitle(getString(R.string.resume))
                                .setMessage(getString(R.string.resume_player_msg))
                                .setPositiveButton(
                                    getString(R.string.yes),
                                    HistoryPlayAction(this, history)
                                )
                                .setNegativeButton(
                                    getString(R.string.no),
                                    PlayFromStartAction(this)
                                )
                                .setOnCancelListener(CloseActivityAction(this@PlayerActivity))
                                .show(this)
                        }

                        "resume" -> {
                            playMedia(history)
                        }

                        else -> {
                            playMedia(null)
                        }
                    }
                }
            } ?: run {
                // With no row, collectAndStoreInfo later inserts a new one.
                hasHistoryRecord = false
                playMedia(null)
            }
        }
    }

    /**
     * Starts the stream in playerModel on the active engine; a non-null model means resuming from
     * its saved position. It returns quietly when there is no player model or URL. The seek bar
     * listener is set again on every call and routes user drags to the active engine.
     */
    fun playMedia(model: HistoryModel?) {
        binding.textError.visibility = View.GONE
        val resumeFromFirstLoad = model != null
        val player = playerModel ?: return
        val mediaUrl = player.media_url ?: return

        streamUrl = mediaUrl
        categoryId2 = mediaUrl
        // Both flags are text, "true" or "false", from a plain substring check on the URL.
        categoryName = if (mediaUrl.contains("movie")) "true" else "false"
        categoryId = if (mediaUrl.contains("series")) "true" else "false"
        channelTitle = player.media_name ?: ""

        // The previous uid is kept when no connection info is available.
        connectionUid = connectionInfo?.uid ?: connectionUid
        when {
            isVlcPlayerType() -> playWithVlc(resumeFromFirstLoad, buildHeaders(), streamUrl!!)
            isVideoViewType() -> startPlayback(resumeFromFirstLoad, buildHeaders(), streamUrl!!)
            else -> {
                binding.txtCurrentPlayer.visibility = View.VISIBLE
                binding.txtCurrentPlayer.text = resources.getString(R.string.exo_player)
                // The engine label stays visible for two seconds.
                Handler(Looper.getMainLooper()).postDelayed({
                    clearCurrentPlayerLabel()
                }, 2000)
                vlcPlayer?.visibility = View.GONE
                purpleVideoView?.visibility = View.GONE
                playerView?.visibility = View.VISIBLE
                if (exoPlayer == null) initializePlayer()
                exoPlayer?.playWhenReady = true
                binding.btnPlayPauseExo.requestFocus()
                resetHideTimer()
                // The MIME type is inferred from the URL's extension, so a URL ending in .m3u8 is
                // treated as HLS. Other extensions give null, and ExoPlayer then detects the type
                // itself.
                val mimeType = Util.getAdaptiveMimeTypeForContentType(
                    Util.inferContentTypeForExtension(player.media_url!!)
                )
                val mediaItemBuilder = MediaItem.Builder()
                    .setUri(Uri.parse(streamUrl!!))
                    .setMediaMetadata(MediaMetadata.Builder().setTitle(playerModel?.media_name).build())
                    .setMimeType(mimeType)
                // Passing true resets the position, so any resume seek has to come after this
                // call.
                exoPlayer?.setMediaItem(mediaItemBuilder.build(), true)
                exoPlayer?.prepare()
                playerView?.hideController()
                if (resumeFromFirstLoad && model?.current_length?.isNotEmpty() == true) {
                    if (exoPlayer != null && !isPlayerLocked) {
                        isPlayerLocked = true
                        // Resumes two seconds before the saved spot. Example: a stored "65000"
                        // seeks to 63,000 ms.
                        exoPlayer!!.seekTo(model.current_length!!.toLong() - 2_000)
                        // Any queued clock run is removed before a new one is posted, so only one
                        // chain runs.
                        mainHandler2?.removeCallbacks(seekRunnable)
                        mainHandler2?.postDelayed(seekRunnable, 200)
                        resetHideTimer()
                    }
                }
            }
        }

        binding.textMediaNameExo.text = player.media_name.orEmpty()
        binding.textMediaTypeExo.text = player.stream_type.orEmpty()
        binding.textMediaInfoExo.text = player.media_info.orEmpty()

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Changes made by code, such as the polling updates, are ignored; only user drags
                // seek.
                if (fromUser) {
                    when {
                        // VLC and ExoPlayer take the progress as milliseconds, which matches the
                        // seek bar maximum set from the duration.
                        isVlcPlayerType() -> vlcPlayer?.mMediaPlayer?.time = progress.toLong()
                        isVideoViewType() -> purpleVideoView?.handleSeekbarListener(progress)
                        isExoPlayerType() -> exoPlayer?.seekTo(progress.toLong())
                    }

                    // Temporarily stop updating while seeking
                    mainHandler2?.removeCallbacks(seekRunnable)
                    mainHandler2?.postDelayed(seekRunnable, 200)
                    resetHideTimer()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }



    /**
     * Plays url on the Purple video view, hides the other engines, and connects the view's
     * callbacks to the shared seek bar, time labels, history fields and next-item logic. The
     * User-Agent header is passed on when present; a fixed agent string is used when the playlist
     * supplies its own header instead. When startFromWatchPosition is true, onPrepared seeks to
     * the saved position once.
     */
    fun startPlayback(startFromWatchPosition: Boolean, headers: HashMap<String, String>, url: String) {
        binding.txtCurrentPlayer.setText(resources.getString(com.dorvobex.easy.player.R.string.purple_player))
        binding.txtCurrentPlayer.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            clearCurrentPlayerLabel()
        }, 2000)
        vlcPlayer?.visibility = View.GONE
        playerView?.visibility = View.GONE
        purpleVideoView?.visibility = View.VISIBLE
        purpleVideoView?.mediaNameTextView?.text = playerModel!!.media_name.orEmpty()
        purpleVideoView?.mediaTypeTextView?.text = playerModel!!.stream_type.orEmpty()
        purpleVideoView?.mediaInfoTextView?.text = playerModel!!.media_info.orEmpty()
        purpleVideoView?.setVideoPath(url, if (headers.containsKey("User-Agent")) headers["User-Agent"] else "Purple IJK Player")
        purpleVideoView?.start()
        purpleVideoView?.enableSwitchPlayer(true)
        purpleVideoView?.enableAudioTracks(false)
        purpleVideoView?.enableBackwardButton(true)
        purpleVideoView?.enableForwardButton(true)
        purpleVideoView?.enableSubTitle(false)
        purpleVideoView?.setPrevNextButton(whatFrom == "seriesseasons")
        purpleVideoView?.setPlayerListener(object : PurpleVideoView.PurpleListener {
            override fun RunningTime(time: String, milliseconds: Long) {
                binding.txtCurrentTime.text = time
                updateVodPlayTime(time, milliseconds, true)
            }

            override fun SeekbarProgress(progress: Int) {
                binding.seekBar.progress = progress
            }

            override fun TotalTime(length: String, milliseconds: Long) {
                binding.txtTotalTime.text = length
                // The total length becomes lastPosition and epgTitle for history.
                updateSavedPosition(length, milliseconds, true)
            }

            override fun onNext() {
                switchEpisode(false)
            }

            override fun onPrevious() {
                switchEpisode(true)
            }

            override fun onSwitchPlayer() {
                // Progress is saved without waiting, then the activity relaunches on the engine
                // from getPlaybackPath.
                collectAndStoreInfo(false) {
                }
                if (purpleVideoView != null) {
                    val intent = Intent(this@PlayerActivity, PlayerActivity::class.java)
                    intent.putExtra("PLAYER_MODEL", playerModel)
                    intent.putExtra("whatfrom", whatFrom)
                    intent.putExtra("Switch_Player", true)
                    intent.putExtra("Stream_ids", streamId)
                    intent.putExtra("isSwitchToVlc", false)
                    intent.putExtra("Switched_Player", getPlaybackPath())
                    intent.putExtra("catchUpPosition", catchUpPosition)
                    intent.putExtra("position", currentIndex)
                    startActivity(intent)
                    finish()
                }
            }

            override fun onExit(fromError: Boolean?) {
                // The flag decides whether collectAndStoreInfo finishes the activity after saving.
                collectAndStoreInfo(fromError!!) {

                }
            }

            override fun onBufferingUpdate(iMediaPlayer: IMediaPlayer?, i: Int) {
            }

            override fun onCompletion(iMediaPlayer: IMediaPlayer?) {
                val currentPosition = UtilMethods.convertMiliToTime(purpleVideoView?.currentPosition ?: 0L)
                val duration = UtilMethods.convertMiliToTime(purpleVideoView?.duration ?: 0L)

                // Series move on to the next episode, catch-up moves on to the next programme, and
                // any other content closes the player.
                if (whatFrom.equals("seriesseasons", ignoreCase = true)) {
                    switchEpisode(false)
                } else if (whatFrom.equals("catchup", ignoreCase = true)) {
                    // With no catch-up list loaded, neither a launch nor a finish happens here.
                    if (catchupShows.isNotEmpty()) {
                        // Move on to the next catch-up show, if there is one
                        catchUpPosition += 1
                        if (catchupShows.size > catchUpPosition) {
                            val map: CatchupShowModel = catchupShows[catchUpPosition]
                            val catchupPlayerModel = PlayerModel(
                                map.programTitle,
                                PurpleSDK.getCatchupUrl(
                                    map,
                                    AppPreferences.getBoolean(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER)
                                ), "",
                                playerModel!!.what
                            )
                            val intent = Intent(this@PlayerActivity, PlayerActivity::class.java)
                            intent.putExtra("PLAYER_MODEL", catchupPlayerModel)
                            intent.putExtra("whatfrom", "catchup")
                            intent.putExtra("Stream_ids", map.stream_id)
                            intent.putExtra("catchUpPosition", catchUpPosition)
                            startActivity(intent)
                        }
                        // The current instance closes whether or not a next programme was
                        // launched.
                        finish()
                    }
                } else {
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
                if (startFromWatchPosition)
                    if (history != null) {
                        // isPlayerLocked limits the resume seek to the first prepare.
                        if (!history!!.current_length.isNullOrEmpty() && !isPlayerLocked) {
                            isPlayerLocked = true
                            // Resume two seconds before the saved position
                            purpleVideoView?.mediaPLayer?.seekTo((history!!.current_length!!.toLong() - 2000))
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
                if (appData().isDummyViewEnabled()) {
                    binding.dummyPlayerView.visibility = View.VISIBLE
                }
            }

            override fun onPlaying(vararg objects: Any?) {
                binding.btnPlayPauseExo.setImageResource(com.dorvobex.easy.player.R.drawable.lb_ic_pause)
            }
        })
    }

    /**
     * Releases every engine, timer and subscription before the activity closes, then nulls the
     * fields, so the second pass in onDestroy finds none of them. bluePlayer is released only in
     * onDestroy.
     */
    override fun finish() {
        adsTimerDisposable?.dispose()
        adsTimerDisposable = null
        handler.removeCallbacks(progressRunnable)
        mainHandler.removeCallbacks(hideControlsRunnable)
        vlcPlayer?.release()
        adsDisposable?.dispose()
        purpleVideoView?.release(true)
        releaseExoPlayer()
        disposable?.dispose()
        adsPlayer?.onDestroy()
        disposable = null
        adsDisposable = null
        adsPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null

        super.finish()
    }





    /**
     * Saves the current position to history, then runs onComplete and, when isFinish is true,
     * closes the activity. Catch-up playback is never saved, and for it onComplete is not called.
     * With no positive position recorded yet, nothing is saved. Otherwise a new row is inserted
     * when loadHistory found none, or the found row is updated with the position and watch time;
     * in both cases the follow-up runs in the database callback.
     */
    fun collectAndStoreInfo(isFinish: Boolean = false, onComplete: () -> Unit) {

        if (whatFrom!=null && whatFrom.equals("catchup",true)){
            if (isFinish){
                this.finish()
            }
            return
        }

        if (isFinish){
            // The spinner shows while the database write is in progress.
            binding.progressBarPlayer.visibility = View.VISIBLE
        }


        if (positionText.equals("",true)){

            binding.progressBarPlayer.visibility = View.GONE
            onComplete.invoke()
            if (isFinish){
                this.finish()
            }
            return
        }

        if (!hasHistoryRecord) {

            // streamType and playerType are read here, so readIntentExtras must have assigned
            // both.
            HistoryModel().apply {
                connectionId = appData().playlistInfo().uid
                stream_type = streamType
                stream_id = streamId
                series_id = seriesId
                play_name = channelTitle
                first_watch_at = extraInfo
                last_watch_at = extraInfo
                total_length = epgTitle
                current_length = positionText
                playing_url = categoryId
                player_type = playerType.name
            }.also {

                PurpleSDK.db.history().insert(it) {
                    binding.progressBarPlayer.visibility = View.GONE
                    onComplete.invoke()
                    if (isFinish){
                        this@PlayerActivity.finish()
                    }
                }
            }
        } else {
            // The update runs only when historyId is not -1.
            if (historyId!=-1L) {
                PurpleSDK.db.history()
                    .updateMovieSeriesHistory(historyId, positionText, extraInfo){
                        binding.progressBarPlayer.visibility = View.GONE
                        onComplete.invoke()
                        if (isFinish){
                            this@PlayerActivity.finish()
                        }
                    }
            }
        }

    }

    /**
     * Formats milliseconds as mm:ss, or as h:mm:ss once an hour is reached, rounding to the
     * nearest second; C.TIME_UNSET counts as zero and gives "00:00". Example: 3,725,400 ms plus
     * 500 is 3,725,900, which is 3725 s and shows as "1:02:05". 65,499 ms gives 65 s and shows as
     * "01:05".
     */
    fun getFormattedTime(timeMs: Long): String {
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

    /**
     * Stops the position polling. The field keeps the disposed object until progressUpdate
     * replaces it.
     */
    fun releaseDisposable() {
        if (disposable != null) disposable!!.dispose()
    }

    /**
     * Exposes the handler that runs progressRunnable and updateRunnable.
     */
    fun getHandler(): Handler {
        return handler
    }

    fun getTouchCallback(): IVideoTouchCallback {
        return touchCallback
    }


    fun getTouchImpl(): ITouchSystemExecute {
        return touchExecutor
    }

    /**
     * Plays url on the VLC view with the given headers and hides the other engines. image is the
     * resume flag: onPlaying uses it to seek to the saved position once. Nothing happens when
     * vlcPlayer was not created. VLC's callbacks feed the shared seek bar, labels and history
     * fields, and handle the end of a programme, engine switches and exit.
     */
    fun playWithVlc(
        image: Boolean,
        groupedMap: HashMap<String, String>,
        url: String
    ) {

        binding.txtCurrentPlayer.text = resources.getString(R.string.vlc_player)
        binding.txtCurrentPlayer.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.txtCurrentPlayer.visibility = View.GONE
            }, 2000
        )

        vlcPlayer?.let { vlc ->
            vlc.visibility = View.VISIBLE
            purpleVideoView?.visibility = View.GONE
            playerView?.visibility = View.GONE
            vlc.initPlayer(vlc, null, false)
            // setLiveContent(false) replaces the true value set in createPlayerView before the
            // source is given.
            vlc.setLiveContent(false)

            (whatFrom == "seriesseasons").let {
                vlc.setPrevNextButton(it)
            }

            whatFrom?.let {
                if (it.equals("catchup", true)) {
                    // Catch-up playback hides VLC's controller.
                    vlc.hideControllerForCatchup()
                }
                vlc.setIsCatchup(whatFrom!!.equals("catchup",true))
            }

            vlc.setSource(Uri.parse(url), groupedMap,
                object : VLCPlayer.VlcEventChangeListener {
                    override fun RunningTime(time: String, currentProgress: Long) {
                        // currentProgress is in milliseconds and goes straight onto the seek bar,
                        // whose maximum TotalTime sets from the length.
                        binding.seekBar.progress = currentProgress.toInt()
                        binding.seekPositionExo.text = time
                        updateVodPlayTime(time, currentProgress, true)
                    }

                    override fun TotalTime(length: String, totalProgress: Long) {
                        binding.seekBar.max = totalProgress.toInt()
                        binding.seekDurationExo.text = length
                        updateSavedPosition(length, totalProgress, true)
                    }

                    override fun onEndReached() {
                        vlcPlayer?.let {
                            UtilMethods.convertMiliToTime(it.currentProgress)
                            UtilMethods.convertMiliToTime(it.endtime)
                            // More than one second left at the end event counts as an early stop,
                            // and the stream starts again through playMedia. Example: an end of
                            // 3,600,000 ms with progress at 3,590,000 ms leaves 10,000 ms, so the
                            // stream replays. Progress at 3,599,500 ms leaves 500 ms, so the next
                            // item is chosen. isPlayerLocked is already set, so the replay does
                            // not repeat the resume seek.
                            if (it.endtime - it.currentProgress > 1000) {

                                playMedia(history)
                            } else {

                                if (whatFrom.equals("seriesseasons", true)) {
                                    switchEpisode(false)
                                } else if (whatFrom.equals("catchup", true)) {
                                    if (catchupShows.isNotEmpty()) {
                                        catchUpPosition++
                                        if (catchupShows.size > catchUpPosition) {
                                            catchupShows[catchUpPosition].let { model ->
                                                val url = PurpleSDK.getCatchupUrl(
                                                    model,
                                                    AppPreferences.getBoolean(
                                                        PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER
                                                    )
                                                )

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
                                                        catchUpPosition
                                                    )
                                                }


                                                this@PlayerActivity.startActivity(intent)
                                            }
                                        }
                                        // This instance closes whether or not there was a next
                                        // programme.
                                        this@PlayerActivity.finish()
                                    }
                                } else {
                                    this@PlayerActivity.finish()
                                }
                            }
                        }
                    }

                    fun exitPlayer(isError: Boolean) {
                        collectAndStoreInfo(isError) {
                        }
                    }

                    override fun onPrevious() {
                        switchEpisode(true)
                    }

                    override fun onNext() {
                        switchEpisode(false)
                    }

                    override fun onStarted() {
                        showMessage("VLC")
                    }

                    override fun onStopped() {

                    }

                    override fun onSwitchPlayer() {
                        collectAndStoreInfo(onComplete = {})
                        vlcPlayer?.let {
                            val intent = Intent(
                                this@PlayerActivity,
                                PlayerActivity::class.java
                            )
                            intent.putExtra("PLAYER_MODEL", playerModel)
                            intent.putExtra("whatfrom", whatFrom)
                            intent.putExtra("Switch_Player", true)
                            intent.putExtra("Stream_ids", streamId)
                            // The relaunch is marked as not VLC, and the engine to switch to is
                            // passed on so the next instance opens that player.
                            intent.putExtra("isSwitchToVlc", false)
                            intent.putExtra(
                                "Switched_Player",
                                getPlaybackPath()
                            )
                            intent.putExtra("catchUpPosition", catchUpPosition)
                            intent.putExtra("position", currentIndex)
                            this@PlayerActivity.startActivity(intent)
                            this@PlayerActivity.finish()
                        }
                    }

                    override fun onPlaying(vararg objects: Any?) {
                        // On the first playing event of a resumed stream, seeks once to two
                        // seconds before the saved position.
                        if (image && history != null && !history!!.current_length.isNullOrEmpty() && vlc.mMediaPlayer != null && !isPlayerLocked) {
                            isPlayerLocked = true
                            vlc.mMediaPlayer.time = history!!.current_length!!.toLong() - 2000
                        }
                    }

                    override fun onHideController() {
                        if (appData().isDummyViewEnabled()) {
                            binding.dummyPlayerView.visibility = View.VISIBLE
                        }
                    }

                    override fun onPausePlaying() {
                        updatePlayPauseIcon()
                    }

                    override fun onVOut() {

                    }

                    override fun onExit(isExit: Boolean?) {
                        exitPlayer(isExit!!)
                    }

                }

            )

            vlc.getMediaNameTextView().text = toDisplayText(playerModel!!.media_name)
            vlc.getMediaTypeTextView().text = toDisplayText(playerModel!!.stream_type)
            vlc.getMediaInfoTextView().text = toDisplayText(playerModel!!.media_info)


        }
    }


    /**
     * Sets up the views, the ads player and the stream, then applies the default fill aspect mode.
     */
    fun initPlayer() {
        setupViews()
        // The ads player must exist before setupAdsPlayer, which registers this activity with it.
        adsPlayer = AdsPlayerVast()

        // The extras decide the engine and the content kind that the next two calls depend on.
        readIntentExtras()
        setupAdsPlayer()
        // The history lookup and the start of playback need playerModel and connectionInfo from
        // the extras.
        restartStream()

        // Fill matches aspectModeIndex 2, so the first resize press moves to Fit.
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        addCatchupShows()
    }

    /**
     * Moves playback position forward by the configured interval.
     */
    private fun seekForward() {
        exoPlayer?.let {
            // Example: at 125,000 ms the seek goes to 135,000 ms.
            val i = it.currentPosition.toInt() + forwardSeekMs
            it.seekTo(i.toLong())
            binding.btnFastForwardExo.requestFocus()
        }
    }

    /**
     * Releases the ExoPlayer instance together with its media source.
     */
    private fun releaseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer?.release()
            // With exoPlayer null, the seekRunnable chain stops, and playMedia builds a new player
            // on its next call.
            exoPlayer = null
            mediaSource = null
        }
    }


    /**
     * Hides the ad overlay and the VLC view and resumes ExoPlayer playback.
     */
    private fun resumePlayback() {
        if (exoPlayer != null) {
            binding.dummyViewVast.visibility = View.GONE
            vlcPlayer?.visibility = View.GONE
            playerView?.onResume()
            exoPlayer?.playWhenReady = true
            exoPlayer?.playbackState
        }
    }

    /**
     * The last positive duration in milliseconds, or -1 before any has arrived.
     */
    fun getLastPositionMs(): Long = lastPosition

    /**
     * Moves playback position backward by the configured interval.
     */
    private fun seekBackward() {
        exoPlayer?.let {
            if (it.duration == 0L) return@let
            // Steps back by forwardSeekMs, as the media-key rewind does.
            val i = it.currentPosition.toInt() - forwardSeekMs
            // Example: at 30,000 ms the seek goes to 20,000 ms.
            it.seekTo(i.toLong())
            binding.btnRewindExo.requestFocus()
        }
    }

    /**
     * Returns empty text until playMedia has set a URL.
     */
    fun getStreamUrl(): String = streamUrl.orEmpty()

    fun getExtraInfo(): String = extraInfo

    /**
     * Returns "true" or "false" from playMedia's URL check.
     */
    fun getCategoryId(): String = categoryId

    /**
     * True while the ad buffers or plays, which hides the stream engine; false restores it.
     */
    override fun onAdBufferingOrProgress(buffering: Boolean) {
        pauseLivePlayer2(buffering)
        binding.dummyViewVast.visibility = View.GONE
    }

    /**
     * Schedules the post-ad timer from the known duration.
     */
    override fun onAdCompletion() {
        startSeekTimer("onAdCompletion")
    }

    /**
     * Reports the failed ad and continues with the stream.
     */
    override fun onAdError(error: String?) {
        TAG
        "vastAds status:onAdError=$error"
        // contentType must have been set by handleVastAds before an ad event is reported.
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
        vlcPlayer?.visibility = View.GONE
    }

    override fun onAdPreLoaded() {
        TAG
        PurpleSDK.getCountly().sendAdEvent(streamType.nm, contentType, PSStatus.BENLO)
        // A preloaded ad starts the five-second countdown overlay.
        startAdsTimer()
    }

    // Back is handled in onKeyDown.
    override fun onBackPressed() {}

    /**
     * Dispatches clicks on the player controls to the active player type.
     */
    override fun onClick(view: View?) {
        // Clicks are ignored while an ad plays.
        if (isAdsPlaying()) return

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
                toggleControls()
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

                    // VLC and Purple cycle their own aspect modes and return the label to show; a
                    // null or empty label shows nothing.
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
        // binding is lateinit and every later step reads it, so it is inflated before initPlayer.
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setRootView(binding.root)
        initPlayer()
    }

    /**
     * Stops pending callbacks and releases all players and subscriptions.
     */
    override fun onDestroy() {
        // Repeats the cleanup from finish for destruction without finish. Fields that finish
        // already nulled are skipped by the safe calls.
        adsTimerDisposable?.dispose()
        adsTimerDisposable = null
        handler.removeCallbacks(progressRunnable)
        mainHandler.removeCallbacks(hideControlsRunnable)

        vlcPlayer?.release()
        adsDisposable?.dispose()
        purpleVideoView?.release(true)
        releaseExoPlayer()

        disposable?.dispose()
        adsPlayer?.onDestroy()

        disposable = null
        adsDisposable = null
        adsPlayer = null
        vlcPlayer = null
        purpleVideoView = null
        playerView = null

        // bluePlayer is released only here.
        bluePlayer?.onRelease()
        super.onDestroy()
    }

    /**
     * Any control that gains focus restarts the five-second hide timer.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            resetHideTimer()
        }
    }

    /**
     * Handles back, D-pad and media keys for the active player type.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down events, repeats included, are handled here; all other actions go to the
        // default handling.
        if (event!!.action != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, event)
        }

        // Every key press restarts the auto-hide timer.
        resetHideTimer()

        // Back is always consumed. It hides the controls if they are visible; otherwise it closes
        // an open exit dialog, or shows a new exit dialog. When a dialog object exists but is not
        // showing, back saves progress and finishes directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.clNavigationControlExo.visibility == View.VISIBLE) {
                hideControls()
            } else {
                val existingDialog = dialog
                if (existingDialog != null && existingDialog.isShowing) {
                    existingDialog.dismissDialog()
                    dialog = null
                    return true
                }

                if (dialog == null) {
                    dialog = Dialogs.Builder()
                        .title(resources.getString(R.string.exit))
                        .message(resources.getString(R.string.exit_msg_player))
                        .positive(resources.getString(R.string.exit)) {
                            dialog = null
                            // Saving with true finishes the activity once the write completes.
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
                // While an ad plays, the D-pad and media keys are swallowed.
                if (isAdsPlaying()) return true
                // Center opens hidden controls. When the controls are already shown, the key falls
                // through to super, so the focused button receives it.
                if (binding.clNavigationControlExo.visibility != View.VISIBLE) {
                    showControls()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isAdsPlaying()) return true
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (isAdsPlaying()) return true
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if (isAdsPlaying()) return true
            }

            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (isAdsPlaying()) return true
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
                if (isAdsPlaying()) return true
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
                        val player = exoPlayer!!
                        // Rewind is skipped while the duration is 0, and the key then goes to
                        // super; fast forward has no such check.
                        if (player.duration != 0L) {
                            val i = player.contentPosition - forwardSeekMs
                            player.seekTo(i)
                            return true
                        }
                    }
                }
            }

            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                if (isAdsPlaying()) return true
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

        return super.onKeyDown(keyCode, event)
    }











    /**
     * VLC is stopped and reset rather than paused; ExoPlayer, the Purple view and the ads are
     * paused.
     */
    override fun onPause() {
        super.onPause()
        if (adsTimerDisposable != null) {
            adsTimerDisposable?.dispose()
            adsTimerDisposable = null
        }
        purpleVideoView?.pause()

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
            // VLC's onResume result decides whether the seek to resumeTime, two seconds early, is
            // applied.
            val dd = it.onResume()
            if (dd) {
                if (resumeTime.isNotEmpty()) {
                    // Resume slightly before the saved position
                    it.mMediaPlayer.time = resumeTime.toLong() - 2000
                }
            }
        }
        // ExoPlayer resumes only when both its view and its player still exist.
        playerView?.also {
            exoPlayer?.also {
                resumePlayback()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts the player analytics event; onStop ends it with the stream type and engine type.
        PurpleSDK.countly.startEvent(PSEventName.PLAYER.name)
    }

    override fun onStop() {
        super.onStop()
        // streamType and playerType are read here, so both must already be assigned.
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



    /**
     * Replaces any pending progressRunnable, so only one restart of the polling is queued.
     */
    fun scheduleSeek(delayMs: Long) {
        handler.removeCallbacks(progressRunnable)
        handler.postDelayed(progressRunnable, delayMs)
    }


    /**
     * The ads player callback is forwarded to pauseLivePlayer2.
     */
    override fun pauseLivePlayer(pause: Boolean) {
        pauseLivePlayer2(pause)
    }



    // Polls the position every 500 ms and, when playback reaches the end,
    // moves on to the next episode or catch-up show.
    fun progressUpdate() {
        // The old subscription is disposed, so two pollers never run at the same time.
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
        exoPlayer?.also {
            // Polling starts only while playWhenReady is true; togglePlayPause restarts it on
            // resume.
            if (it.playWhenReady) {
                // Ticks are emitted off the main thread and observed on it, so the view updates
                // below run on the UI thread.
                disposable =
                    Observable.interval(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            try {

                                this.exoPlayer?.also { ex ->
                                    if (!ex.playWhenReady) {
                                        // A tick while paused does nothing; the subscription
                                        // itself stays alive.
                                        return@Consumer
                                    }
                                    binding.apply {

                                        btnPlayPauseExo.setImageResource(R.drawable.ic_epg_pause)
                                        seekBar.progress = ex.currentPosition.toInt()
                                        seekPositionExo.text = getFormattedTime(ex.currentPosition)
                                        val status = getFormattedTime(exoPlayer!!.currentPosition)


                                        updateVodPlayTime(
                                            status,
                                            exoPlayer!!.currentPosition,
                                            false
                                        )


                                    }
                                    val timeStr =
                                        getFormattedTime(ex.currentPosition)
                                    val endTime =
                                        getFormattedTime(ex.duration)




                                    // The end is detected when the two formatted texts are equal,
                                    // and those texts are rounded to whole seconds. "00:00" is
                                    // excluded, so an unknown duration never matches. Example: a
                                    // duration of 1,800,400 ms and a position of 1,799,600 ms both
                                    // read "30:00", so the next item starts about 800 ms before
                                    // the true end.
                                    if (!endTime.equals("00:00", true)
                                        && endTime.equals(timeStr, true)
                                    ) {

                                        // Polling stops at once, so the end branch runs only once.
                                        disposable?.dispose()
                                        exoPlayer?.also { exo ->


                                            hideAdsLayout()

                                            if (whatFrom.equals(
                                                    "seriesseasons",
                                                    true
                                                )
                                            ) {
                                                // The next episode is launched with only its title,
                                                // URL, stream id and index. Without Switch_Player,
                                                // the new instance takes its engine from
                                                // PlayerModel.what and reads episodeList again from
                                                // appData.
                                                currentIndex = currentIndex + 1
                                                if (episodeList.size > currentIndex
                                                ) {
                                                    vlcPlayer

                                                    var streamingUrl: String? = null
                                                    var streamTitle: String? = null
                                                    var streamId: String? = null
                                                    val epControl =
                                                        episodeList.get(currentIndex)
                                                    val episodeSeriesId = epControl.series_id ?: ""
                                                    streamId = episodeSeriesId
                                                    // A series_id that contains "http" is used as the
                                                    // URL; otherwise the SDK builds one from the episode
                                                    // id and container extension.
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
                                                    runWithAds {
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
                                                                .putExtra("position", currentIndex)
                                                        )
                                                        finish()
                                                    }

                                                } else {
                                                    finish()
                                                }
                                            } else if (whatFrom.equals(
                                                    "catchup",
                                                    true
                                                )
                                            ) {
                                                // With no catch-up list, the tick returns here;
                                                // polling was already stopped above.
                                                if (catchupShows.isEmpty()) {
                                                    return@Consumer
                                                }
                                                catchUpPosition = catchUpPosition + 1
                                                prepareNextPlayback()
                                                StringBuilder()
                                                    .append("getIntentData: catchUpPosition from exo:")
                                                    .append(catchUpPosition)
                                                if (catchupShows.size > catchUpPosition
                                                ) {
                                                    val catchup =
                                                        catchupShows.get(
                                                            catchUpPosition
                                                        )

                                                    val xCatchUp =
                                                        AppPreferences.getBoolean(
                                                            PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER
                                                        )
                                                    val url =
                                                        PurpleSDK.getCatchupUrl(catchup, xCatchUp)

                                                    val cur: PlayerModel? =
                                                        playerModel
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
                                                                catchUpPosition
                                                            )
                                                    )


                                                }
                                                // This instance closes whether or not a next
                                                // programme was launched.
                                                finish()
                                            }
                                        }
                                    }

                                }
                            } catch (e: Exception) {
                                // An exception in a tick is printed and swallowed, so the
                                // subscription goes on to the next tick.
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
        if (appData().currentPlaylist().onlineHeaderKey.isNullOrEmptyOrNull() || appData().currentPlaylist().onlineHeaderValue.isNullOrEmptyOrNull()) {
            if (playerModel?.user_agent.isNullOrEmptyOrNull()) {
                headers["User-Agent"] = "alletec"
            } else {
                // A non-empty User-Agent from the model is trimmed before use.
                headers["User-Agent"] = playerModel?.user_agent?.trim() ?: "alletec"
            }
        } else {
            // The header value is trimmed; its key is used as given.
            headers[appData().currentPlaylist().onlineHeaderKey] = appData().currentPlaylist().onlineHeaderValue.trim()
        }

        return headers
    }







    /**
     * Reads the launch extras into the session fields: the engine label, whatFrom, the indices,
     * the stream id and the model to play. appData.selectedModel is applied last, so its stream
     * type, id and title override those derived from whatFrom. streamType is lateinit and is
     * assigned only in the whatFrom and selectedModel branches below.
     */
    private fun readIntentExtras() {
        intent.extras?.let {bundle->
            if (bundle.containsKey("catchUpPosition")) {
                // The -1 default applies only when the stored value cannot be read as an int.
                catchUpPosition = bundle.getInt("catchUpPosition",-1)
            }
            if (bundle.containsKey("Switch_Player")) {
                adsPlaying = bundle.getBoolean("Switch_Player", false)
            }
            if (bundle.containsKey("PLAYER_MODEL")&& bundle["PLAYER_MODEL"] != null) {
                playerModel= bundle.getParcelable("PLAYER_MODEL")
            }
            playerModel?.let {
                sessionKey = it.what ?: ""
                channelTitle = it.media_name ?: ""
            }
            // An engine switch takes the label from Switched_Player and falls back to the model's
            // label when that extra is empty; this path needs a non-null playerModel.
            if (adsPlaying){
                sessionKey = bundle.getString("Switched_Player","")
                if(sessionKey.isEmpty())
                    sessionKey= playerModel!!.what ?: ""
            }
            // A missing whatFrom becomes an empty string, which skips the category branch below.
            whatFrom = if(bundle.containsKey("whatfrom"))  bundle.getString("whatfrom") else ""
            currentIndex = bundle.getInt("position", 0)
            streamId= bundle.getString("Stream_ids","")
            connectionInfo= appData.connectionInfoModel
            //get the stream type, is it series o other type
            whatFrom?.let {
                if (it.isNotEmpty()) {
                    category = it
                    if (it == "seriesseasons") {
                        episodeList = appData.episodeList
                        streamType = PSStreamType.SERIES
                    }else if(it.equals("catchup",true)) {
                        // For catch-up, the stream id is the media URL itself.
                        streamId = playerModel?.media_url ?: ""
                        streamType = PSStreamType.CATCHUP
                    }
                }
            }

            // Here the label must match exactly, unlike the case-insensitive checks in
            // isExoPlayerType and its siblings; an unknown label gives DEFAULT.
            playerType = when (sessionKey) {
                AppConstants.builtInPlayerLabel -> PSPlayerType.VLC
                AppConstants.builtInExoLabel -> PSPlayerType.EXO
                AppConstants.builtInPurpleLabel -> PSPlayerType.PURPLE
                else -> PSPlayerType.DEFAULT
            }
            when(val model: BaseModel?= appData.selectedModel){
                is LiveChannelModel -> streamType = PSStreamType.LIVE
                is CatchupShowModel-> {
                    streamType = PSStreamType.CATCHUP
                    streamId = model.stream_id ?: ""
                    channelTitle = model.programTitle ?: ""
                }
                is VodModel -> {
                    streamType = PSStreamType.VOD
                    streamId = model.stream_id ?: ""
                    channelTitle = model.name ?: ""
                }
                is SeriesModel -> {
                    streamType = PSStreamType.SERIES
                    seriesId = model.series_id ?: ""
                    // For series, the episode at currentIndex supplies the title and stream id,
                    // when the list is long enough.
                    appData.mediaInfoModel?.seriesInfoModel?.episodesList?.let {
                        if (it.size > currentIndex) {
                            episodes = it[currentIndex]
                            channelTitle = episodes?.title ?: ""
                            streamId = episodes?.id ?: ""
                        }
                    }
                }
            }
        }

    }

    /**
     * Handles ExoPlayer events. READY starts the progress bar and hides the spinner; ENDED while
     * set to play restarts the stream from its URL; errors prepare the player again. Both restart
     * paths count in retryCount against maxRetryCount, and the error text shows once that limit is
     * passed. Every state change also hides the ad frame.
     */
    inner class PlayerEventListener : Player.Listener {

        // Set by the retry's own start, which ExoPlayer also reports as a user request
        private var retryStarting = false

        override fun onIsLoadingChanged(isLoading: Boolean) {
            // Keep the controller hidden whenever the loading state changes
            playerView?.hideController()
        }
        
        override fun onIsPlayingChanged(isPlaying: Boolean) {
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            if (playWhenReady) {
                // A user-requested start resets the retry count
                if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST && !retryStarting) {
                    retryCount = 0
                }
                // The flag is cleared after any start, so it only shields the start triggered by
                // the retry itself.
                retryStarting = false
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            AppLogger.logErrorWithTag(TAG,"check player event state check: state="+state)
            if (state == Player.STATE_READY) {
                showMessage("EXO")
                // The duration is known at READY, so the seek bar maximum and the total time are
                // set here.
                initProgressBar()
            }else if (state == Player.STATE_ENDED) {
                // Only an end reached while still set to play triggers the restart; playWhenReady
                // is cleared first.
                if (exoPlayer?.playWhenReady == true) {
                    exoPlayer?.playWhenReady=false
                    //check if we will retry to play
                    AppLogger.logErrorWithTag(TAG,"check player event state check: retry player $retryCount <= $maxRetryCount")
                    // Uses <=, so up to maxRetryCount + 1 attempts run, e.g. with maxRetryCount = 3 the
                    // attempts are counted 1 to 4 before the error text shows.
                    if (retryCount <= maxRetryCount) {
                        // Increment the retry count and start playback again
                        retryCount = retryCount + 1
                        playerView?.hideController()
                        binding.textError.visibility = View.GONE
                        val uri =  Uri.parse(streamUrl)
                        val contentType = Util.inferContentType(uri, null)
                        val mimeType = Util.getAdaptiveMimeTypeForContentType(contentType)
                        val mediaItemBuilder: MediaItem.Builder = MediaItem.Builder()
                        val mediaMetadata: MediaMetadata = MediaMetadata.Builder().setTitle(playerModel?.media_name).build()
                        mediaItemBuilder.setUri(uri).setMediaMetadata(mediaMetadata).setMimeType(mimeType)
                        exoPlayer?.setMediaItem(mediaItemBuilder.build(), true)
                        exoPlayer?.prepare()
                        // Set just before playWhenReady, so onPlayWhenReadyChanged knows that this
                        // start came from the retry.
                        retryStarting = true
                        exoPlayer?.playWhenReady = true
                    }else {
                        // With maxRetryCount at 0, the first end restarts the stream and moves
                        // retryCount from 0 to 1, and the second end lands here.
                        binding.textError.visibility = View.VISIBLE
                        playerView?.hideController()
                    }
                }
            }
            // The ad frame is hidden on every state change, READY and ENDED included.
            hideAdsLayout()
        }

        override fun onPlayerError(error: PlaybackException) {
            error.printStackTrace()
            if ((retryCount <= maxRetryCount)) {
                // The count shown is the value before this attempt, so the first retry reads (0).
                Toast.makeText(this@PlayerActivity, "Please wait we are trying ($retryCount) to play channel", Toast.LENGTH_SHORT).show()
                // Retry by preparing the player again
                retryCount = retryCount + 1
                playerView?.hideController()
                binding.textError.visibility = View.GONE
                // Only prepare is called; the current media item and playWhenReady stay as they
                // are.
                exoPlayer?.prepare()
            } else {
                binding.textError.visibility = View.VISIBLE
                playerView?.hideController()
            }

        }
    }

    // Members the parts call that no part holds, written from their callers.

    fun getLogTag(): String = TAG

    /** Restarts the five-second countdown after which the controls hide. */
    fun resetHideTimer() {
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, 5000)
    }

    /** The screen starts with the controls, the error text and the spinner hidden. */
    fun setupViews() {
        binding.clNavigationControlExo.visibility = View.GONE
        binding.textError.visibility = View.GONE
        binding.progressBarPlayer.visibility = View.GONE
    }

    /** An engine reports that playback started: the spinner goes. */
    fun showMessage(engine: String) {
        // The engine name is only written to the log.
        AppLogger.logErrorWithTag(TAG, "playing on $engine")
        binding.progressBarPlayer.visibility = View.GONE
    }

    /** Runs the action once no ad is playing: an ad in progress is ended first. */
    fun runWithAds(action: () -> Unit) {
        if (isAdsPlaying()) {
            // Ads are paused first, and the action then runs straight away in the same call.
            adsPlayer?.pauseAds()
        }
        action()
    }

    /** Stops the position polling before the next catch-up programme is opened. */
    fun prepareNextPlayback() {
        disposable?.dispose()
    }

    /**
     * Continues the seekRunnable chain one second later; nothing is posted before initializePlayer
     * creates mainHandler2.
     */
    fun postSeekRunnable() {
        mainHandler2?.postDelayed(seekRunnable, 1000)
    }

    /** After the ad: the stream's own engine plays again. */
    fun onPlayOnVlcOrExo() {
        pauseLivePlayer2(false)
    }

    /**
     * Hides the engine label that playMedia and startPlayback show for two seconds.
     */
    fun clearCurrentPlayerLabel() {
        binding.txtCurrentPlayer.visibility = View.GONE
    }

    fun hideVlcPlayer() {
        vlcPlayer?.visibility = View.GONE
    }

    fun hidePurpleVideo() {
        purpleVideoView?.visibility = View.GONE
    }

    /**
     * Called on resume; onPause and finish also clear this field.
     */
    fun disposeAdsTimer() {
        adsTimerDisposable?.dispose()
        adsTimerDisposable = null
    }

    /**
     * Called on every ExoPlayer state change and before an automatic move to the next item.
     */
    fun hideAdsLayout() {
        binding.flAdsLayout.visibility = View.GONE
    }
}
