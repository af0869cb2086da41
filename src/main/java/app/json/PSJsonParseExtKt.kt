/*
 * Turns server responses into SDK model objects: a numeric result code from a response object,
 * live channel, series and VOD models from raw records, connection lists from three JSON layouts,
 * and catch-up shows grouped by day. Each function builds new models and keeps no state between
 * calls, so they can be called in any order. Missing text fields mostly become strings through
 * toSafeString, and some fields fall back to a second source when the first is empty or the
 * literal text "null". The login type changes only how series and VOD dates are formatted.
 */
package app.json

import android.util.Base64
import app.extensions.toSafeString
import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import raw.LiveChannelRaw
import raw.SeriesRaw
import raw.VodRaw

// 13: user id already taken, 12: other detail message, 1: success, 2: anything else
internal fun JSONObject.resultCode(): Int {
    // The order of the branches matters: a "detail" object wins over any http_code. Without that
    // object, success needs both an http_code of "200" and a "status" key.
    return when {
        // apply is inline, so the inner return leaves resultCode itself with 13 or 12. A "detail"
        // without "message" makes apply yield the non-null object, so the branch gives 2. A
        // missing "detail" yields null and falls through to the next branch.
        this.optJSONObject("detail")?.apply {
            if (has("message")) {
                return if (getStringOrEmpty("message").contains("Userid already taken")) 13 else 12
            }
        } != null -> 2
        getStringOrEmpty("http_code") == "200" && has("status") -> 1
        else -> 2
    }
}

internal fun LiveChannelRaw.toLiveChannelModel(): LiveChannelModel {
    val channelModel = LiveChannelModel()
    channelModel.category_id = category_id.toSafeString()
    // Only an Int is converted, so a num held as a Long, Double or String gives 0.
    channelModel.num = (num as? Int)?.toLong() ?: 0L
    channelModel.name = name.toSafeString()
    channelModel.stream_type = stream_type.toSafeString()
    channelModel.stream_id = stream_id.toSafeString()
    channelModel.stream_icon = stream_icon.toSafeString()
    channelModel.epg_channel_id = epg_channel_id.toSafeString()
    channelModel.userAgent = userAgent.toSafeString()
    // A blank added value or the text "null" in any case falls back to added_time, which is
    // reformatted. For example "NULL" is replaced, while "0" is kept as it is.
    channelModel.added = added.toSafeString().let {
        if (!it.isNullOrEmpty() && !it.equals("null", true)) it
        else added_time.toSafeString().getADDDateToProperFormat().toString()
    }
    channelModel.custom_sid = custom_sid.toSafeString()
    channelModel.direct_source = direct_source.toSafeString()
    channelModel.tv_archive = tv_archive.toSafeString()
    channelModel.tv_archive_id = tv_archive_id.toSafeString()
    channelModel.tv_archive_duration = tv_archive_duration.toSafeString()
    // Only the exact string "1" marks the channel as adult; "true" or "01" do not.
    channelModel.is_adult = _adult.toSafeString() == "1"
    // Each link is assigned only when it is non-blank, so a blank value keeps the model's default
    // instead of overwriting it.
    if (!isBlankOrNull(osL?.m3u8)) {
        channelModel.linkM3u8 = osL?.m3u8
    }
    if (!isBlankOrNull(osL?.ts)) {
        channelModel.linkTS = osL?.ts
    }
    return channelModel
}

