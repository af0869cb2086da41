/*
 * Stores a Long count; run invokes onDbOperation with it, unmodified.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal class GetLiveTvByCategoryDateSortedCountCallback(
    private val onDbOperation: (Long) -> Unit,
    private val count: Long
) {
    fun run() {
        onDbOperation.invoke(count)
    }
}
