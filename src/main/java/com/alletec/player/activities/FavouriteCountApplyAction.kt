/*
 * Last step of a count lookup: hands the earlier count and the favourite total to
 * updateFavouriteCount.
 */
package com.alletec.player.activities

internal class FavouriteCountApplyAction(
    private val activity: ShowChannelDetailActivity,
    private val count: Long
) : Function1<Long, Unit> {
    override fun invoke(favouriteCount: Long) {
        activity.updateFavouriteCount(count, favouriteCount)
    }
}
