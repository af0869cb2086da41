package com.dorvobex.purplesdk.sdkmodels

/**
 * Seasons and episodes of one series, held by MediaInfoModel.seriesInfoModel.
 */
data class SeriesInfoModel(
    var seasonList: MutableList<Seasons>? = null,
    var episodesList: MutableList<Episodes>? = null
)
