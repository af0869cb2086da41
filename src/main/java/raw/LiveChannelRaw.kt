/*
 * A plain Jackson bean: the no-argument constructor and the var properties let Jackson create it
 * and set each key it finds, leaving absent keys null. categoryId is a read-only alias hidden from
 * Jackson, so it is neither bound nor written.
 */
package raw

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One live channel as the Xtream player_api (get_live_streams) or OneStream content list sends it,
 * read by Jackson (app.parse.parseLiveTv) and mapped by app.json.toLiveChannelModel. Each field is
 * the JSON key of the same name; values are kept as sent (text, number or list), the mapper turns
 * them into text. Keys not listed here are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LiveChannelRaw {
    /**
     * Any? binds any JSON value without failing: a string or number as itself, an array as a List,
     * an object as a Map.
     */
    var num: Any? = null
    var name: Any? = null
    var stream_type: Any? = null
    var stream_id: Any? = null
    var stream_icon: Any? = null
    var epg_channel_id: Any? = null
    var userAgent: Any? = null
    var added: Any? = null
    var added_time: Any? = null
    var custom_sid: Any? = null
    var direct_source: Any? = null
    var tv_archive: Any? = null
    var tv_archive_id: Any? = null
    var tv_archive_duration: Any? = null
    var _adult: Any? = null
    var category_id: Any? = null

    /** OneStream: the channel's categories, a list (its first one is used) or a single value. */
    var categoryIds: Any? = null

    /** OneStream: the channel's stream links. */
    var osL: OsLinks? = null

    /** The category_id value, as the parsers read it. */
    @get:JsonIgnore
    val categoryId: Any?
        get() = category_id
}

/** OneStream stream links of a live channel (LiveChannelRaw.osL). */
@JsonIgnoreProperties(ignoreUnknown = true)
class OsLinks {
    /**
     * Typed as String?, unlike the channel's own fields; links that are not sent stay null.
     */
    var m3u8: String? = null
    var ts: String? = null
}
