/*
 * Fixes a LiveChannelModel list at construction; run later passes it to onDbOperation without
 * filtering or copying.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class GetRecentlyAddedCallback(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val items: List<LiveChannelModel>,
) {
    fun run() {
        onDbOperation(items)
    }
}
