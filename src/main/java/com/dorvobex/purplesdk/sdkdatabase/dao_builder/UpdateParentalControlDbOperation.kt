/*
 * Invokes the callback once and returns its result; the callback cannot suspend, only this wrapper
 * can.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun updateParentalControlDbOperation(onDbOperation: () -> Unit) = onDbOperation()
