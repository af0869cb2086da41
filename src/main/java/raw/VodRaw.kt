/*
 * The movie counterpart of the live and series raw models: Jackson fills each var from the key of
 * the same name and leaves missing ones null, while categoryId reads category_id unseen by
 * Jackson.
 */
package raw

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One movie as the Xtream player_api (get_vod_streams) or OneStream content list sends it, read by
 * Jackson (app.parse.ParseVodCoroutine) and mapped by app.json.toVodModel. Each field is the JSON
 * key of the same name, kept as sent. Keys not listed here are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class VodRaw {
    /**
     * Every field is Any?, so a key sent as a number by one server and as text by another still
     * binds.
     */
    var num: Any? = null
    var name: Any? = null
    var title: Any? = null
    var stream_type: Any? = null
    var stream_id: Any? = null
    var stream_icon: Any? = null
    var year: Any? = null
    var rating: Any? = null
    var rating_5based: Any? = null
    var added: Any? = null
    var custom_sid: Any? = null
    var container_extension: Any? = null
    var direct_source: Any? = null
    var userAgent: Any? = null
    var _adult: Any? = null
    var tmdb_id: Any? = null
    var category_id: Any? = null

    /** OneStream: the movie's categories, a list (its first one is used) or a single value. */
    var categoryIds: Any? = null

    /** The category_id value, as the parsers read it. */
    @get:JsonIgnore
    val categoryId: Any?
        get() = category_id
}
