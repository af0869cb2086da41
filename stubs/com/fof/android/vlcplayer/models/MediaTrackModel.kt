/*
 * Stand-in for MediaTrackModel of the vendor's VLC wrapper (com.fof.android.vlcplayer, which no
 * registry serves). Not the real thing: one audio, video or text track by name and type. The type
 * uses libVLC's track type numbers (IMedia.Track.Type: Audio 0, Video 1, Text 2).
 */
package com.fof.android.vlcplayer.models

class MediaTrackModel(val name: String, private val trackType: Int) {
    fun getTrackType(): Int = trackType

    companion object {
        const val TYPE_AUDIO = 0
        const val TYPE_VIDEO = 1
        const val TYPE_TEXT = 2
    }
}
