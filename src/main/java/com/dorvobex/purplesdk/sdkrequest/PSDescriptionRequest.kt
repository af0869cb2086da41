/*
 * Fetches the details of one movie or series and turns the JSON reply into a MediaInfoModel.
 * DescriptionBuilder takes the content id, the stream type and the listeners. execute creates a
 * request whose init checks the current connection, builds params with contentParams, gets a
 * OneStream token when needed and calls DescriptionApiFunction. The string reply is parsed by
 * parseMediaInfo on the thread the callback arrives on, and only the result or the error is posted
 * to the main thread. parseMediaInfo reads both Xtream replies and OneStream replies wrapped in
 * content, and for SERIES it also builds the season and episode lists.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.config.ConfigStore
import app.m3u.login.DescriptionApiFunction
import app.m3u.login.PSApiRepository
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.SeriesInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Fetches the details of one movie or series of the current connection from its server.
 *
 * Errors: 4 no current connection, 5 an M3U playlist (it has no details), 6 server or account
 * missing, 1 the request failed, 2 an empty response, 8 the details could not be read. Both
 * listeners are called on the main thread.
 */
class PSDescriptionRequest : KoinComponent {

    /**
     * Copied in by DescriptionBuilder.execute before init; when it is null, the parsed details are
     * dropped.
     */
    private var hDescriptionListener: ((MediaInfoModel) -> Unit)? = null
    private var hErrorListener: ((PSError) -> Unit)? = null

    /**
     * Koin resolves the repository lazily on first use, so Koin must be running before execute.
     */
    private val psApiRepository: PSApiRepository by inject()

    /**
     * streamType reaches the API through contentParams and the call below, and SERIES is the only
     * type that also gets seasons and episodes.
     */
    private fun init(contentId: String, streamType: PSStreamType) {
        if (!ConfigStore.isConnected()) {
            fail(null, 4)
            return
        }
        val connection = ConfigStore.getConnectionInfo()
        if (connection.type == PSConnectionType.PLAYLIST) {
            fail(null, 5)
            return
        }
        val params = contentParams(connection, streamType)
        // Local copies let the null check below smart-cast them for the call.
        val loginType = params.loginType
        val baseUrl = params.baseUrl
        val username = params.username
        val password = params.password
        if (loginType == null || baseUrl == null || username == null || password == null) {
            fail(missingCredentials(), 6)
            return
        }
        // The details call runs only after any OneStream login has stored its token in params.
        psApiRepository.withContentToken(params, onReady = {
            DescriptionApiFunction(object : ContentSdkCallback() {
                override fun onSdkResponse(response: Any?) {
                    // A reply that is not a String, or is an empty one, is code 2 rather than a
                    // parse error; a null response, for example, gives 2.
                    if (response !is String || response.isEmpty()) {
                        fail(null, 2)
                        return
                    }
                    // Only a JSONException becomes code 8. JSONObject(response) throws one when
                    // the text is not a JSON object, for example a reply that is a JSON array.
                    val mediaInfo = try {
                        parseMediaInfo(JSONObject(response), contentId, streamType)
                    } catch (e: JSONException) {
                        fail(e, 8)
                        return
                    }
                    // Parsing happens on the callback's thread, and only the listener call moves
                    // to main.
                    onMain { hDescriptionListener?.invoke(mediaInfo) }
                }

                override fun onSdkError(throwable: Throwable) {
                    // A transport failure of the details call is reported as code 1.
                    fail(throwable, 1)
                }
            }, psApiRepository, params)(loginType, baseUrl, streamType, username, password, contentId)
        }, onError = { fail(it, 1) })
    }

    private fun fail(error: Throwable?, code: Int) {
        dispatchErrorOnMain(hErrorListener, error, code)
    }

