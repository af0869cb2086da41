/*
 * Wraps one LiveChannelModel and a consumer; each call to run forwards the same model again.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class GetLiveTvByStreamIdCallback(
    private val onDbOperation: (LiveChannelModel) -> Unit,
    private val model: LiveChannelModel
) {
    fun run() {
        onDbOperation(model)
    }
}
