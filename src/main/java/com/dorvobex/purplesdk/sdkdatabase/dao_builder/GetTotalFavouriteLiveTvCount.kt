/*
 * Invokes the callback once with the given Long value, exactly as it was received.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getTotalFavouriteLiveTvCount(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