internal fun SeriesRaw.toSeriesModel(psLoginType: PSLoginType): SeriesModel {
    val seriesModel = SeriesModel()
    seriesModel.category_id = category_id.toSafeString()
    seriesModel.num = (num as? Int)?.toLong() ?: 0L
    seriesModel.name = name.toSafeString().let {
        // Only an empty name falls back to title; a name of "null" is kept.
        if (it.length == 0) title.toSafeString() else it
    }
    seriesModel.stream_type = stream_type.toSafeString().let {
        // A missing or "null" stream type is stored as the series stream type's nm value, so every
        // series model carries a type.
        if (it.isNullOrEmpty() || it.equals("null", true)) PSStreamType.SERIES.nm else it
    }
    seriesModel.series_id = series_id.toSafeString()
    seriesModel.plot = plot.toSafeString()
    seriesModel.cast = cast.toSafeString()
    seriesModel.director = director.toSafeString()
    seriesModel.genre = genre.toSafeString()
    seriesModel.releaseDate = releaseDate.toSafeString().let {
        // The second field, release_Date with a capital D, is used only when releaseDate is empty
        // or "null", and it is copied without further checks.
        if (it.isNullOrEmpty() || it.equals("null", true)) release_Date.toSafeString()
        else it
    }
    // Only ONESTREAM logins reformat last_modified; other login types store the raw text.
    seriesModel.last_modified = if (psLoginType == PSLoginType.ONESTREAM) {
        last_modified.toSafeString().getADDDateToProperFormat().toString()
    } else {
        last_modified.toSafeString()
    }
    seriesModel.year = year.toSafeString()
    seriesModel.rating = rating.toSafeString()
    seriesModel.rating_5based = rating_5based.toSafeString().let {
        // Without a 5-based rating one is derived by halving the rating; for example "8" gives 4.0
        // and "7.5" gives 3.8 (formatHalfValue halves); a non-numeric rating gives "".
        if (it.length == 0) {
            formatHalfValue(
                seriesModel.rating?.toDoubleOrNull()
            )
        } else {
            it
        }
    }
    seriesModel.youtube_trailer = youtube_trailer.toSafeString()
    seriesModel.episode_run_time = episode_run_time.toSafeString()
    seriesModel.cover = cover.toSafeString()
    seriesModel.userAgent = userAgent.toSafeString()
    seriesModel.tmdb_id = tmdb_id.toSafeString()
    // Backdrop is set only when backdrop_path renders as non-empty text and is an ArrayList, and
    // then only its first element is used. An empty list gives "". A plain string or any other
    // type leaves the backdrop untouched.
    if (backdrop_path.toSafeString().length > 0) {
        when (val any = backdrop_path) {
            is ArrayList<*> -> {
                seriesModel.backdrop = if (any.size > 0) any[0]?.toString().orEmpty() else ""
            }
            else -> Unit
        }
    }
    return seriesModel
}

internal fun VodRaw.toVodModel(psLoginType: PSLoginType): VodModel {
    val vodModel = VodModel()
    vodModel.category_id = category_id.toSafeString()
    vodModel.num = (num as? Int)?.toLong() ?: 0L
    vodModel.name = name.toSafeString().let {
        if (it.length == 0) title.toSafeString() else it
    }
    vodModel.stream_type = stream_type.toSafeString()
    vodModel.stream_id = stream_id.toSafeString()
    vodModel.stream_icon = stream_icon.toSafeString()
    vodModel.year = year.toSafeString()
    vodModel.rating = rating.toSafeString()
    vodModel.rating_5based = rating_5based.toSafeString().let {
        // The same halving fallback as for series is used, based on the rating string already
        // stored on the model.
        if (it.length == 0) {
            formatHalfValue(
                vodModel.rating?.toDoubleOrNull()
            )
        } else {
            it
        }
    }
    // As with series last_modified, only ONESTREAM reformats added. This differs from live
    // channels, where added_time is reformatted for every login type.
    vodModel.added = if (psLoginType == PSLoginType.ONESTREAM) {
        added.toSafeString().getADDDateToProperFormat().toString()
    } else {
        added.toSafeString()
    }
    vodModel.custom_sid = custom_sid.toSafeString()
    vodModel.container_extension = container_extension.toSafeString()
    vodModel.direct_source = direct_source.toSafeString()
    vodModel.userAgent = userAgent.toSafeString()
    // The adult flag follows the same exact-"1" rule as live channels.
    vodModel.is_adult = _adult.toSafeString() == "1"
    vodModel.tmdb_id = tmdb_id.toSafeString()
    return vodModel
}

// Parses MAC-key playlist entries; URLs carrying username and password become Xtream portals
internal fun JSONArray.parseMacPortals(): ArrayList<ConnectionInfoModel> {
    val list = ArrayList<ConnectionInfoModel>()
    for (i in 0 until this.length()) {
        // Entries that are not JSON objects are skipped instead of failing the whole array.
        val obj = this.optJSONObject(i) ?: continue
        val model = ConnectionInfoModel()
        model.playlistId = obj.optString("id")
        model.playlistName = obj.optString("playlist_name")
        model.loginCode = obj.optString("mac_address")
        model.loginType = PSLoginType.MAC_KEY
        // A date that is missing or not a plain integer string gives a createdDate of 0.
        model.createdDate = obj.optString("date").toLongOrNull() ?: 0L
        // The whole entry is kept as JSON text alongside the parsed fields.
        model.codeLoginData = obj.toString()
        val query = obj.optString("url").trimWhitespace()
        model.resolveBeforeDomain = query

        val playlistType: PSPlaylistType
        // The test is made on the whole URL text, so both words must appear somewhere in it for
        // the entry to be treated as an Xtream portal.
        if (query.contains("username", ignoreCase = true) && query.contains("password", ignoreCase = true)) {
            val qPos = query.split("&")
            qPos.forEach {
                val paramSplit = it.split("?")
                if (paramSplit.size > 1) {
                    model.domainUrl = paramSplit[0].replace("/get.php", "")
                    paramSplit[1].split("=").run {
                        if (this.size > 1) {
                            when {
                                // A key is matched by containing the word, ignoring case, and the
                                // value is the text between the first and second "=".
                                this[0].contains("username", ignoreCase = true) -> model.username =
                                    this[1]
                                this[0].contains("password", ignoreCase = true) -> model.password =
                                    this[1]
                            }
                        }
                    }

                } else {
                    it.split("=").run {
                        if (this.size > 1) {
                            when {
                                this[0].contains("username", ignoreCase = true) -> model.username =
                                    this[1]
                                this[0].contains("password", ignoreCase = true) -> model.password =
                                    this[1]
                            }
                        }
                    }
                }
            }

            model.type = PSConnectionType.PORTAL
            playlistType = PSPlaylistType.XSTREAM
        } else {
            // Without credentials the trimmed URL is used directly as an M3U playlist address.
            model.domainUrl = query
            model.type = PSConnectionType.PLAYLIST
            playlistType = PSPlaylistType.M3U
        }
        model.playlistType = playlistType
        list.add(model)
    }
    return list
}


