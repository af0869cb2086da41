package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Passes the count through unchanged; zero reaches the callback like any other value.
 */
fun searchAndSortByCategoryCountDbOperation(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
