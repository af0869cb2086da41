/*
 * Pairs a LiveChannelModel list with its consumer; run passes that same list, unchanged, to the
 * consumer.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class GetCatchupByCategoryDateSortedPageDataCallback(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val items: List<LiveChannelModel>,
) {
    fun run() {
        onDbOperation(items)
    }
}
