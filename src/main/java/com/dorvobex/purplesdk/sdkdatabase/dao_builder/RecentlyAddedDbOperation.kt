/*
 * Passes the given VodModel list to the callback unchanged, without copying or filtering.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun recentlyAddedDbOperation(onDbOperation: (List<VodModel>)->Unit, temp: List<VodModel>) {
    onDbOperation.invoke(temp)
}
