/*
 * Hands the given Long straight to the callback, on the calling thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun favoriteCountDbOperation(onDbOperation: (Long)->Unit,temp: Long) {
    onDbOperation.invoke(temp)
}
