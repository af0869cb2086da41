/*
 * Sets a Leanback grid's column count and formats times from settings read at each call, so a
 * changed format or zone applies from the next call on.
 */
package extensions

import androidx.leanback.widget.VerticalGridView
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils_base.AppViewModel
import constants.PreferenceKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * Helpers of the settings screen: its menu grids and its dates.
 */

/** A one-column menu grid. */
fun VerticalGridView.setupGrid() = setupGridColumns(1)

fun VerticalGridView.setupGridColumns(columns: Int) {
    setNumColumns(columns)
}

/** A date and time in the time format and zone chosen in the settings. */
fun formatTimestamp(timeMs: Long): String {
    val format = SimpleDateFormat("dd-MM-yyyy " + AppViewModel.timeFormatPattern(), Locale.getDefault())
    // An unknown zone id gives GMT, the fallback of TimeZone.getTimeZone, rather than an error.
    format.timeZone = TimeZone.getTimeZone(
        AppPreferences.getString(PreferenceKey.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId))
    return format.format(Date(timeMs))
}
