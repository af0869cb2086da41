package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

/**
 * Takes the total count, then asks the vod database for the favorite count before updating the
 * display.
 */
class VodFavoriteCountLoader(
    private val activity: ShowDetailActivity
) : (Long) -> Unit {

    /**
     * The total is held by the applier until the asynchronous favorite count arrives.
     */
    override operator fun invoke(totalCount: Long) {
        val applier = VodFavoriteCountApplier(activity, totalCount)
        // the leading flag of getFavoriteCount keeps its default value
        PurpleSDK.db.vod().getFavoriteCount { currentCount -> applier(currentCount) }
    }
}
