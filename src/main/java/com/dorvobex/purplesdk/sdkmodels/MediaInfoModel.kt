package com.dorvobex.purplesdk.sdkmodels

/**
 * Details of one movie or series. seriesInfoModel is set for series only.
 */
data class MediaInfoModel(
    var name: String? = null,
    var title: String? = null,
    var plot: String? = null,
    var genre: String? = null,
    var release_date: String? = null,
    var rating: String? = null,
    var duration: String? = null,
    var backdrop_path: String? = null,
    var youtube_trailer: String? = null,
    var seriesInfoModel: SeriesInfoModel? = null
)
