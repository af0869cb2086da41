/*
 * Forwards the supplied Long value to the callback exactly once, with no changes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getTotalEPGChannels(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    onDbOperation(temp)
}
