/*
 * Exposes catchup channel lists, counts, categories and per-stream catchup data to observers
 * through read-only LiveData backed by private MutableLiveData. Each load method queries the
 * PurpleSDK database or a catchup request and writes the callback result into its matching
 * LiveData, which holds only the latest answer. The callbacks assign value directly, which
 * LiveData allows only on the main thread. The paging setting chooses between unpaged queries and
 * pages of pageSize rows, and counts come from separate calls. The ids "Recently Added",
 * "Favorites" and "All" are handled as special cases rather than as real category ids.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.pageOffset
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import com.alletec.player.utils_base.BaseViewModel

class CatchupViewModel : BaseViewModel() {

    /**
     * Rows per page in paged queries; page.pageOffset() supplies the start offset.
     */
    private val pageSize = 300
    /**
     * Cap for "Recently Added", used both as the list size requested and as the count reported.
     */
    private val recentLimit = 50
    private val catchupMapLive = MutableLiveData<HashMap<String, ArrayList<CatchupShowModel>>?>()
    val catchupMap: LiveData<HashMap<String, ArrayList<CatchupShowModel>>?> = catchupMapLive
    private val catchupCategoriesLive = MutableLiveData<List<BaseModel>?>()
    val catchupCategories: LiveData<List<BaseModel>?> = catchupCategoriesLive
    private val catchupCountLive = MutableLiveData<Long>()
    val catchupCount: LiveData<Long> = catchupCountLive
    private val categoryChannelsLive = MutableLiveData<List<BaseModel>>()
    val categoryChannels: LiveData<List<BaseModel>> = categoryChannelsLive
    private val searchCountLive = MutableLiveData<Long>()
    val searchCount: LiveData<Long> = searchCountLive
    private val searchResultsLive = MutableLiveData<List<BaseModel>>()
    val searchResults: LiveData<List<BaseModel>> = searchResultsLive

    /**
     * Fetched from PurpleSDK on every access rather than cached.
     */
    val db: PSDbRequest get() = PurpleSDK.getDb()

    fun searchChannels(searchText: String, page: Int) {
        // With paging off the unpaged query runs, and the paged query runs when it is on.
        if (settings.isPagingDisabled()) {
            db.liveTv().searchAndSort(
                searchText,
                catchup = true,
            ) { searchResultsLive.value = it }
        } else {
            db.liveTv().searchAndSortPage(
                pageSize,
                page.pageOffset(),
                searchText,
                catchup = true,
            ) { searchResultsLive.value = it }
        }
    }

    /**
     * Counts use the same search text and catchup filter as searchChannels, but they have no paged
     * form.
     */
    fun countSearchResults(searchText: String) {
        db.liveTv().searchAndSortCount(
            searchText,
            catchup = true,
        ) { searchCountLive.value = it }
    }

    fun loadCatchupCategories() {
        db.liveTv().getCatchupCategoryList { catchupCategoriesLive.value = it }
    }

    fun loadCatchupMap(streamId: String) {
        PurpleSDK.getCatchup(streamId)
            .onCatchupResponse { catchupMapLive.value = it }
            .onError { catchupMapLive.value = null }
            .execute()
    }

    fun loadCatchupCount(categoryId: String) {
        // "Recently Added" reports a fixed 50 without a query, whatever getRecentlyAdded actually
        // returns.
        when (categoryId) {
            "Recently Added" -> catchupCountLive.value = recentLimit.toLong()
            "Favorites" -> db.liveTv().getTotalFavouriteCatchupChannels { catchupCountLive.value = it }
            "All" -> db.liveTv().getTotalCatchupChannels { catchupCountLive.value = it }
            else -> db.liveTv().getTotalCatchupChannelsForCategory(categoryId) { catchupCountLive.value = it }
        }
    }

    fun loadCategoryChannels(
        categoryId: String,
        page: Int,
    ) {
        if (settings.isPagingDisabled()) {
            when (categoryId) {
                "Recently Added" -> db.liveTv().getRecentlyAdded(recentLimit, catchup = true) { categoryChannelsLive.value = it }
                "Favorites" -> db.liveTv().searchAndSortByFavorite(catchup = true) { categoryChannelsLive.value = it }
                "All" -> db.liveTv().searchAndSort(catchup = true) { categoryChannelsLive.value = it }
                else -> db.liveTv().searchAndSortByCategory(categoryId, catchup = true) { categoryChannelsLive.value = it }
            }
        } else {
            // Paging applies only to "All" and real categories; "Recently Added" and "Favorites"
            // return their full lists in either branch, so page is ignored for them.
            when (categoryId) {
                "Recently Added" -> db.liveTv().getRecentlyAdded(recentLimit, catchup = true) { categoryChannelsLive.value = it }
                "Favorites" -> db.liveTv().searchAndSortByFavorite(catchup = true) { categoryChannelsLive.value = it }
                "All" -> db.liveTv().searchAndSortPage(pageSize, page.pageOffset(), catchup = true) { categoryChannelsLive.value = it }
                else -> db.liveTv().searchAndSortByCategoryPage(categoryId, pageSize, page.pageOffset(), catchup = true) { categoryChannelsLive.value = it }
            }
        }
    }
}
