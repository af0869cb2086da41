/*
 * Hands the VodModel list to the callback unchanged, keeping its order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun searchAndSortCategoryDbOperation(onDbOperation: (List<VodModel>)->Unit, temp: List<VodModel>) {
    onDbOperation.invoke(temp)
}
