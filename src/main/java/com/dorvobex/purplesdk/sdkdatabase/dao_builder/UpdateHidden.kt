/*
 * Invokes the supplied callback once, synchronously, and returns nothing itself.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateHidden(
    onDbOperation: () -> Unit
){
    onDbOperation()
}
