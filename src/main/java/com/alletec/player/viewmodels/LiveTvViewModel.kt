/*
 * Loads live TV categories, channels, EPG descriptions and search results from the SDK's live TV
 * database, and publishes each one through a private MutableLiveData behind a read-only view. A
 * search uses two calls with the same searchText and categoryId: countSearchChannels posts the
 * total to searchCount, and searchChannels posts the matching channels to searchResults. Depending
 * on the paging setting, searchChannels returns either the full result or a single page. The
 * categoryId strings "Favorites", "Recently Added" and "All" are special keys, and any other
 * string is treated as a real category id. Results are posted from SDK callbacks with postValue.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.extensions.pageOffset

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

import com.alletec.player.utils.AppLogger
import com.alletec.player.utils_base.BaseViewModel

class LiveTvViewModel : BaseViewModel() {

    /**
     * Row limit passed to each paged query in searchChannels. The offset comes from
     * page.pageOffset().
     */
    private val pageSize = 300
    private val recentLimit = 50

    private val categories = MutableLiveData<List<BaseModel>>()
    val categoriesView: LiveData<List<BaseModel>>
        get() = categories

    private val allChannels = MutableLiveData<List<BaseModel>>()
    val allChannelsView: LiveData<List<BaseModel>>
        get() = allChannels

    private val totalCount = MutableLiveData<Long>()
    val totalCountView: LiveData<Long>
        get() = totalCount

    private val recentlyAdded = MutableLiveData<List<BaseModel>>()
    val recentlyAddedView: LiveData<List<BaseModel>>
        get() = recentlyAdded

    private val searchCount = MutableLiveData<Long>()
    val searchCountView: LiveData<Long>
        get() = searchCount

    private val searchResults = MutableLiveData<List<BaseModel>>()
    val searchResultsView: LiveData<List<BaseModel>>
        get() = searchResults

    private val epgDescriptions = MutableLiveData<List<EPGModelDescription>>()
    val epgDescriptionsView: LiveData<List<EPGModelDescription>>
        get() = epgDescriptions

    /**
     * Unlike most fields here, this one is public and mutable, so code outside the view model can
     * set it directly.
     */
    val parentalEnabled = MutableLiveData<Boolean>()
    val parentalEnabledView: LiveData<Boolean> get() = parentalEnabled

    private val channelCategories = MutableLiveData<List<BaseModel>>()
    val channelCategoriesView: LiveData<List<BaseModel>> get() = channelCategories

    /**
     * Handles LiveChannelModel only; other models are ignored. The inverse of the current
     * parental_control value is passed, and the empty callback means nothing is emitted afterwards.
     */
    fun toggleParentalControl(baseModel: BaseModel) {
        when (baseModel) {
            is LiveChannelModel -> PurpleSDK.db.liveTv()
                .updateParentalControl(baseModel.category_id.orEmpty(), !baseModel.parental_control)
            {}
        }
    }

    /**
     * loadChannelCategories and loadCategories run the same query but post to different LiveData,
     * so observers of one are not triggered by the other; loadAllChannels posts every channel.
     */
    fun loadChannelCategories() {
        PurpleSDK.db.liveTv().getChannelCategories { result -> channelCategories.postValue(result) }
    }

    fun loadCategories() {
        PurpleSDK.db.liveTv().getChannelCategories { result -> categories.postValue(result) }
    }

    fun loadAllChannels() {
        PurpleSDK.db.liveTv().searchAndSort { result -> allChannels.postValue(result) }
    }

    /**
     * Posts the EPG descriptions for the given id. A new call replaces the previously posted list.
     */
    fun loadEpgDescriptions(id: String) {
        PurpleSDK.db.epgDesc().getEPGById(id) { result -> epgDescriptions.postValue(result) }
    }

    /**
     * Favorites counts all favourite channels and ignores searchText. Recently Added posts a fixed
     * 50 without querying, which matches the getRecentlyAdded(50) limit in searchChannels. For
     * example, categoryId "12" with searchText "news" calls searchAndSortByCategoryCount("12",
     * "news").
     */
    fun countSearchChannels(searchText: String, categoryId: String) {
        AppLogger.logErrorWithTag(className, "getTotalSearchChannelCount >> 11 search=$searchText   categoryId=$categoryId")

        when (categoryId) {
            "Favorites" -> {
                PurpleSDK.db.liveTv()
                    .getTotalFavouriteLiveTvCount { total -> searchCount.postValue(total) }
            }

            "Recently Added" -> {
                searchCount.postValue(50L)
            }

            "All" -> {
                PurpleSDK.db.liveTv().searchAndSortCount(searchText) { total -> searchCount.postValue(total) }
            }

            else -> {
                PurpleSDK.db.liveTv().searchAndSortByCategoryCount(
                    categoryId,
                    searchText
                ) { total -> searchCount.postValue(total) }
            }
        }
    }


    /**
     * postValue keeps only the latest value until the main thread runs. If two searches finish
     * close together, observers may see only the second result.
     */
    fun searchChannels(searchText: String, page: Int, categoryId: String) {
        AppLogger.logErrorWithTag(className, "getTotalSearchChannelCount >> search=$searchText   categoryId=$categoryId")

        // Either loads the whole result at once or one page at a time
        if (settings.isPagingDisabled()) {
            when (categoryId) {
                "Favorites" -> {
                    // In unpaged mode the favourites query receives no searchText, so typed text
                    // does not filter favourites.
                    PurpleSDK.db.liveTv().searchAndSortByFavorite { result -> searchResults.postValue(result) }
                }
                "Recently Added" -> {
                    // Recently Added returns at most 50 channels in both modes and never uses page
                    // or searchText.
                    PurpleSDK.db.liveTv().getRecentlyAdded(50) { result -> searchResults.postValue(result) }
                }

                "All" -> {
                    // Unlike loadAllChannels, this call passes searchText and posts to
                    // searchResults, so the all-channels list is not affected.
                    PurpleSDK.db.liveTv().searchAndSort(searchText) { result -> searchResults.postValue(result) }
                }

                else -> {
                    PurpleSDK.db.liveTv().searchAndSortByCategory(
                        categoryId,
                        searchText
                    ) { result -> searchResults.postValue(result) }
                }

            }
        } else {
            when (categoryId) {
                "Favorites" -> {
                    // In paged mode favourites do receive searchText and the default sort, but
                    // page is not used, so every page request returns the same favourites list.
                    PurpleSDK.db.liveTv().searchAndSortByFavorite(
                        searchText,
                        PSSortOption.DEFAULT,
                        false
                    ) { result -> searchResults.postValue(result) }
                }

                "Recently Added" -> {
                    PurpleSDK.db.liveTv().getRecentlyAdded(50) { result -> searchResults.postValue(result) }
                }


                "All" -> {
                    // Each page is posted on its own and replaces the previous value, so earlier
                    // pages are not merged into searchResults. Each request returns at most 300
                    // rows from page.pageOffset().
                    PurpleSDK.db.liveTv().searchAndSortPage(
                        pageSize,
                        page.pageOffset(),
                        searchText
                    ) { result -> searchResults.postValue(result) }
                }

                else -> {
                    // Same paging as "All", restricted to the given category id, with searchText
                    // as the filter.
                    PurpleSDK.db.liveTv().searchAndSortByCategoryPage(
                        categoryId,
                        pageSize,
                        page.pageOffset(),
                        searchText
                    ) { result -> searchResults.postValue(result) }
                }
            }
        }
    }
}
