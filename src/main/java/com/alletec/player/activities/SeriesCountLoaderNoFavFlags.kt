package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

/**
 * Same series lookup as the favorite loader, but its applier passes no display flags.
 */
class SeriesCountLoaderNoFavFlags(
    private val activity: ShowDetailActivity
) : (Long) -> Unit {

    override operator fun invoke(totalCount: Long) {
        val applier = SeriesCountApplierNoFavFlags(activity, totalCount)
        // the leading flag of getFavoriteCount keeps its default value
        PurpleSDK.db.series().getFavoriteCount { currentCount -> applier(currentCount) }
    }
}
