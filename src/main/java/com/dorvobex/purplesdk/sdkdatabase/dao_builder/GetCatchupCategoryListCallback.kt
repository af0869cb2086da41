/*
 * Stores a LiveChannelModel list and a callback, and run invokes the callback once with that list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class GetCatchupCategoryListCallback(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val items: List<LiveChannelModel>,
) {
    fun run() {
        onDbOperation(items)
    }
}
