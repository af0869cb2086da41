package com.alletec.player.dialogs

import android.app.Activity
import android.app.AlertDialog
import com.alletec.player.models.CustomModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * The list of categories to choose from, the selected one marked; a choice closes it and is handed
 * to the listener. Built by Builder (catch-up) or CategoryDialogBuilder (movies and series).
 */
object CategoryDialog {

    open class Builder {
        private var categories: List<BaseModel> = emptyList()
        private var selectedId: String = ""
        private var onSelected: ((BaseModel) -> Unit)? = null

        fun setCategories(list: List<BaseModel>) = apply { categories = list }
        fun setSelectedId(id: String) = apply { selectedId = id }
        fun setOnCategorySelected(action: (BaseModel) -> Unit) = apply { onSelected = action }

        fun show(activity: Activity): AlertDialog {
            val names = categories.map { nameAndId(it).first }.toTypedArray()
            val checked = categories.indexOfFirst { nameAndId(it).second == selectedId }
            return AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked) { dialog, which ->
                    dialog.dismiss()
                    onSelected?.invoke(categories[which])
                }
                .show()
        }

        /** A fixed category is named and known by its title, a provider's by its name and id. */
        private fun nameAndId(model: BaseModel): Pair<String, String> = when (model) {
            is CustomModel -> Pair(model.title.orEmpty(), model.title.orEmpty())
            is LiveChannelModel -> Pair(model.category_name.orEmpty(), model.category_id.orEmpty())
            is VodModel -> Pair(model.category_name.orEmpty(), model.category_id.orEmpty())
            is SeriesModel -> Pair(model.category_name.orEmpty(), model.category_id.orEmpty())
            else -> Pair("", "")
        }
    }

    class CategoryDialogBuilder : Builder() {
        fun setItems(list: List<BaseModel>) = apply { setCategories(list) }
        fun setSelected(id: String) = apply { setSelectedId(id) }
        fun setOnSelect(action: (BaseModel) -> Unit) = apply { setOnCategorySelected(action) }
    }
}
