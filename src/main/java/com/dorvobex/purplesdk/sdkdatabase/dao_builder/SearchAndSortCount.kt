/*
 * Passes the given Long value unchanged to the callback, once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun searchAndSortCount(
    onDbOperation: (Long) -> Unit,
    temp: Long,
) {
    onDbOperation(temp)
}
