/*
 * Formats epoch-millisecond times as device-local clock text.
 */
package app.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Clock times of programme rows (catch-up and EPG lists), from epoch milliseconds. */
object DateFormatter {

    /**
     * A new formatter per call, so threads share none; HH gives 24-hour, zero-padded hours like
     * 09:05, in the default time zone.
     */
    fun formatTime(timeMs: Long): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timeMs))

    fun format(timeMs: Long): String = formatTime(timeMs)

    /** The device's language as a two-letter code ("en"). */
    fun getDeviceLanguageCode(): String = Locale.getDefault().language
}
