/*
 * Invokes the callback once and returns its result; the function itself does no database work.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateHiddenDbOperation(onDbOperation: () -> Unit) = onDbOperation()
