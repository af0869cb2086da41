/*
 * Invoking the object runs the stored callback once, and any exception it throws reaches the
 * caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

class UpdateFavouriteAction(
    private val onDbOperation: () -> Unit,
) {
    suspend operator fun invoke() {
        onDbOperation()
    }
}
