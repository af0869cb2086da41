/*
 * Delivers the movie list to the callback, substituting an empty list for null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

fun randomMoviesDbOperation(onDbOperation: (List<VodModel>)->Unit, temp: List<VodModel>?) {
    onDbOperation.invoke(temp ?: listOf())
}
