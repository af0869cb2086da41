/*
 * Starts SDK content fetches and publishes each outcome through LiveData. fetchCounts chooses the
 * fetch call by stream type, and fetchM3uCounts runs the M3U fetch. Both post success and error
 * into the same stream, so observers tell the two apart by checking the value's type.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType

import com.alletec.player.utils_base.BaseViewModel

class SyncStatusViewModel : BaseViewModel() {

    // Holds either the fetched count (Int) or a PSError
    private val _syncResult = MutableLiveData<Any>()
    val syncResultLive: LiveData<Any> = _syncResult

    // Holds either the fetched M3U count (Int) or a PSError
    private val _m3uSyncResult = MutableLiveData<Any>()
    val m3uSyncResultLive: LiveData<Any> = _m3uSyncResult

    /**
     * VOD, SERIES and LIVE share _syncResult, and the posted value does not record which type it
     * answers. Any other type, such as CATCHUP, posts a new PSError at once without calling the
     * SDK.
     */
    fun fetchCounts(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.VOD -> {
                PurpleSDK.fetchVod()
                    .onResponse {
                        _syncResult.postValue(it)
                    }
                    .onError {
                        _syncResult.postValue(it)
                    }
                    .execute()
            }
            PSStreamType.SERIES -> {
                PurpleSDK.fetchSeries()
                    .onResponse {
                        _syncResult.postValue(it)
                    }
                    .onError {
                        _syncResult.postValue(it)
                    }
                    .execute()
            }
            PSStreamType.LIVE -> {
                PurpleSDK.fetchLiveTv()
                    .onResponse {
                        _syncResult.postValue(it)
                    }
                    .onError {
                        _syncResult.postValue(it)
                    }
                    .execute()
            }
            else -> _syncResult.postValue(PSError())
        }
    }


    /**
     * Uses its own stream so M3U results never mix with the per-type counts in syncResultLive.
     */
    fun fetchM3uCounts() {
        PurpleSDK
            .fetchM3UData()
            .onResponse {
                _m3uSyncResult.postValue(it)
            }
            .onError {
                _m3uSyncResult.postValue(it)
            }
            .execute()
    }
}
