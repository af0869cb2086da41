/*
 * Pairs a total count fixed at construction with each count it receives and shows both on the
 * activity.
 */
package com.alletec.player.activities

class VodCountApplierNoFavFlags(
    private val activity: ShowDetailActivity,
    private val totalCount: Long
) : (Long) -> Unit {

    override operator fun invoke(currentCount: Long) {
        // both flags keep their default values
        activity.updateCountDisplay(totalCount, currentCount)
    }
}
