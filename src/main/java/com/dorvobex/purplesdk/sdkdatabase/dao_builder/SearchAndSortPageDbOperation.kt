/*
 * Passes the given VodModel list to the callback once, unchanged; it does no filtering or sorting
 * itself.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

suspend fun searchAndSortPageDbOperation(onDbOperation: (VodModel: List<VodModel>)->Unit, temp: List<VodModel>) = onDbOperation(temp)
