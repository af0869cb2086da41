package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Delivers the count synchronously; no range check, so any Long value passes through.
 */
fun searchAndSortByCategoryCountDbOperation(onDbOperation: (Long)->Unit, temp: Long) {
    onDbOperation.invoke(temp)
}
