/*
 * Invokes the callback once with the VodModel list and does no database access itself.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun searchAndSortByFavoriteDbOperation(onDbOperation: (List<VodModel>)->Unit, temp: List<VodModel>) {
    onDbOperation.invoke(temp)
}
