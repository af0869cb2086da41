package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

/**
 * Same series lookup, but its applier sets only the second display flag.
 */
class SeriesCountLoaderFlagB(
    private val activity: ShowDetailActivity
) : (Long) -> Unit {

    override operator fun invoke(totalCount: Long) {
        val applier = SeriesCountApplierFlagB(activity, totalCount)
        // the leading flag of getFavoriteCount keeps its default value
        PurpleSDK.db.series().getFavoriteCount { currentCount -> applier(currentCount) }
    }
}
