/*
 * Calls the callback once, synchronously, with the unchanged VodModel list it receives.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun searchAndSortDbOperation(onDbOperation: (List<VodModel>)->Unit, temp: List<VodModel>) {
    onDbOperation.invoke(temp)
}
