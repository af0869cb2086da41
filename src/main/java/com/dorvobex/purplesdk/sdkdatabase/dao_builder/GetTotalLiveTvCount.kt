/*
 * Passes the supplied count directly to the callback once; nothing is computed or checked here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getTotalLiveTvCount(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
