/*
 * Hands the series list straight to the callback; no searching or sorting is done in this
 * function.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

fun searchAndSortDbOperation(
    onDbOperation: (List<SeriesModel>) -> Unit,
    temp: List<SeriesModel>
) {
    onDbOperation(temp)
}
