/*
 * Stand-in for VLCPlayer, the vendor's VLC player view (com.fof.android.vlcplayer, a wrapper
 * around libVLC that no registry serves). Not the real thing: it decodes and shows no video, has
 * no controller overlay and reports no playback event to its listener. It holds the source it is
 * given, the media labels, and a play state (playing or not, position) that the controls change.
 */
package com.fof.android.vlcplayer

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.fof.android.vlcplayer.models.MediaTrackModel

class VLCPlayer(context: Context) : FrameLayout(context) {

    /** What the real wrapper reports to its host while it plays. */
    interface VlcEventChangeListener {
        fun RunningTime(time: String, currentProgress: Long)
        fun TotalTime(length: String, totalProgress: Long)
        fun onEndReached()
        fun onPrevious()
        fun onNext()
        fun onStarted()
        fun onStopped()
        fun onSwitchPlayer()
        fun onPlaying(vararg objects: Any?)
        fun onHideController()
        fun onPausePlaying()
        fun onVOut()
        fun onExit(isExit: Boolean?)
    }

    val mMediaPlayer: VlcMediaPlayer = VlcMediaPlayer()

    private var source: Uri? = null
    private var aspectIndex = 0

    private val mediaNameTextView = TextView(context)
    private val mediaTypeTextView = TextView(context)
    private val mediaInfoTextView = TextView(context)

    init {
        val labels = LinearLayout(context)
        labels.orientation = LinearLayout.VERTICAL
        labels.addView(mediaNameTextView)
        labels.addView(mediaTypeTextView)
        labels.addView(mediaInfoTextView)
        addView(labels, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** The play position in milliseconds. */
    val currentProgress: Long
        get() = mMediaPlayer.time

    /** The media length in milliseconds: 0, as nothing is decoded to learn it. */
    val endtime: Long
        get() = 0L

    /*
     * The real wrapper's video surface and controller overlay take these settings; this view has
     * neither, so they change nothing here.
     */

    fun initPlayer(playerView: View, controllerView: View?, option: Boolean) {
    }

    fun setLiveContent(isLive: Boolean) {
    }

    fun setPrevNextButton(show: Boolean) {
    }

    fun hideControllerForCatchup() {
    }

    fun setIsCatchup(isCatchup: Boolean) {
    }

    fun hideShowPlayer(hide: Boolean) {
    }

    fun hideControl(code: Int) {
    }

    fun enableVolume() {
    }

    /**
     * Holds the source and counts as playing from the start, as the real wrapper starts playback
     * on its own. The headers go with the stream request, and no event reaches the listener, since
     * nothing is requested or played.
     */
    fun setSource(uri: Uri, headers: Map<String, String>, listener: VlcEventChangeListener) {
        source = uri
        mMediaPlayer.time = 0L
        mMediaPlayer.isPlaying = true
    }

    /** The tracks of the media: none, as nothing is decoded. */
    fun getTrackInfo(fragmentManager: FragmentManager): ArrayList<MediaTrackModel>? = ArrayList()

    /** Track choice; with no decoded tracks there is nothing to switch. */
    fun setAudioTrack(track: MediaTrackModel) {
    }

    fun setSpuTrack(track: MediaTrackModel) {
    }

    /** Steps through Fill, Fit and Zoom and returns the new mode's name. */
    fun toggleVlcAspectRatio(): String? {
        aspectIndex = (aspectIndex + 1) % ASPECT_MODES.size
        return ASPECT_MODES[aspectIndex]
    }

    fun playpauseonclick() {
        if (source != null) {
            mMediaPlayer.isPlaying = !mMediaPlayer.isPlaying
        }
    }

    fun moveForward() {
        mMediaPlayer.time = mMediaPlayer.time + SEEK_STEP_MS
    }

    fun moveBackward() {
        mMediaPlayer.time = maxOf(0L, mMediaPlayer.time - SEEK_STEP_MS)
    }

    fun start() {
        if (source != null) {
            mMediaPlayer.isPlaying = true
        }
    }

    fun stop() {
        mMediaPlayer.isPlaying = false
    }

    fun reset() {
        mMediaPlayer.isPlaying = false
        mMediaPlayer.time = 0L
    }

    /** Plays the held source again; false when there is none. */
    fun onResume(): Boolean {
        if (source == null) return false
        mMediaPlayer.isPlaying = true
        return true
    }

    fun release() {
        mMediaPlayer.isPlaying = false
        mMediaPlayer.time = 0L
        source = null
    }

    fun getMediaNameTextView(): TextView = mediaNameTextView

    fun getMediaTypeTextView(): TextView = mediaTypeTextView

    fun getMediaInfoTextView(): TextView = mediaInfoTextView

    private companion object {
        val ASPECT_MODES = arrayOf("Fill", "Fit", "Zoom")
        const val SEEK_STEP_MS = 10_000L
    }
}
