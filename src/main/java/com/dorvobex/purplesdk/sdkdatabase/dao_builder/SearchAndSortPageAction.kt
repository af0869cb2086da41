/*
 * Holds a SeriesModel list and passes that same list reference to the stored callback each time
 * the object is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

class SearchAndSortPageAction(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val temp: List<SeriesModel>,
) {
    suspend operator fun invoke() {
        onDbOperation(temp)
    }
}
