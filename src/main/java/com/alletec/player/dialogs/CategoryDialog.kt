/*
 * All setup happens in the constructor: it inflates the layout, gives the grid a CategoryAdapter
 * over the builder's items and selected id, and moves the grid's selection onto the matching item.
 * The click callback keeps the builder and reads onSelect only when a row is picked. categoryId
 * decides which id each kind of model is matched by.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import adapters.CategoryAdapter
import com.alletec.player.utils_base.AppViewModel
import com.alletec.player.utils_base.BaseDialog
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * The category picker (dialog_categories): the categories in a list, the current one marked; a
 * pick closes the dialog and hands the chosen item to the caller. Built by CategoryDialogBuilder
 * (setItems / setSelected / setOnSelect) or Builder (setCategories / setSelectedId /
 * setOnCategorySelected).
 */
class CategoryDialog private constructor(activity: Activity, builder: CategoryDialogBuilder) :
    BaseDialog(activity, R.style.ThemeDialog) {

    val categoryList: VerticalGridView

    init {
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_categories, null)
        setContentView(root)
        root.findViewById<TextView>(R.id.txtCategoryDialogTitle)!!.setText(R.string.categories)
        categoryList = root.findViewById<VerticalGridView>(R.id.vgvCategory)!!
        // Dismisses before calling onSelect, so the dialog is already closed when the caller
        // reacts; with no onSelect set, a pick only closes it.
        categoryList.adapter = CategoryAdapter(activity, AppViewModel.isMobile(), builder.items, builder.selectedId) {
            dismiss()
            builder.onSelect?.invoke(it)
        }
        // Takes the first item whose id equals selectedId, so with duplicates the earliest wins.
        // With no match indexOfFirst gives -1, and the grid keeps its default position.
        val selected = builder.items.indexOfFirst { builder.selectedId == categoryId(it) }
        if (selected >= 0) categoryList.selectedPosition = selected
    }

    /** The id a category is known by: its category_id, or the title of a made-up entry. */
    private fun categoryId(model: BaseModel): String? = when (model) {
        is com.alletec.player.models.CustomModel -> model.title
        is com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel -> model.category_id
        is com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel -> model.category_id
        is com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel -> model.category_id
        else -> null
    }

    open class CategoryDialogBuilder {
        var items: ArrayList<BaseModel> = arrayListOf()
        var selectedId: String = ""
        var onSelect: ((BaseModel) -> Unit)? = null

        fun setItems(items: List<BaseModel>) = apply { this.items = ArrayList(items) }
        /**
         * A null id is stored as an empty string, so the comparison in init always tests a String.
         */
        fun setSelected(id: String?) = apply { selectedId = id.orEmpty() }
        fun setOnSelect(action: (BaseModel) -> Unit) = apply { onSelect = action }

        fun setCategories(items: List<BaseModel>) = setItems(items)
        fun setSelectedId(id: String?) = setSelected(id)
        fun setOnCategorySelected(action: (BaseModel) -> Unit) = setOnSelect(action)

        /** Shows nothing for a finishing activity. */
        fun show(activity: Activity): CategoryDialog {
            val dialog = CategoryDialog(activity, this)
            // The dialog is still built and returned for a finishing activity; it is just never
            // shown.
            if (!activity.isFinishing) dialog.show()
            return dialog
        }
    }

    class Builder : CategoryDialogBuilder()
}
