package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import java.util.Comparator

/**
 * [EpgStartTimeComparator]
 * Sorts EPG entries by their start time
 *
 */
class EpgStartTimeComparator : Comparator<EPGModelDescription> {
    /**
     * Entries with equal start times compare as 0, so their order depends on the sort used.
     */
    override fun compare(o1: EPGModelDescription, o2: EPGModelDescription): Int {
        return compareValues(o1.start_time, o2.start_time)
    }
}
