/*
 * Passes the given Long count straight to the callback, once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun searchAndSortByFavoriteCount(
    onDbOperation: (Long) -> Unit,
    temp: Long,
) {
    onDbOperation(temp)
}
