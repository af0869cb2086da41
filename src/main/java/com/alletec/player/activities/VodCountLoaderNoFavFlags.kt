package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

/**
 * Same vod lookup as the favorite loader, but its applier passes no display flags.
 */
class VodCountLoaderNoFavFlags(
    private val activity: ShowDetailActivity
) : (Long) -> Unit {

    override operator fun invoke(totalCount: Long) {
        val applier = VodCountApplierNoFavFlags(activity, totalCount)
        // the leading flag of getFavoriteCount keeps its default value
        PurpleSDK.db.vod().getFavoriteCount { currentCount -> applier(currentCount) }
    }
}
