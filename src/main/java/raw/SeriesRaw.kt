/*
 * Same shape as the other raw models: Jackson sets each key present through its var, absent keys
 * stay null, and the ignored categoryId only re-exposes category_id.
 */
package raw

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One series as the Xtream player_api (get_series) or OneStream content list sends it, read by
 * Jackson (app.parse.parseSeries) and mapped by app.json.toSeriesModel. Each field is the JSON key
 * of the same name, kept as sent (backdrop_path is a list). Keys not listed here are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SeriesRaw {
    var num: Any? = null
    var name: Any? = null
    var title: Any? = null
    var stream_type: Any? = null
    var series_id: Any? = null
    var plot: Any? = null
    var cast: Any? = null
    var director: Any? = null
    var genre: Any? = null
    /**
     * releaseDate and release_Date are separate JSON keys. Each binds only when the server sends
     * that exact spelling, so either or both may be null.
     */
    var releaseDate: Any? = null
    var release_Date: Any? = null
    var last_modified: Any? = null
    var year: Any? = null
    var rating: Any? = null
    var rating_5based: Any? = null
    var youtube_trailer: Any? = null
    var episode_run_time: Any? = null
    var cover: Any? = null
    var userAgent: Any? = null
    var tmdb_id: Any? = null
    /**
     * Left as Any?, so a JSON list arrives as a List for the mapper to unpack.
     */
    var backdrop_path: Any? = null
    var category_id: Any? = null

    /** OneStream: the series' categories, a list (its first one is used) or a single value. */
    var categoryIds: Any? = null

    /** The category_id value, as the parsers read it. */
    @get:JsonIgnore
    val categoryId: Any?
        get() = category_id
}
