/*
 * Takes a count, queries the live TV favourite total, and routes both to
 * FilteredFavouriteCountApplyAction, which adds the true flag.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

internal class FilteredFavouriteCountQueryAction(
    private val activity: ShowChannelDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(count: Long) {
        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount(
            FilteredFavouriteCountApplyAction(activity, count)
        )
    }
}
