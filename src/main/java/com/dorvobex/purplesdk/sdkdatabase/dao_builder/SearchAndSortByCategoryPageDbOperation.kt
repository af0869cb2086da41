/*
 * Delivers the given series list to the callback as is; no paging or size check happens here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

fun searchAndSortByCategoryPageDbOperation(
    onDbOperation: (List<SeriesModel>) -> Unit,
    temp: List<SeriesModel>
) {
    onDbOperation(temp)
}
