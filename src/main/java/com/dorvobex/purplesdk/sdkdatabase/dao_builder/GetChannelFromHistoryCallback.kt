/*
 * Holds one non-null LiveChannelModel and its consumer; each run call hands that model to the
 * consumer.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class GetChannelFromHistoryCallback(
    private val onDbOperation: (LiveChannelModel) -> Unit,
    private val model: LiveChannelModel
) {
    fun run() {
        onDbOperation(model)
    }
}