internal fun JSONArray.parsePlaylists(
    loginType: PSLoginType,
    code: String
): ArrayList<ConnectionInfoModel> {
    val list = ArrayList<ConnectionInfoModel>()
    for (i in 0 until this.length()) {
        // getJSONObject throws a JSONException for a non-object item, which ends the whole parse,
        // unlike the optJSONObject skip in the other parsers.
        val item = this.getJSONObject(i)
        // Items whose "playlist" is missing or not an object are silently dropped.
        if (item.has("playlist") && item.get("playlist") is JSONObject) {
            val playlistModel = ConnectionInfoModel()
            val additionalInfo = item.getJSONObject("playlist")
            playlistModel.playlistId = additionalInfo.optString("id")
            playlistModel.domainUrl = additionalInfo.optString("dns").trimWhitespace()
            playlistModel.playlistName = additionalInfo.optString("playlist_name")
            playlistModel.username = additionalInfo.optString("username")
            playlistModel.password = additionalInfo.optString("password")
            playlistModel.epgUrl = additionalInfo.optString("epg")
            additionalInfo.optString("userAgent").run {
                playlistModel.userAgent = this
            }
            playlistModel.loginCode = code
            playlistModel.loginType = loginType
            // A non-blank dns decides the kind of playlist: it is an Xtream portal. Otherwise
            // m3u_url becomes the domain URL of an M3U playlist. Both branches set the same EPG
            // mode, offset, numbering, online and expiry defaults.
            if (!isBlankOrNull(playlistModel.domainUrl)) {
                playlistModel.type = PSConnectionType.PORTAL
                playlistModel.epgMode = "normal"
                playlistModel.epgOffset = "0"
                playlistModel.groupChannelNumbering = "Yes"
                playlistModel.online = false
                playlistModel.expireDate = -1
                playlistModel.playlistType = PSPlaylistType.XSTREAM
            } else {
                playlistModel.type = PSConnectionType.PLAYLIST
                playlistModel.domainUrl = additionalInfo.optString("m3u_url").trimWhitespace()
                // In the M3U branch the EPG URL is overwritten with the raw m3u_url, replacing any
                // "epg" value read above.
                playlistModel.epgUrl = additionalInfo.optString("m3u_url")
                playlistModel.vodUrl = ""
                playlistModel.epgMode = "normal"
                playlistModel.epgOffset = "0"
                playlistModel.groupChannelNumbering = "Yes"
                playlistModel.online = false
                playlistModel.expireDate = -1
                playlistModel.playlistType = PSPlaylistType.M3U
            }
            list.add(playlistModel)
        }
    }
    return list
}

/**
 * All "xstream" entries are added before all "m3u" entries, so the result keeps that grouping
 * whatever order the server uses. Either array may be absent, and then it adds nothing.
 */
