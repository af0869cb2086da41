/*
 * Starts FetchDataActivity with its model in the FETCH_DATA_MODEL extra, optionally replacing the
 * current task. startFetchData is a second name for the same call.
 */
package extensions

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.leanback.widget.VerticalGridView
import com.alletec.player.activities.FetchDataActivity

/*
 * Navigation to and from the data download screen (FetchDataActivity). The screen reads its
 * FetchDataModel from the FETCH_DATA_MODEL extra.
 */

/**
 * Downloads what [model] asks for. [clearTask] starts it in a new task: a playlist picked from
 * the settings leaves the screens of the previous playlist behind.
 */
fun Context.openFetchData(model: Parcelable, clearTask: Boolean) {
    val intent = Intent(this, FetchDataActivity::class.java)
        .putExtra("FETCH_DATA_MODEL", model)
    // NEW_TASK together with CLEAR_TASK ends the task's existing activities before the screen
    // starts, so Back does not return to them.
    if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

fun Context.startFetchData(model: Parcelable, clearTask: Boolean) = openFetchData(model, clearTask)

/** After a download that jumps to the dashboard: home, in place of the screens before it. */
fun Context.setDashboardShown(shown: Boolean) {
    // false does nothing; true opens the dashboard with its task cleared.
    if (shown) openDashboard(clearTask = true)
}

/** The number of columns of a leanback grid (the playlists). */
fun VerticalGridView.setColumnCount(columns: Int) = setNumColumns(columns)
