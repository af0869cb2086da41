/*
 * Passes the earlier count and the VOD favourite total to updateFavouriteCount, with isVod set to
 * true.
 */
package com.alletec.player.activities

internal class VodFavouriteCountApplyAction(
    private val activity: ShowChannelDetailActivity,
    private val count: Long
) : Function1<Long, Unit> {
    override fun invoke(favouriteCount: Long) {
        activity.updateFavouriteCount(count, favouriteCount, isVod = true)
    }
}
