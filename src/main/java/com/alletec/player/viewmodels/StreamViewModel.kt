/*
 * Bridges a UI to the PurpleSDK content database and detail requests for VOD and series content,
 * publishing every result through LiveData. Callers pass a stream type and a category string.
 * searchStreams and loadCount branch on that string to choose a recently-added, favorites,
 * all-content or per-category query. Each SDK callback writes its result into a private
 * MutableLiveData, which observers read through a read-only property. searchStreams also switches
 * between whole-list and paged queries based on a paging setting, while the detail loaders post a
 * model on success and null on error. Stream types other than VOD and SERIES issue no query and
 * leave all values unchanged.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.pageOffset
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils_base.BaseViewModel

/**
 * Keeps no query state beyond the LiveData holders. Every call issues a fresh SDK request, and
 * overlapping calls that target the same holder simply overwrite it, so whichever callback arrives
 * last decides the value observers see.
 */
class StreamViewModel : BaseViewModel() {
    /**
     * Rows per page for the paged 'All' and per-category queries in searchStreams; the favorites
     * and recently-added queries never receive it.
     */
    private val pageSize = 300
    /**
     * Cap handed to getRecentlyAdded and also reported by loadCount as the 'Recently Added' total,
     * so changing it changes both the list limit and the reported count.
     */
    private val recentLimit = 50

    /**
     * Each stream pairs a private MutableLiveData, written only inside this class, with a public
     * LiveData getter. LiveData.setValue must run on the main thread, so every SDK callback here
     * that assigns value has to be delivered on it.
     */
    private val _searchResultsLiveData: MutableLiveData<List<BaseModel>> = MutableLiveData()
    val searchResultsData: LiveData<List<BaseModel>> get() = _searchResultsLiveData

    private val _categoryResultsLiveData: MutableLiveData<List<BaseModel>> = MutableLiveData()
    val categoryResultsData: LiveData<List<BaseModel>> get() = _categoryResultsLiveData

    private val _genreResultsLiveData: MutableLiveData<List<BaseModel>> = MutableLiveData()
    val genreResultsData: LiveData<List<BaseModel>> get() = _genreResultsLiveData

    private val _seriesResultsLiveData: MutableLiveData<List<BaseModel>> = MutableLiveData()
    val seriesResultsData: LiveData<List<BaseModel>> get() = _seriesResultsLiveData

    private val _liveResultsLiveData: MutableLiveData<List<BaseModel>> = MutableLiveData()
    val liveResultsData: LiveData<List<BaseModel>> get() = _liveResultsLiveData

    private val _recentResultsLiveData: MutableLiveData<List<BaseModel>> = MutableLiveData()
    val recentResultsData: LiveData<List<BaseModel>> get() = _recentResultsLiveData

    private val _countLiveData: MutableLiveData<Long> = MutableLiveData()
    val countResultData: LiveData<Long> get() = _countLiveData

    /**
     * Receives every count produced by loadCount, whatever the stream type or category.
     */
    private val _recentCountLiveData: MutableLiveData<Long> = MutableLiveData()
    val recentCountData: LiveData<Long> get() = _recentCountLiveData

    /**
     * Observers are not called until the first detail request finishes; after that, null means the
     * latest request for this holder failed.
     */
    private val _vodDetailLiveData: MutableLiveData<MediaInfoModel?> = MutableLiveData()
    val vodDetailData: LiveData<MediaInfoModel?> get() = _vodDetailLiveData

    private val _seriesDetailLiveData: MutableLiveData<MediaInfoModel?> = MutableLiveData()
    val seriesDetailData: LiveData<MediaInfoModel?> get() = _seriesDetailLiveData

    val _liveLoadingLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val loadingStateData: LiveData<Boolean?> get() = _liveLoadingLiveData