internal fun JSONObject.parseConnections(builder: AuthRequestParams): ArrayList<ConnectionInfoModel> {
    val connectionsModelList = ArrayList<ConnectionInfoModel>()
    this.optJSONArray("xstream")?.run {
        var connectionModel: ConnectionInfoModel
        for (i in 0 until this.length()) {
            val obj = this.optJSONObject(i) ?: continue
            connectionModel = ConnectionInfoModel()
            connectionModel.playlistId = obj.getStringOrEmpty("_id")
            connectionModel.playlistName = obj.getStringOrEmpty("name")
            connectionModel.username = obj.getStringOrEmpty("username")
            // The Xtream password is read from the "pwd" key.
            connectionModel.password = obj.getStringOrEmpty("pwd")
            connectionModel.domainUrl = obj.getStringOrEmpty("url")
            connectionModel.userAgent = obj.getStringOrEmpty("userAgent")
            connectionModel.epgUrl = obj.getStringOrEmpty("epg")
            connectionModel.type = PSConnectionType.PORTAL
            connectionModel.loginCode = builder.code
            connectionModel.playlistType = PSPlaylistType.XSTREAM
            // A null login type in the request parameters is stored as DEFAULT in both loops.
            connectionModel.loginType = builder.loginType ?: PSLoginType.DEFAULT
            connectionsModelList.add(connectionModel)
        }
    }
    this.optJSONArray("m3u")?.run {
        var connectionModel: ConnectionInfoModel
        for (i in 0 until this.length()) {
            val obj = this.optJSONObject(i) ?: continue
            connectionModel = ConnectionInfoModel()
            connectionModel.playlistId = obj.getStringOrEmpty("_id")
            connectionModel.playlistName = obj.getStringOrEmpty("name")
            connectionModel.domainUrl = obj.getStringOrEmpty("url")
            connectionModel.userAgent = obj.getStringOrEmpty("userAgent")
            connectionModel.epgUrl = obj.getStringOrEmpty("epg")
            connectionModel.type = PSConnectionType.PLAYLIST
            connectionModel.loginCode = builder.code
            connectionModel.playlistType = PSPlaylistType.M3U
            connectionModel.loginType = builder.loginType ?: PSLoginType.DEFAULT
            connectionsModelList.add(connectionModel)
        }
    }
    return connectionsModelList
}

internal fun JSONObject.parseCatchupShows(streamId: String): HashMap<String, ArrayList<CatchupShowModel>> {
    val catchupShowMap: HashMap<String, ArrayList<CatchupShowModel>> = HashMap()
    // Entries without "has_archive" equal to 1 are ignored. A response without "epg_listings"
    // gives an empty map.
    this.optJSONArray("epg_listings")?.run {
        var catchupShow: CatchupShowModel
        val uniqueDateList = ArrayList<String>()
        var date: String?
        for (i in this.length() - 1 downTo 0) {
            val obj = this.getJSONObject(i)
            if (obj.optInt("has_archive") == 1) {
                catchupShow = CatchupShowModel()
                catchupShow.stream_id = streamId
                catchupShow.id = obj.getStringOrEmpty("id")
                catchupShow.epg_id = obj.getStringOrEmpty("epg_id")
                catchupShow.lang = obj.getStringOrEmpty("lang")
                catchupShow.channel_id = obj.getStringOrEmpty("channel_id")
                catchupShow.end = obj.getStringOrEmpty("end")
                catchupShow.start = obj.getStringOrEmpty("start")
                catchupShow.now_playing = obj.optInt("now_playing")
                catchupShow.has_archive = obj.optInt("has_archive")
                // title and description arrive Base64-encoded
                catchupShow.programTitle =
                    String(Base64.decode(obj.getStringOrEmpty("title"), Base64.DEFAULT), Charsets.UTF_8)
                catchupShow.description =
                    String(Base64.decode(obj.getStringOrEmpty("description"), Base64.DEFAULT), Charsets.UTF_8)
                date = obj.optString("stop_timestamp")
                if (isBlankOrNull(date)) {
                    date = null
                }
                date?.let {
                    catchupShow.stop_timestamp = when {
                        // Fractional timestamps are cut at the dot, so "1234.9" becomes 1234. Text
                        // that is not numeric makes toLong throw NumberFormatException.
                        it.contains(".") -> it.split(".")[0].toLong()
                        else -> it.toLong()
                    }
                }
                // The same date variable is reused. A show without a start timestamp still gets
                // its stop time, but it never reaches the map, so it is not returned.
                date = obj.optString("start_timestamp")
                if (isBlankOrNull(date)) {
                    date = null
                }
                date?.let {
                    val startTimestamp = when {
                        it.contains(".") -> it.split(".")[0].toLong()
                        else -> it.toLong()
                    }
                    catchupShow.start_timestamp = startTimestamp
                    // shows are grouped by the formatted day of their start time
                    val dateStr: String = displayDateFormat.format(Date(startTimestamp * 1000))
                    if (dateStr.isNotEmpty()) {
                        // uniqueDateList mirrors the map's keys, so a key found in the list always
                        // has a list in the map to append to.
                        if (uniqueDateList.contains(dateStr)) {
                            catchupShowMap[dateStr]?.apply {
                                add(catchupShow)
                            }
                        } else {
                            uniqueDateList.add(dateStr)
                            catchupShowMap[dateStr] = ArrayList<CatchupShowModel>().also { shows ->
                                shows.add(catchupShow)
                            }
                        }
                    }
                }
            }
        }
    }
    return catchupShowMap

}
