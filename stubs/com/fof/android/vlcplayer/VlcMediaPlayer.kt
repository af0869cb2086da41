/*
 * Stand-in for the media player inside the vendor's VLC wrapper view (VLCPlayer.mMediaPlayer of
 * com.fof.android.vlcplayer, which no registry serves). Not libVLC and not the real thing: it
 * decodes nothing; it holds the play position and whether the view counts as playing.
 */
package com.fof.android.vlcplayer

class VlcMediaPlayer {
    /** The play position in milliseconds; setting it is a seek. */
    var time: Long = 0L

    var isPlaying: Boolean = false
        internal set
}
