/*
 * Holds, for each stream type, the names its requests use. The constructor arguments are
 * positional, so each constant's values follow the parameter order: nm, info, category, stream,
 * osName, tmdbName.
 */
package com.dorvobex.purplesdk.sdknums

/**
 * nm is the lower-case type name (analytics value, and the default series stream_type).
 * info, category and stream are the Xtream player_api actions that fetch one item's details, the
 * categories and the stream list; osName is the type's path segment in the OneStream b2c API and
 * tmdbName its TMDB path segment. Types without such a value have an empty one.
 */
enum class PSStreamType(
    val nm: String,
    val info: String,
    val category: String = "",
    val stream: String = "",
    val osName: String = "",
    val tmdbName: String = ""
) {
    /**
     * LIVE has no info action and no TMDB segment.
     */
    LIVE("live", "", "get_live_categories", "get_live_streams", "live"),
    VOD("movie", "get_vod_info", "get_vod_categories", "get_vod_streams", "movie", "movie"),
    SERIES("series", "get_series_info", "get_series_categories", "get_series", "series", "tv"),
    /**
     * CATCHUP sets only info, to get_simple_data_table; PSCatchupRequest passes this type.
     */
    CATCHUP("catchup", "get_simple_data_table"),
    EPG("epg", ""),
    M3U("m3u", "")
}
