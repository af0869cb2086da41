/*
 * Callback that clears the activity's current selection by passing null to resetSelection.
 */
package com.alletec.player.activities

internal class ClearSelectionAction(
    private val activity: ShowChannelDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.resetSelection(null)
    }
}
