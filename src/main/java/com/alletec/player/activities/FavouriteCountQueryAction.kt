/*
 * Takes a count, asks the SDK's live TV database for the favourite total, and passes both on
 * through FavouriteCountApplyAction.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

internal class FavouriteCountQueryAction(
    private val activity: ShowChannelDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(count: Long) {
        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount(
            FavouriteCountApplyAction(activity, count)
        )
    }
}
