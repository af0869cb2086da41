/*
 * Takes a count, asks the SDK's VOD database for its favourite total, and passes both to a new
 * VodFavouriteCountApplyAction.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

internal class VodFavouriteCountQueryAction(
    private val activity: ShowChannelDetailActivity
) : Function1<Long, Unit> {
    override fun invoke(count: Long) {
        PurpleSDK.db.vod().getFavoriteCount { favouriteCount ->
            VodFavouriteCountApplyAction(activity, count).invoke(favouriteCount)
        }
    }
}
