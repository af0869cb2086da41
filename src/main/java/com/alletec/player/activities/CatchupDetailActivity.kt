package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.alletec.player.models.CustomModel
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.CatchupViewModel
import extensions.toDate
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatchupDetailActivity : BaseActivity() {

    private val viewModel: CatchupViewModel by viewModel()

    // Item callback that does nothing
    private val noOpItemListener: (Int, String, BaseModel) -> Unit =
        { _: Int, id: String, baseModel: BaseModel -> }

    // Orders date strings with the newest first
    private val newestDateFirst: Comparator<String> = compareByDescending { it.toDate() }

    private fun itemAction(index: Int, baseModel: BaseModel): () -> Unit = {
        onItemClicked(index, baseModel)
    }

    // Puts the fixed categories in front of the loaded ones, then shows the list
    private fun addDefaultCategories(totalCount: Long) {
        // Categories are built inside the callback because the favourite count arrives
        // asynchronously; showing them earlier would miss these entries.
        PurpleSDK.getDb().liveTv().getTotalFavouriteCatchupChannels { favouriteCount: Long ->
            categoryList?.add(
                0,
                CustomModel("Recently Added", if (totalCount > 50.0) "50" else totalCount.toString())
            )
            categoryList?.add(0, CustomModel("Favorites", favouriteCount.toString()))
            // Each insert goes to index 0, so the final order is All, Favorites, Recently Added,
            // then the loaded categories.
            categoryList?.add(0, CustomModel("All", totalCount.toString()))
            showCategories(true, true)
        }
    }

}
