/*
 * Parses a catch-up JSON response for one stream into show lists keyed by string and passes them
 * to the callback through launchOnMain; any exception passes an empty map instead.
 */
package app.parse

import app.json.parseCatchupShows
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import org.json.JSONObject

suspend fun ParseCatchupCoroutine(
    json: String?,
    streamId: String,
    callback: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit
) {
    try {
        val jsonObject = JSONObject(json)
        val result = jsonObject.parseCatchupShows(streamId)
        launchOnMain { callback(result) }
    } catch (e: Exception) {
        launchOnMain { callback(hashMapOf()) }
    }
}
