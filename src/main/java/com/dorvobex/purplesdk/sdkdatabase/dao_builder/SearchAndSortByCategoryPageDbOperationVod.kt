/*
 * Forwards the VodModel list to the callback as given, empty lists included.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun searchAndSortByCategoryPageDbOperation(onDbOperation: (List<VodModel>)->Unit, temp: List<VodModel>) {
    onDbOperation.invoke(temp)
}
