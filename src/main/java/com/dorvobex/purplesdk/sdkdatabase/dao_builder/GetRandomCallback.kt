/*
 * Holds a LiveChannelModel list and its consumer; run forwards the list exactly as the constructor
 * received it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class GetRandomCallback(
    private val onDbOperation: (List<LiveChannelModel>) -> Unit,
    private val items: List<LiveChannelModel>

) {
    fun run() {
        onDbOperation(items)
    }
}
