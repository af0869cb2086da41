/*
 * Loads one series' details from PurpleSDK by ID and posts them to seriesDetails for views to
 * observe.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.utils_base.BaseViewModel

class SeriesDetailsViewModel : BaseViewModel() {
    private val seriesDetailsResult = MutableLiveData<MediaInfoModel?>()
    val seriesDetails: LiveData<MediaInfoModel?>
        get() = seriesDetailsResult

    fun fetchSeriesDetails(id: String) {
        // Details arrive through onDescriptionResponse. On failure the PSError is dropped and null
        // is posted, so observers see null and cannot tell why the request failed.
        PurpleSDK.getSeriesDetails(id)
            .onDescriptionResponse { details: MediaInfoModel ->
                seriesDetailsResult.postValue(details)
            }.onError { error: PSError ->
                seriesDetailsResult.postValue(null)
            }.execute()
    }
}
