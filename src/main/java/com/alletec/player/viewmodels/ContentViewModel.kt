/*
 * Holds shared LiveData for content screens, settings and purchase flows, mostly as a mutable
 * field paired with a read-only view getter over the same instance. loadByStreamType sends the
 * request to the SDK database for the given stream type, and the callback posts the sorted
 * category list into contents. fetchVpnList posts both the success payload and the error into
 * responseResult. toggleParentalControl writes the inverted lock flag for a model's category.
 * Values are set with postValue, so SDK callbacks may come from any thread, and observers get them
 * on the main thread.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

import com.alletec.player.utils_base.BaseViewModel

class ContentViewModel : BaseViewModel() {

    /**
     * The mutable field is public next to its view, so callers holding either one see the same
     * data, and callers holding contents can also post to it.
     */
    val contents = MutableLiveData<List<BaseModel>>()
    val contentsView: LiveData<List<BaseModel>>
        get() = contents

    val count = MutableLiveData<Int>()
    val countView: LiveData<Int>
        get() = count

    val loading = MutableLiveData<Boolean>()
    val loadingView: LiveData<Boolean>
        get() = loading

    val parentalUpdate = MutableLiveData<Boolean>()
    val parentalUpdateView: LiveData<Boolean>
        get() = parentalUpdate

    private val errorMessage = MutableLiveData<String>()
    val errorMessageView: LiveData<String>
        get() = errorMessage

    val parentalResult = MutableLiveData<Boolean>()
    val parentalResultView: LiveData<Boolean>
        get() = parentalResult

    /**
     * Typed Any because fetchVpnList posts both the response and the error here, so observers have
     * to check the runtime type to tell them apart.
     */
    private val responseResult = MutableLiveData<Any>()
    val responseResultView: LiveData<Any> get() = responseResult


    /**
     * Stream types other than LIVE, VOD and SERIES reach the empty else branch and post nothing,
     * so contents keeps its previous list.
     */
    fun loadByStreamType(streamType: PSStreamType) {
        when (streamType) {
            PSStreamType.LIVE -> PurpleSDK.db.liveTv().searchAndSortCategory { result -> contents.postValue(result) }

            PSStreamType.VOD -> PurpleSDK.db.vod().searchAndSortCategory { result -> contents.postValue(result) }

            PSStreamType.SERIES -> PurpleSDK.db.series().searchAndSortCategory { result -> contents.postValue(result) }

            else -> {}
        }
    }
  /**
   * Whether the request succeeds or fails, exactly one of these handlers posts to responseResult.
   */
  fun fetchVpnList(url: String) {
        PurpleSDK.getVpnList(url)
            .onResponse {
                responseResult.postValue(it)
            }.onError {
                responseResult.postValue(it)
            }.execute()
    }

    /**
     * A model of any other type matches no branch and nothing is written. A null category_id is
     * sent as an empty string, so the SDK receives "" as the category. The completion callbacks
     * are empty, so no LiveData changes here, and lists must be reloaded to show the new lock
     * state.
     */
    fun toggleParentalControl(baseModel: BaseModel) {
        when {
            baseModel is LiveChannelModel -> PurpleSDK.db.liveTv().updateParentalControl(
                baseModel.category_id ?: "",
                !baseModel.parental_control
            ) {

            }

            baseModel is VodModel -> PurpleSDK.db.vod().updateParentalControl(
                baseModel.category_id ?: "",
                !baseModel.parental_control
            ) {

            }

            baseModel is SeriesModel -> PurpleSDK.db.series().updateParentalControl(
                baseModel.category_id ?: "",
                !baseModel.parental_control
            ) {

            }
        }
    }

    // Settings screen (SettingActivity and its parental control fragments)
    /** true closes the settings screen. */
    val closeScreenEvent = MutableLiveData<Boolean>()

    /** The parental control part to show: [PARENTAL_SET_PASSWORD] .. [PARENTAL_OPTIONS]. */
    val parentalControlState = MutableLiveData<Int>()

    /** A category lock changed, so the lists must be read again. */
    val dataChangedEvent = MutableLiveData<Boolean>()

    val accountChangedEvent = MutableLiveData<Boolean>()

    /**
     * These codes are the values stored in parentalControlState, ordered from 0 for setting a
     * password up to 4 for the options view.
     */
    companion object {
        const val PARENTAL_SET_PASSWORD = 0
        const val PARENTAL_PASSWORD = 1
        const val PARENTAL_CHANGE_PASSWORD = 2
        const val PARENTAL_CATEGORIES = 3
        const val PARENTAL_OPTIONS = 4
    }

    // PurchaseActivity
    /** Posted once billing is ready; each value starts the purchase screen's owned-purchase lookup. */
    val ownedPurchaseCheck = MutableLiveData<Boolean>()
    /**
     * Read-only view of ownedPurchaseCheck; it exposes the same instance without allowing callers
     * to post.
     */
    val ownedPurchaseCheckView: LiveData<Boolean>
        get() = ownedPurchaseCheck
}
