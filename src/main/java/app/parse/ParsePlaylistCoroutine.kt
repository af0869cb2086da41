/*
 * Parses a JSON playlist string, saves its portal entries for the owner's server, and reports the
 * parsed count through a callback posted with launchOnMain; null input, a missing "data" array or
 * any exception each report zero.
 */
package app.parse

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import app.json.parseMacPortals
import org.json.JSONObject

suspend fun parsePlaylistCoroutine(
    owner: AuthData,
    rawPlaylist: String?,
    countCallback: (Int) -> Unit
) {
    try {
        if (rawPlaylist == null) {
            launchOnMain { countCallback(0) }
            return
        }
        val root = JSONObject(rawPlaylist)
        val items = root.optJSONArray("data") ?: run {
            launchOnMain { countCallback(0) }
            return
        }
        val list = items.parseMacPortals()
        if (list.isNotEmpty()) {
            // The first entry's loginCode is the server key for inserting the whole list.
            owner.database.connectionInfoDao.insertConnectionListForServer(list, list[0].loginCode)
        }
        launchOnMain { countCallback(list.size) }
    } catch (ignore: Exception) {
        launchOnMain { countCallback(0) }
    }
}
