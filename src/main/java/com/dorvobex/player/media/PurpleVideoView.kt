/*
 * Wraps a platform VideoView in a FrameLayout with a hidden column of three labels, and turns the
 * VideoView's callbacks and a once-a-second ticker into PurpleListener calls that carry an
 * IMediaPlayer facade. start arms the ticker; pause, completion and stopPlayback disarm it. Seek,
 * aspect and play/pause controls act on the VideoView directly, and live content ignores skipping.
 * The listener may be null, so every report is null-safe.
 */
package com.dorvobex.player.media

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkTimedText

/**
 * The built-in "Purple" player view: plays one URL through Android's media player (a VideoView),
 * shows the media's name, type and info, and reports time, end, errors and the control buttons to
 * its [PurpleListener].
 */
class PurpleVideoView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface PurpleListener {
        fun RunningTime(time: String, milliseconds: Long)
        fun SeekbarProgress(progress: Int)
        fun TotalTime(length: String, milliseconds: Long)
        fun onNext()
        fun onPrevious()
        fun onSwitchPlayer()
        fun onExit(fromError: Boolean?)
        fun onBufferingUpdate(iMediaPlayer: IMediaPlayer?, i: Int)
        fun onCompletion(iMediaPlayer: IMediaPlayer?)
        fun onError(iMediaPlayer: IMediaPlayer?, i: Int, i1: Int): Boolean
        fun onInfo(iMediaPlayer: IMediaPlayer?, i: Int, i1: Int): Boolean
        fun onPrepared(iMediaPlayer: IMediaPlayer?)
        fun onSeekComplete(iMediaPlayer: IMediaPlayer?)
        fun onVideoSizeChanged(iMediaPlayer: IMediaPlayer?, i: Int, i1: Int, i2: Int, i3: Int)
        fun onTimedText(iMediaPlayer: IMediaPlayer?, ijkTimedText: IjkTimedText?)
        fun onHideController()
        fun onPlaying(vararg objects: Any?)
    }

    private val videoView = VideoView(context)
    /**
     * The handler uses the main looper, so tick runs on the UI thread alongside the VideoView it
     * reads.
     */
    private val ticker = Handler(Looper.getMainLooper())
    private var listener: PurpleListener? = null
    private var isLive = false
    private var aspectIndex = 0
    private var volumeOn = true

    val mediaNameTextView = TextView(context)
    val mediaTypeTextView = TextView(context)
    val mediaInfoTextView = TextView(context)

    /** The media player as the listener sees it: seeking moves the video. */
    val mediaPLayer: IMediaPlayer = object : IMediaPlayer {
        // Only seeking is routed; the milliseconds are narrowed to the Int that VideoView.seekTo
        // takes.
        override fun seekTo(msec: Long) {
            videoView.seekTo(msec.toInt())
        }
    }

    var isControllerShown = false
        private set

    val currentPosition: Long
        get() = videoView.currentPosition.toLong()

    val duration: Long
        get() = videoView.duration.toLong()

    private val tick = object : Runnable {
        override fun run() {
            val position = currentPosition
            val length = duration
            listener?.RunningTime(convertMiliToTime(position), position)
            // VideoView reports a duration of -1 until it is prepared, so the total and the
            // percent wait for a positive length, and the division never has a zero divisor.
            if (length > 0) {
                listener?.TotalTime(convertMiliToTime(length), length)
                // Integer percent: 30 000 ms of 120 000 ms gives 25.
                listener?.SeekbarProgress((position * 100 / length).toInt())
            }
            // The runnable reposts itself and keeps running until pause, completion or
            // stopPlayback removes it.
            ticker.postDelayed(this, 1000)
        }
    }

    init {
        // The VideoView is added first, so it is drawn below the labels; centre gravity keeps it
        // centred in the Fit and Zoom sizes that toggleAspectRatio sets.
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val labels = LinearLayout(context)
        labels.orientation = LinearLayout.VERTICAL
        labels.addView(mediaNameTextView)
        labels.addView(mediaTypeTextView)
        labels.addView(mediaInfoTextView)
        labels.visibility = GONE
        addView(labels, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        videoView.setOnPreparedListener { player ->
            player.setVolume(if (volumeOn) 1f else 0f, if (volumeOn) 1f else 0f)
            listener?.onPrepared(mediaPLayer)
            listener?.onPlaying()
        }
        videoView.setOnCompletionListener {
            ticker.removeCallbacks(tick)
            listener?.onCompletion(mediaPLayer)
        }
        // With no listener it returns false, meaning not handled, so VideoView falls back to its
        // own error handling.
        videoView.setOnErrorListener { _, what, extra -> listener?.onError(mediaPLayer, what, extra) ?: false }
        videoView.setOnInfoListener { _, what, extra -> listener?.onInfo(mediaPLayer, what, extra) ?: false }
    }

    fun setLiveContent(isLive: Boolean) {
        this.isLive = isLive
    }

    fun setVideoPath(url: String) = setVideoPath(url, null)

    /** The stream is requested with the given User-Agent, when there is one. */
    fun setVideoPath(url: String, userAgent: String?) {
        val headers = HashMap<String, String>()
        // A null or empty agent sends an empty header map, so the request carries no added
        // headers.
        if (!userAgent.isNullOrEmpty()) headers["User-Agent"] = userAgent
        videoView.setVideoURI(Uri.parse(url), headers)
    }

    fun start() {
        videoView.start()
        // Removing before posting leaves exactly one pending tick when start is called twice.
        ticker.removeCallbacks(tick)
        ticker.post(tick)
    }

    fun pause() {
        videoView.pause()
        ticker.removeCallbacks(tick)
    }

    fun resume() {
        videoView.resume()
    }

    fun stopPlayback() {
        ticker.removeCallbacks(tick)
        videoView.stopPlayback()
    }

    /** Stops the video and frees the media player; clearTarget also drops the listener. */
    fun release(clearTarget: Boolean) {
        stopPlayback()
        // Without clearTarget the listener stays and receives the callbacks of a later
        // setVideoPath and start.
        if (clearTarget) listener = null
    }

    fun setPlayerListener(listener: PurpleListener) {
        this.listener = listener
    }

    /*
     * The buttons of the view's own control bar; the player screen draws its own controls, so
     * these only record which buttons the bar would offer.
     */
    private val enabledButtons = HashMap<String, Boolean>()

    fun enableSwitchPlayer(enable: Boolean) { enabledButtons["switch"] = enable }
    fun enableAudioTracks(enable: Boolean) { enabledButtons["audio"] = enable }
    fun enableBackwardButton(enable: Boolean) { enabledButtons["backward"] = enable }
    fun enableForwardButton(enable: Boolean) { enabledButtons["forward"] = enable }
    fun enableSubTitle(enable: Boolean) { enabledButtons["subtitle"] = enable }
    fun setPrevNextButton(show: Boolean) { enabledButtons["prevNext"] = show }

    /** Hides (true) or shows (false) the video surface. */
    fun hideShowPlayer(hide: Boolean) {
        videoView.visibility = if (hide) GONE else VISIBLE
    }

    fun enableVolume() {
        volumeOn = true
    }

    fun hideControl() {
        // The guard makes onHideController fire once per shown controller, not on every call.
        if (isControllerShown) {
            isControllerShown = false
            listener?.onHideController()
        }
    }

    fun playpauseonclick() {
        if (videoView.isPlaying) pause() else start()
    }

    fun moveForward() {
        // Live content ignores skipping; otherwise playback jumps SEEK_STEP_MS, 10 s, ahead of the
        // current position.
        if (!isLive) videoView.seekTo((currentPosition + SEEK_STEP_MS).toInt())
    }

    fun moveBackward() {
        // Clamped at zero: from 4 000 ms a step back lands at 0, not at -6 000.
        if (!isLive) videoView.seekTo(maxOf(0L, currentPosition - SEEK_STEP_MS).toInt())
    }

    /** Steps through Fit, Fill and Zoom (the surface's size in the view) and returns the name. */
    fun toggleAspectRatio(): String? {
        // The index starts at 0 and advances before use, so the first call selects Fill, then
        // Zoom, then Fit again.
        aspectIndex = (aspectIndex + 1) % ASPECT_MODES.size
        val params = videoView.layoutParams as LayoutParams
        // Zoom sizes the surface to 1.25 times this view's size, read at call time: a 1920×1080
        // view gives 2400×1350, centred by the gravity set in init.
        when (aspectIndex) {
            0 -> { params.width = LayoutParams.WRAP_CONTENT; params.height = LayoutParams.WRAP_CONTENT }
            1 -> { params.width = LayoutParams.MATCH_PARENT; params.height = LayoutParams.MATCH_PARENT }
            else -> { params.width = (width * 1.25f).toInt(); params.height = (height * 1.25f).toInt() }
        }
        videoView.layoutParams = params
        return ASPECT_MODES[aspectIndex]
    }

    /** The seek bar's progress in percent of the length. */
    fun handleSeekbarListener(progress: Int) {
        // Converts percent back to milliseconds: 50 of a 200 000 ms length seeks to 100 000.
        // Without a known length nothing happens.
        if (duration > 0) videoView.seekTo((duration * progress / 100).toInt())
    }

    private companion object {
        val ASPECT_MODES = arrayOf("Fit", "Fill", "Zoom")
        const val SEEK_STEP_MS = 10_000L
    }
}
