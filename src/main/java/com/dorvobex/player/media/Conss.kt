/*
 * Turns millisecond durations into clock strings, dropping the hour field when it is zero.
 */
package com.dorvobex.player.media

import java.util.Formatter
import java.util.Locale

/**
 * Sentinel that getFormattedTime treats as zero.
 */
val TIME_UNSET: Long = -9223372036854775807L
fun convertMiliToTime(totalSecs: Long): String {
    // Truncates: 3725600 ms gives 3725 s, so 01:02:05.
    val totalSeconds: Long = totalSecs / 1000 //convert to sec
    val hours = (totalSeconds / 3600).toInt()
    val minutes = (totalSeconds % 3600 / 60).toInt()
    val seconds = (totalSeconds % 60).toInt()
    return if (hours == 0) {
        String.format("%02d:%02d", minutes, seconds)
    } else {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}

fun getFormattedTime(timeMs: Long): String {
    // Adds 500 before dividing to round to the nearest second: 3725600 ms becomes 3726 s, shown as
    // 1:02:06 with unpadded hours.
    val totalSeconds = ((if (timeMs == TIME_UNSET) 0 else timeMs) + 500) / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600
    return if (hours > 0) Formatter(StringBuilder(), Locale.getDefault()).format(
        "%d:%02d:%02d",
        hours,
        minutes,
        seconds
    ).toString() else Formatter(StringBuilder(), Locale.getDefault()).format(
        "%02d:%02d",
        minutes,
        seconds
    ).toString()
}
