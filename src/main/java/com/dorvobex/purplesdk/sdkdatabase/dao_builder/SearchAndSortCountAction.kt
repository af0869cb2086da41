/*
 * Holds a Long and hands that value to the stored callback each time the object is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

class SearchAndSortCountAction(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long,
) {
    suspend operator fun invoke() {
        onDbOperation(temp)
    }
}
