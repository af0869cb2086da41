/*
 * Calls updateFavouriteCount with both counts, like the unflagged variant, plus a third argument
 * of true.
 */
package com.alletec.player.activities

internal class FilteredFavouriteCountApplyAction(
    private val activity: ShowChannelDetailActivity,
    private val count: Long
) : Function1<Long, Unit> {
    override fun invoke(favouriteCount: Long) {
        activity.updateFavouriteCount(count, favouriteCount, true)
    }
}
