/*
 * Stand-in for UtilMethods of the vendor's VLC wrapper (com.fof.android.vlcplayer, which no
 * registry serves). Not the real thing: only the time formatting the app calls.
 */
package com.fof.android.vlcplayer.utils

import java.util.Locale

object UtilMethods {

    /** Milliseconds as "h:mm:ss", or "mm:ss" under an hour. */
    fun convertMiliToTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
