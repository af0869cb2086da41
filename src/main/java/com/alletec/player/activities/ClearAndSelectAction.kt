/*
 * Callback that clears the activity's current selection, then selects the item at the stored index
 * with its model.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel

internal class ClearAndSelectAction(
    private val activity: ShowChannelDetailActivity,
    private val index: Int,
    private val baseModel: BaseModel
) : Function0<Unit> {
    override fun invoke() {
        activity.resetSelection(null)
        activity.selectItem(index, baseModel)
    }
}
