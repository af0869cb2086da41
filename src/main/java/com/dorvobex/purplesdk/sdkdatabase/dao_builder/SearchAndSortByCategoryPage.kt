/*
 * Passes the supplied channel list straight to the callback in one call; no paging, filtering or
 * sorting is applied, so the callback gets that same list object.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.searchAndSortByCategoryPage(
    onDbOperation: (List<LiveChannelModel>) -> Unit,
    temp: List<LiveChannelModel>
) {
    onDbOperation(temp)
}
