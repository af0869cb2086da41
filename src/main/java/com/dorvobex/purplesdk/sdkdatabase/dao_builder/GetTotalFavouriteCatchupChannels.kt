/*
 * Hands the supplied Long count to the callback unchanged, in one synchronous call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getTotalFavouriteCatchupChannels(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
