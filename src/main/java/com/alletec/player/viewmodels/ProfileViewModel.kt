/*
 * Backs the profile screen. It reads refresh records and active or deleted connections from the
 * PurpleSDK database, switches the active profile, and repeats the MAC key and device code logins.
 * Each call posts its outcome to a private MutableLiveData that views observe through a read-only
 * LiveData. The network requests put either an Int response or a PSError into one Any-typed
 * LiveData, while the database reads post a count or a nullable list.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils_base.BaseViewModel

class ProfileViewModel : BaseViewModel() {
    /**
     * Tag for the AppLogger calls in verifyDeviceCode.
     */
    private val TAG = className


    private val refreshCountResult = MutableLiveData<Int>()
    val refreshCount: LiveData<Int>
        get() = refreshCountResult

    private val switchProfileResult = MutableLiveData<Any>()
    val switchProfile: LiveData<Any>
        get() = switchProfileResult

    private var activeConnectionsResult = MutableLiveData<MutableList<ConnectionInfoModel>?>()
    val activeConnections: LiveData<MutableList<ConnectionInfoModel>?>
        get() = activeConnectionsResult

    private var deletedConnectionsResult = MutableLiveData<MutableList<ConnectionInfoModel>?>()
    val deletedConnections: LiveData<MutableList<ConnectionInfoModel>?>
        get() = deletedConnectionsResult

    private var verifyDeviceResult = MutableLiveData<Any>()
    val verifyDevice: LiveData<Any>
        get() = verifyDeviceResult

    private var macKeyLoginResult = MutableLiveData<Any>()
    val macKeyLogin: LiveData<Any>
        get() = macKeyLoginResult

    fun loginWithMacKey(macKey: String, appName: String) {
        PurpleSDK.macKeyLogin(macKey)
            .setAppName(appName)
            .onResponse { response: Int ->
                macKeyLoginResult.postValue(response)
            }
            .onError { error: PSError ->
                macKeyLoginResult.postValue(error)

            }.execute()
    }
    fun fetchRefreshCount() {
        // Only the number of refresh records is kept. A null list counts as 0 through orEmpty, and
        // a list of three records posts 3.
        PurpleSDK.getDb().refreshData().getRefreshModelList { list: List<RefreshDataModel>? ->
            refreshCountResult.postValue(list.orEmpty().size)
        }
    }

    fun fetchActiveConnections() {
        // A null list is posted as null rather than as an empty list, so observers of
        // activeConnections and deletedConnections must handle both cases. A non-null list is
        // copied into a new MutableList before posting.
        PurpleSDK.getDb().connection().getActiveConnections { list: List<ConnectionInfoModel>? ->
            activeConnectionsResult.postValue(list?.toMutableList())
        }
    }

    fun fetchDeletedConnections() {
        PurpleSDK.getDb().connection().getDeletedConnections { list: List<ConnectionInfoModel>? ->
            deletedConnectionsResult.postValue(list?.toMutableList())
        }
    }

    /**
     * The Int response or PSError for the given profile ID goes to switchProfile.
     */
    fun switchProfile(profileId: Long) {
        PurpleSDK.switchProfile(profileId)
            .onResponse { response: Int ->
                switchProfileResult.postValue(response)
            }
            .onError { error: PSError ->
                switchProfileResult.postValue(error)
            }
            .execute()
    }

    fun verifyDeviceCode(deviceCode: String, appName: String) {
        // Logs the verifyDevice URL from settings.apiConfig before sending. The request itself
        // uses activateDeviceLogin, the same builder as LoginViewModel.activateDeviceLogin, with
        // each outcome logged before it is posted.
        AppLogger.logErrorWithTag(
            TAG,
            "verifyDeviceCode -  API request  url=${settings.apiConfig.verifyDevice}"
        )
        PurpleSDK.activateDeviceLogin(deviceCode)
            .setAppName(appName)
            .onResponse { response: Int ->
                AppLogger.logErrorWithTag(
                    TAG,
                    "verifyDeviceCode -  API request  onResponse=${response}"
                )
                verifyDeviceResult.postValue(response)
            }
            .onError { error: PSError ->
                AppLogger.logErrorWithTag(
                    TAG,
                    "verifyDeviceCode -  API request  onError=${error}"
                )
                verifyDeviceResult.postValue(error)
            }.execute()
    }
}
