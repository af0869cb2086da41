/*
 * Invokes the callback once and returns its result; callers must be inside a coroutine.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateFavouriteDbOperation(onDbOperation: () -> Unit) = onDbOperation()
