package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Passes the count through unchanged; zero reaches the callback like any other value.
 * Delivers the count synchronously; no range check, so any Long value passes through.
 */
fun searchAndSortByCategoryCountDbOperation(onDbOperation: (Long)->Unit, temp: Long) {
    onDbOperation.invoke(temp)
}
