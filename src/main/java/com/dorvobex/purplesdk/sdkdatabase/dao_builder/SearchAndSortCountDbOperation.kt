/*
 * Passes the given count to the callback once, unchanged; callers must be inside a coroutine.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun searchAndSortCountDbOperation(onDbOperation: (count: Long)->Unit, temp: Long) = onDbOperation(temp)
