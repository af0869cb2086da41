/*
 * Holds a Long count; run calls onDbOperation with that count and nothing else.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class GetTotalCatchupChannelsCallback(
    private val onDbOperation: (Long) -> Unit,
    private val count: Long
) {
    fun run() {
        onDbOperation(count)
    }
}
