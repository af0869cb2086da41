/*
 * Runs two independent SDK requests and posts each outcome, success or error alike, into its own
 * LiveData, so observers must tell success from failure by the value's type. Both use postValue,
 * so a callback from any thread reaches observers on the main thread. If several values are posted
 * quickly, only the latest may be seen.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkrequest.PSAuthRequest
import com.dorvobex.purplesdk.sdkrequest.PSConfigRequest
import com.alletec.player.utils.DeviceUtils
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils_base.BaseViewModel

/**
 * The splash screen's two requests: the remote config (from the app's config URL) and the check
 * that the current connection's account is still valid.
 */
class SplashViewModel : BaseViewModel() {

    // Holds the ConfigModel, or the PSError when no config could be had
    private val _configResult = MutableLiveData<Any?>()

    // Holds the account check's result (Int) or its PSError
    private val _errorState = MutableLiveData<Any?>()

    /**
     * Exposed read-only, so only this view model posts values.
     */
    fun configResult(): LiveData<Any?> = _configResult

    fun errorState(): LiveData<Any?> = _errorState

    /**
     * Uses the application's package name as the id and marks the request as debug when the app is
     * debuggable.
     */
    fun loadConfig() {
        val application = MyApplication.requireInstance()
        PSConfigRequest().ConfigRequestBuilder(MyApplication.requireInstanceUrl())
            .setApplicationId(application.packageName)
            .setIsDebug(DeviceUtils.isDebugBuild())
            .onResponse { _configResult.postValue(it) }
            .onError { _configResult.postValue(it) }
            .execute()
    }

    fun verifyAccount() {
        PSAuthRequest.AuthBuilder()
            .onResponse { _errorState.postValue(it) }
            .onError { _errorState.postValue(it) }
            .execute()
    }
}
