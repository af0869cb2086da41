/*
 * Catch-up screen helpers: they parse day keys with displayDateFormat and turn grids into
 * single-column lists.
 */
package extensions

import androidx.leanback.widget.VerticalGridView
import app.json.displayDateFormat
import java.util.Date

/*
 * What the catch-up screen needs besides the player (PlayerNavigation.kt): its day keys as dates
 * and its single-column lists.
 */

/** A catch-up day key ("yyyy-MM-dd", as the catch-up table is grouped) as a date. */
fun String.toDate(): Date? = displayDateFormat.parse(this)

/** A one-column list. */
fun VerticalGridView.setupVerticalGrid() {
    setNumColumns(1)
}
