/*
 * Holds shared date formatters and converts between date strings and epoch milliseconds, taking
 * the time zone from ConfigStore settings. parseTimestamp sets the settings zone on the shared
 * isoFormat right before each parse. formatDate builds a new formatter on every call.
 */
package app.json

import app.config.ConfigStore
import constants.PreferenceKey
import app.config.Defaults
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@JvmField
val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
@JvmField
val dayMonthNameFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US)
@JvmField
val timeZoneKeyFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
@JvmField
val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+00:00", Locale.US)
@JvmField
val dayMonthYearFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
@JvmField
val compactDateFormat = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)

fun parseTimestamp(dateTime: String?): Long {
    return dateTime?.takeIf { it.isNotEmpty() }?.let {
        val settingsTz = ConfigStore.getKey(PreferenceKey.PS_KEY_SETTINGS_TIME_ZONE, Defaults.timeZone)
        // The +00:00 in the pattern is literal text, so that part of the input is only matched and
        // the time is read in the settings zone.
        isoFormat.apply { timeZone = TimeZone.getTimeZone(settingsTz) }.parse(it)?.time
    } ?: 0L
}

fun formatDate(timestamp: Long?): String? {
    // -1L is the same missing-time marker that parseCompactTime returns.
    if (timestamp == null || timestamp == -1L) {
        return null
    }

    val dateFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault())
    val timeZone = ConfigStore.getKey(
        PreferenceKey.PS_KEY_TIMEZONE, ""
    )
    // An empty stored zone falls back to UTC.
    dateFormat.timeZone = TimeZone.getTimeZone(timeZone.ifEmpty {
        "UTC"
    })

    return dateFormat.format(timestamp)
}


fun parseCompactTime(str: String?): Long {
    return str?.let{compactDateFormat.parse(it)?.time} ?: -1L
}
