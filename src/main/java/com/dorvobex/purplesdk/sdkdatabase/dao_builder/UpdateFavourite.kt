/*
 * Runs the supplied callback once, synchronously, with no arguments passed.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateFavourite(
    onDbOperation: () -> Unit
){
    onDbOperation()
}
