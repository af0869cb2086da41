/*
 * Passes the possibly null series straight to the callback; null is delivered, not skipped.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

fun getSeriesBySeriesIdDbOperation(
    onDbOperation: (SeriesModel?) -> Unit,
    temp: SeriesModel?
) {
    onDbOperation(temp)
}
