/*
 * Keeps a LiveChannelModel list until run, which delivers it to the stored onDbOperation function.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class GetChannelCategoriesCallback(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val items: List<LiveChannelModel>,
) {
    fun run() {
        onDbOperation(items)
    }
}
