/*
 * Synchronously hands the given count to the callback, unchanged and unchecked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun getFavoriteCountDbOperation(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
