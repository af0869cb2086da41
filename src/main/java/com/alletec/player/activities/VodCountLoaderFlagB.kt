package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

/**
 * Same vod lookup, but its applier sets only the second display flag.
 */
class VodCountLoaderFlagB(
    private val activity: ShowDetailActivity
) : (Long) -> Unit {

    override operator fun invoke(totalCount: Long) {
        val applier = VodCountApplierFlagB(activity, totalCount)
        // the leading flag of getFavoriteCount keeps its default value
        PurpleSDK.db.vod().getFavoriteCount { currentCount -> applier(currentCount) }
    }
}
