/*
 * Passes the given Long count straight to the callback, once, unchanged and synchronously.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getTotalCatchupChannelsForCategory(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