    /**
     * Runs one database query chosen by the paging setting, stream type and categoryId, and posts
     * the result list to recentResultsData in every branch. categoryId is compared with the
     * literal strings 'Recently Added', 'Favorites' and 'All' before any other case. A real
     * category whose id equals one of them would therefore get the special list instead. page is
     * read only by the paged 'All' and per-category queries.
     */
    fun searchStreams(
        searchText: String,
        streamType: PSStreamType,
        page: Int,
        categoryId: String
    ) {
        // Either load whole lists at once or one page at a time
        if (settings.isPagingDisabled()) {
            // Whole-list branch: no pageSize or offset is passed, so all matching rows come back
            // in a single callback.
            when (streamType) {
                PSStreamType.VOD -> when (categoryId) {
                    "Recently Added" -> {
                        // Ignores searchText and returns at most recentLimit (50) items.
                        PurpleSDK.db.vod().getRecentlyAdded(recentLimit) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    "Favorites" -> {
                        // Called without sortOptions, unlike the paged branch's favorites query.
                        PurpleSDK.db.vod().searchAndSortByFavorite(
                            nameQuery = searchText
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    "All" -> {
                        PurpleSDK.db.vod().searchAndSort(
                            nameQuery = searchText
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    else -> {
                        // Any other categoryId is used as a real category id, filtered by name and
                        // sorted with PSSortOption.DEFAULT.
                        PurpleSDK.db.vod().searchAndSortByCategory(
                            categoryId = categoryId,
                            nameQuery = searchText,
                            sortOptions = PSSortOption.DEFAULT
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }
                }

                // Same four-way split as VOD, on the series() DAO.
                PSStreamType.SERIES -> when (categoryId) {
                    "Recently Added" -> {
                        PurpleSDK.db.series().getRecentlyAdded(
                            recentLimit
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    "Favorites" -> {
                        PurpleSDK.db.series().searchAndSortByFavorite(
                            nameQuery = searchText
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    "All" -> {
                        PurpleSDK.db.series().searchAndSort(
                            nameQuery = searchText
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    else -> {
                        PurpleSDK.db.series().searchAndSortByCategory(
                            categoryId = categoryId,
                            nameQuery = searchText,
                            sortOptions = PSSortOption.DEFAULT
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }
                }

                else -> {

                }
            }
        } else {
            // Paged branch: the 'All' and per-category queries fetch pageSize (300) rows starting
            // at the offset that pageOffset derives from page. Recently added and favorites still
            // return their whole result in one call.
            when (streamType) {
                PSStreamType.VOD -> when (categoryId) {
                    "Recently Added" -> {
                        PurpleSDK.db.vod().getRecentlyAdded(recentLimit) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    "Favorites" -> {
                        // Passes sortOptions explicitly plus a positional false argument, and does
                        // not use page.
                        PurpleSDK.db.vod()
                            .searchAndSortByFavorite(
                                nameQuery = searchText,
                                sortOptions = PSSortOption.DEFAULT,
                                false
                            ) { results ->
                                _recentResultsLiveData.value = results
                            }
                    }

                    "All" -> {
                        // Each callback replaces the LiveData value with just this page, so a
                        // caller that shows several pages must accumulate them itself.
                        PurpleSDK.db.vod().searchAndSortPage(
                            pageSize = pageSize,
                            offSet = page.pageOffset(),
                            nameQuery = searchText
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    else -> {
                        // Adds a category filter to the name filter; paging works the same as for
                        // 'All'.
                        PurpleSDK.db.vod().searchAndSortByCategoryPage(
                            categoryId = categoryId,
                            pageSize = pageSize,
                            offSet = page.pageOffset(),
                            nameQuery = searchText
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }
                }

                // Mirrors the paged VOD cases on the series() DAO.
                PSStreamType.SERIES -> when (categoryId) {
                    "Recently Added" -> {
                        PurpleSDK.db.series().getRecentlyAdded(
                            recentLimit
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    "Favorites" -> {
                        PurpleSDK.db.series()
                            .searchAndSortByFavorite(
                                nameQuery = searchText,
                                sortOptions = PSSortOption.DEFAULT,
                                false
                            ) { results ->
                                _recentResultsLiveData.value = results
                            }
                    }

                    "All" -> {
                        PurpleSDK.db.series().searchAndSortPage(
                            pageSize = pageSize,
                            offSet = page.pageOffset(),
                            nameQuery = searchText
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }

                    else -> {
                        PurpleSDK.db.series().searchAndSortByCategoryPage(
                            categoryId = categoryId,
                            pageSize = pageSize,
                            offSet = page.pageOffset(),
                            nameQuery = searchText
                        ) { results ->
                            _recentResultsLiveData.value = results
                        }
                    }
                }

                else -> {
                }
            }
        }

    }

    /**
     * Builds a series detail request by content id, registers the success and error callbacks, and
     * then calls execute().
     */
    fun loadSeriesDetail(id: String) {
        PurpleSDK.getSeriesDetails(contentId = id)
            .onDescriptionResponse {
                _seriesDetailLiveData.value = it
            }
            .onError {
                // Posting null on failure also replaces any detail left by an earlier successful
                // call, so observers do not keep showing stale data.
                _seriesDetailLiveData.value = null
            }
            .execute()
    }

    /**
     * Posts the total for the same stream type and category that searchStreams lists, which lets a
     * caller size its paging. For example, 700 matching rows need three pages of 300.
     */
    fun loadCount(
        searchText: String,
        streamType: PSStreamType,
        categoryId: String
    ) {
        when (streamType) {
            PSStreamType.VOD -> when (categoryId) {
                "Recently Added" -> {
                    // No query is run: the count is recentLimit as a Long (50), matching the cap
                    // that searchStreams passes to getRecentlyAdded.
                    _recentCountLiveData.value = recentLimit.toLong()
                }

                "Favorites" -> {
                    // Takes no search text, so the count covers all VOD favorites.
                    PurpleSDK.db.vod().getFavoriteCount { results ->
                        _recentCountLiveData.value = results
                    }
                }

                "All" -> {
                    // Counts VOD rows matching searchText, the same filter the 'All' list query
                    // uses.
                    PurpleSDK.db.vod().searchAndSortCount(searchText) { results ->
                        _recentCountLiveData.value = results
                    }
                }

                else -> {
                    // Arguments are positional: the category id first, then the search text.
                    PurpleSDK.db.vod().searchAndSortByCategoryCount(
                        categoryId,
                        searchText
                    ) { results ->
                        _recentCountLiveData.value = results
                    }
                }
            }

            // Same mapping as the VOD case, on the series() DAO.
            PSStreamType.SERIES -> when (categoryId) {
                "Recently Added" -> {
                    _recentCountLiveData.value = recentLimit.toLong()
                }

                "Favorites" -> {
                    PurpleSDK.db.series().getFavoriteCount { results ->
                        _recentCountLiveData.value = results
                    }
                }

                "All" -> {
                    PurpleSDK.db.series().searchAndSortCount(
                        searchText
                    ) { results ->
                        _recentCountLiveData.value = results
                    }
                }

                else -> {
                    PurpleSDK.db.series().searchAndSortByCategoryCount(
                        categoryId,
                        searchText
                    ) { results ->
                        _recentCountLiveData.value = results
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * loadGenres, loadCategories and loadSeriesResults all run searchAndSortCategory for the given
     * stream type. They differ only in which LiveData receives the list, so each holder updates
     * independently.
     */
    fun loadGenres(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.db.vod().searchAndSortCategory { results ->
                    _genreResultsLiveData.value = results
                }
            }

            PSStreamType.SERIES -> {
                PurpleSDK.db.series().searchAndSortCategory { results ->
                    _genreResultsLiveData.value = results
                }
            }

            else -> {

            }
        }
    }

    fun loadCategories(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.db.vod().searchAndSortCategory { results ->
                    _categoryResultsLiveData.value = results
                }
            }

            PSStreamType.SERIES -> {
                PurpleSDK.db.series().searchAndSortCategory { results ->
                    _categoryResultsLiveData.value = results
                }
            }

            else -> {
            }
        }
    }

    /**
     * Posts the category list of the given stream type to seriesResultsData; for VOD that list
     * comes from the vod() DAO.
     */
    fun loadSeriesResults(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.db.vod().searchAndSortCategory { results ->
                    _seriesResultsLiveData.value = results
                }
            }

            PSStreamType.SERIES -> {
                PurpleSDK.db.series().searchAndSortCategory { results ->
                    _seriesResultsLiveData.value = results
                }
            }

            else -> {
            }
        }
    }

    /**
     * Same pattern as loadSeriesDetail for VOD content: success posts the model to vodDetailData
     * and an error posts null.
     */
    fun loadVodDetail(id: String) {
        PurpleSDK.getVodDetails(contentId = id)
            .onDescriptionResponse {
                _vodDetailLiveData.value = it
            }
            .onError {
                _vodDetailLiveData.value = null
            }
            .execute()
    }
}
