package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * Stores the given model and its index as the activity's current selection.
 */
class ItemSelectAction(
    private val activity: ShowDetailActivity,
    private val baseModel: BaseModel,
    private val index: Int
) : () -> Unit {

    /**
     * Model and index are captured at construction, so later list changes do not alter what this
     * applies.
     */
    override operator fun invoke() {
        // The model is set before the index, so both reflect one selection.
        activity.setCurrentModel(baseModel)
        activity.setCurrentIndex(index)
    }
}
