package com.alletec.player.activities

/**
 * Shows the series counts with only the named second flag set to true.
 */
class SeriesCountApplierFlagB(
    private val activity: ShowDetailActivity,
    private val totalCount: Long
) : (Long) -> Unit {

    override operator fun invoke(currentCount: Long) {
        // the first flag keeps its default value
        activity.updateCountDisplay(totalCount, currentCount, isFromSeries = true)
    }
}