    /**
     * Each execute builds a fresh request with the listeners set at that moment.
     */
    class DescriptionBuilder(private val contentId: String, private val streamType: PSStreamType) {
        private var hDescriptionListener: ((MediaInfoModel) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        fun onDescriptionResponse(listener: (MediaInfoModel) -> Unit): DescriptionBuilder {
            hDescriptionListener = listener
            return this
        }

        fun onError(listener: (PSError) -> Unit): DescriptionBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Returns at once; the details or the error arrive later through the listeners.
         */
        fun execute() {
            val request = PSDescriptionRequest()
            request.hDescriptionListener = hDescriptionListener
            request.hErrorListener = hErrorListener
            request.init(contentId, streamType)
        }
    }
}

/**
 * Reads an Xtream get_vod_info / get_series_info reply (the details under "info", a series'
 * "seasons" array and its "episodes" grouped by season number); a OneStream reply may wrap the
 * item in "content". A series whose reply lists no seasons gets one season per episode group.
 */
internal fun parseMediaInfo(json: JSONObject, contentId: String, streamType: PSStreamType): MediaInfoModel {
    // A OneStream reply carries the item under content. Without that key the whole reply is the
    // item, as in an Xtream reply.
    val root = json.optJSONObject("content") ?: json
    // Details are read from info when present, otherwise from the item itself, so a flat reply
    // still fills name, plot and the rest.
    val info = root.optJSONObject("info") ?: root
    // Each field tries its keys in order and keeps the first that is present and not JSON null. An
    // empty string counts as present, so {"title":"","o_name":"X"} gives title "". backdrop_path
    // takes the first entry of an array, or the plain string otherwise.
    val mediaInfo = MediaInfoModel(
        name = info.text("name") ?: root.optJSONObject("movie_data")?.text("name"),
        title = info.text("title") ?: info.text("o_name"),
        plot = info.text("plot") ?: info.text("description"),
        genre = info.text("genre"),
        release_date = info.text("releasedate") ?: info.text("releaseDate") ?: info.text("release_date"),
        rating = info.text("rating"),
        duration = info.text("duration"),
        backdrop_path = info.optJSONArray("backdrop_path")?.let { if (it.length() > 0) it.optString(0) else null }
            ?: info.text("backdrop_path"),
        youtube_trailer = info.text("youtube_trailer")
    )
    // Only SERIES fills seriesInfoModel; any other type leaves it null.
    if (streamType == PSStreamType.SERIES) {
        val episodesList = ArrayList<Episodes>()
        // LinkedHashMap keeps the groups in reply order, which sets the order of the episodes and
        // of any derived seasons.
        val groups = LinkedHashMap<String, JSONArray>()
        // episodes is either an object of arrays keyed by season number, such as
        // {"1":[...],"2":[...]}, or a flat array, which is kept under the empty key. Any other
        // value leaves no episodes.
        when (val episodes = root.opt("episodes")) {
            is JSONObject -> episodes.keys().forEach { key -> episodes.optJSONArray(key)?.let { groups[key] = it } }
            is JSONArray -> groups[""] = episodes
        }
        groups.forEach { (season, array) ->
            for (index in 0 until array.length()) {
                // Entries that are not JSON objects are skipped.
                val episode = array.optJSONObject(index) ?: continue
                // An episode's own season value wins over its group key, title fills both title
                // fields, and plot stays null.
                episodesList.add(
                    Episodes(
                        id = episode.text("id"),
                        title = episode.text("title"),
                        episodeNameTitle = episode.text("title"),
                        container_extension = episode.text("container_extension"),
                        season = episode.text("season") ?: season,
                        series_id = contentId,
                        movie_image = episode.optJSONObject("info")?.text("movie_image")
                    )
                )
            }
        }
        val seasonList = ArrayList<Seasons>()
        val seasons = root.optJSONArray("seasons")
        // The reply's seasons array is used when it has entries; when it is missing or empty,
        // seasons are derived from the episode groups instead.
        if (seasons != null && seasons.length() > 0) {
            for (index in 0 until seasons.length()) {
                val season = seasons.optJSONObject(index) ?: continue
                // optInt gives 0 when episode_count is missing or cannot be read as a number.
                seasonList.add(
                    Seasons(
                        air_date = season.text("air_date"),
                        episode_count = season.optInt("episode_count"),
                        id = season.text("id"),
                        name = season.text("name"),
                        overview = season.text("overview"),
                        season_number = season.text("season_number"),
                        cover = season.text("cover"),
                        cover_big = season.text("cover_big")
                    )
                )
            }
        } else {
            // One season per non-empty group key, named after the key and counting its entries.
            // For example, key "2" with 10 entries gives "Season 2", season_number "2",
            // episode_count 10. A flat array under the empty key yields no season.
            groups.forEach { (season, array) ->
                if (season.isNotEmpty()) {
                    seasonList.add(Seasons(name = "Season $season", season_number = season, episode_count = array.length()))
                }
            }
        }
        // Both lists are set even when empty, so a series always has a non-null seriesInfoModel.
        mediaInfo.seriesInfoModel = SeriesInfoModel(seasonList, episodesList)
    }
    return mediaInfo
}

/**
 * The value of the key as text, or null when the key is missing or JSON null.
 */
private fun JSONObject.text(key: String): String? = if (isNull(key)) null else optString(key)
