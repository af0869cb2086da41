package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import java.util.Comparator

/**
 * Orders EPG entries by start time ascending, with nulls first as compareValues does.
 */
class EpgStartTimeComparator : Comparator<EPGModelDescription> {

    override fun compare(value1: EPGModelDescription, value2: EPGModelDescription): Int {
        return compareValues(value1.start_time, value2.start_time)
    }
}
