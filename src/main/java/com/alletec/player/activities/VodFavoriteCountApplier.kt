/*
 * Shows a stored total count beside each count it receives, passing true as the third display
 * argument.
 */
package com.alletec.player.activities

class VodFavoriteCountApplier(
    private val activity: ShowDetailActivity,
    private val totalCount: Long
) : (Long) -> Unit {

    override operator fun invoke(currentCount: Long) {
        activity.updateCountDisplay(totalCount, currentCount, true)
    }
}
