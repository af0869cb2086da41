/*
 * Calls the callback once with the supplied channel list, and the same list object reaches the
 * callback because this function does no category filtering or sorting.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.searchAndSortByCategory(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
