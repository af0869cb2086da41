package app.parse

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSLoginType
import app.json.parsePlaylists
import org.json.JSONObject

/**
 * Parses the playlist-list API response with [parsePlaylists], stores the connections and
 * reports their count back on the main thread via [onCountReady]. Reports 0 when the response
 * has no "data" array or when anything fails.
 */
class PlaylistParser(
    private val json: String,
    private val loginType: PSLoginType,
    private val playlistKey: String,
    private val owner: AuthData,
    private val onCountReady: (Int) -> Unit,
) {
    suspend fun parse() {
        try {
            val root = JSONObject(json)
            // optJSONArray gives null both when "data" is absent and when it is not an array, so
            // both cases report 0.
            val playlistArray = root.optJSONArray("data")

            if (playlistArray == null) {
                launchOnMain(ZeroCountNotifier(onCountReady))
            } else {
                val connectionList = playlistArray.parsePlaylists(loginType, playlistKey)
                // The connections are stored before the count is reported, so the callback sees
                // data already saved.
                owner.database.connectionInfoDao.insertConnectionList(connectionList, playlistKey)
                connectionList.firstOrNull()?.let { owner.makeCurrent(it) }
                launchOnMain(PlaylistCountNotifier(connectionList, onCountReady))
            }
        } catch (e: Exception) {
            // Parse and storage failures both report 0, the same as an empty response, so callers
            // cannot tell them apart.
            launchOnMain(ErrorCountNotifier(onCountReady))
        }
    }
}
