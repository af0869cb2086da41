package com.dorvobex.purplesdk.sdkmodels

/**
 * One episode of a series' details. season holds the number of the season it belongs to.
 */
data class Episodes(
    var id: String? = null,
    var title: String? = null,
    var episodeNameTitle: String? = null,
    var container_extension: String? = null,
    var season: String? = null,
    var series_id: String? = null,
    var movie_image: String? = null,
    var plot: String? = null
)
