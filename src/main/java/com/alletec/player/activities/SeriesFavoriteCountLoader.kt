package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

/**
 * Takes the total count, then asks the series database for the favorite count before updating the
 * display.
 */
class SeriesFavoriteCountLoader(
    private val activity: ShowDetailActivity
) : (Long) -> Unit {

    /**
     * The total is held by the applier until the asynchronous favorite count arrives.
     */
    override operator fun invoke(totalCount: Long) {
        val applier = SeriesFavoriteCountApplier(activity, totalCount)
        // the leading flag of getFavoriteCount keeps its default value
        PurpleSDK.db.series().getFavoriteCount { currentCount -> applier(currentCount) }
    }
}
