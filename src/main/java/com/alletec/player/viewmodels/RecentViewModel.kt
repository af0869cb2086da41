/*
 * Drives the recently-added screen by querying the SDK's local database and remote detail
 * endpoints, then publishing each answer through LiveData. Every load method picks a query by
 * PSStreamType, runs it with a callback and posts the result, so callers start a load and observe
 * the matching LiveData instead of getting a return value. routeRecentlyAdded and loadRecentItems
 * run the same query for each type. The first only reports whether the query came back empty,
 * while the second forwards the list itself. Detail and EPG lookups are keyed by an item id and
 * post into their own streams.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest

import com.alletec.player.utils_base.BaseViewModel

class RecentViewModel : BaseViewModel() {

    /**
     * Caps every recently-added query at 50 entries; routeRecentlyAdded fetches this same page
     * only to test whether it has any rows.
     */
    private val pageSize = 50

    private val _epgDescriptions = MutableLiveData<List<EPGModelDescription>>()
    val epgDescriptionsLive: LiveData<List<EPGModelDescription>> = _epgDescriptions

    private val _recentItems = MutableLiveData<List<BaseModel>>()
    val recentItemsLive: LiveData<List<BaseModel>> = _recentItems

    /**
     * Empty and non-empty results go to two separate streams, so an observer learns the outcome
     * from which LiveData fires, and the posted value is just the stream type that was checked.
     */
    private val _recentStreamTypeNotEmpty = MutableLiveData<PSStreamType>()
    val recentStreamTypeNotEmptyLive: LiveData<PSStreamType> = _recentStreamTypeNotEmpty

    private val _recentStreamTypeEmpty = MutableLiveData<PSStreamType>()
    val recentStreamTypeEmptyLive: LiveData<PSStreamType> = _recentStreamTypeEmpty

    private val _mediaInfo = MutableLiveData<MediaInfoModel?>()
    val mediaInfoLive: LiveData<MediaInfoModel?> = _mediaInfo


    val _pageLoaded = MutableLiveData<Boolean>()

    val _detailLoaded = MutableLiveData<Boolean>()

    val pageLoaded: LiveData<Boolean> = _pageLoaded

    val detailLoaded: LiveData<Boolean> = _detailLoaded

    // Reports the stream type as empty or non-empty depending on whether it has recently added items
    fun routeRecentlyAdded(type: PSStreamType) {
        // Each branch posts to exactly one of the two streams, and a null list counts as empty.
        // Types outside the four handled here post nothing, so neither observer fires.
        when (type) {
            PSStreamType.LIVE -> {
                getDb().liveTv()
                    .getRecentlyAdded(pageSize) { list ->
                        if (list.isNullOrEmpty()) {
                            _recentStreamTypeEmpty.postValue(type)

                        } else {
                            _recentStreamTypeNotEmpty.postValue(type)
                        }
                    }
            }
            PSStreamType.VOD -> {
                getDb().vod()
                    .getRecentlyAdded(pageSize) { list ->
                        if (list.isNullOrEmpty()) {
                            _recentStreamTypeEmpty.postValue(type)

                        } else {
                            _recentStreamTypeNotEmpty.postValue(type)
                        }
                    }
            }
            PSStreamType.SERIES -> {
                getDb().series()
                    .getRecentlyAdded(pageSize) { list ->
                        if (list.isNullOrEmpty()) {
                            _recentStreamTypeEmpty.postValue(type)

                        } else {
                            _recentStreamTypeNotEmpty.postValue(type)
                        }
                    }
            }
            PSStreamType.CATCHUP -> {
                // CATCHUP reuses the live TV query and passes the extra true argument rather than
                // using a separate table.
                getDb().liveTv()
                    .getRecentlyAdded(pageSize, true) { list ->
                        if (list.isNullOrEmpty()) {
                            _recentStreamTypeEmpty.postValue(type)
                        } else {
                            _recentStreamTypeNotEmpty.postValue(type)
                        }
                    }
            }
            else -> {}
        }
    }


    /**
     * Posts the raw recently-added list for the type into recentItemsLive. Because postValue is
     * used, if several loads finish before the main thread runs, observers see only the latest
     * list.
     */
    fun loadRecentItems(type: PSStreamType) {
        when (type) {
            PSStreamType.LIVE -> {
                getDb().liveTv()
                    .getRecentlyAdded(pageSize) { list ->
                        _recentItems.postValue(list)
                    }
            }
            PSStreamType.VOD -> {
                getDb().vod()
                    .getRecentlyAdded(pageSize) { list ->
                        _recentItems.postValue(list)
                    }
            }
            PSStreamType.SERIES -> {
                getDb().series()
                    .getRecentlyAdded(pageSize) { list ->
                        _recentItems.postValue(list)
                    }
            }
            PSStreamType.CATCHUP -> {
                getDb().liveTv()
                    .getRecentlyAdded(pageSize, true) { list ->
                        _recentItems.postValue(list)
                    }
            }
            else -> {}
        }
    }


    fun getDb(): PSDbRequest {
        return PurpleSDK.db
    }

    /**
     * Every type other than VOD, including LIVE and CATCHUP, goes to the series-details request. A
     * failure posts null so observers can clear the previous item's details instead of keeping
     * them.
     */
    fun loadDetails(type: PSStreamType, id: String) {
        if (type == PSStreamType.VOD) {
            PurpleSDK
                .getVodDetails(id)
                .onDescriptionResponse {
                    _mediaInfo.postValue(it)
                }
                .onError {
                    _mediaInfo.postValue(null)
                }
                .execute()
        } else {
            PurpleSDK
                .getSeriesDetails(id)
                .onDescriptionResponse {
                    _mediaInfo.postValue(it)
                }
                .onError {
                    _mediaInfo.postValue(null)
                }
                .execute()
        }
    }

    /**
     * Looks up EPG descriptions for the given id in the local database and posts the whole list
     * unchanged.
     */
    fun loadEpg(id: String) {
        getDb().epgDesc().getEPGById(
            id
        ) { list ->
            _epgDescriptions.postValue(list)
        }
    }


}
