/*
 * Calls the supplied callback exactly once, synchronously, passing no arguments.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateParentalControl(
    onDbOperation: () -> Unit
){
    onDbOperation()
}
