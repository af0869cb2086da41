/*
 * Drives the login and registration screens by wrapping PurpleSDK request builders, with one
 * public method per sign-in route: M3U, Xtream, MAC key, user ID and PIN, device code, login code
 * and QR code. Each method configures a builder, attaches success and error callbacks, then calls
 * execute. Both callbacks post into the same Any-typed MutableLiveData, so an observer receives
 * either an Int response or a PSError and must check the type. postValue lets the callbacks run
 * off the main thread. None of the methods here writes loading, playerReady, loginSucceeded or
 * selectedIndex.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils_base.BaseViewModel
import app.extensions.isNullOrEmptyOrNull

class LoginViewModel : BaseViewModel() {

    /**
     * Private backing field exposed read-only through deviceLogin; most results below follow the
     * same pattern.
     */
    private var deviceLoginResult = MutableLiveData<Any>()
    val deviceLogin: LiveData<Any>
        get() = deviceLoginResult

    /**
     * Unlike most results, this field is public and reassignable. macKeyLogin is initialised once
     * from the instance present at construction, so assigning a new object to macKeyLoginResult
     * would leave observers of macKeyLogin on the old one.
     */
    var macKeyLoginResult = MutableLiveData<Any>()
    val macKeyLogin: LiveData<Any> = macKeyLoginResult

    private val pinLoginResult = MutableLiveData<Any>()
    val pinLogin: LiveData<Any>
        get() = pinLoginResult

    private val xstreamLoginResult = MutableLiveData<Any>()
    val xstreamLogin: LiveData<Any>
        get() = xstreamLoginResult

    private val m3uLoginResult = MutableLiveData<Any>()
    val m3uLogin: LiveData<Any>
        get() = m3uLoginResult

    private val pinRegisterResult = MutableLiveData<Any>()
    val pinRegister: LiveData<Any>
        get() = pinRegisterResult

    private val qrRegisterResult = MutableLiveData<Any>()
    val qrRegister: LiveData<Any>
        get() = qrRegisterResult

    val codeLoginResult = MutableLiveData<Any>()
    val codeLogin: LiveData<Any>
        get() = codeLoginResult

    val qrCodeLoginResult = MutableLiveData<Any>()
    val qrCodeLogin: LiveData<Any>
        get() = qrCodeLoginResult

    /**
     * Holds a Long count from the local database rather than an SDK response or error, so
     * observers need no type check.
     */
    private val totalLiveTvCountResult = MutableLiveData<Long>()

    val totalLiveTvCount: LiveData<Long>
        get() = totalLiveTvCountResult

    val playerReadyResult = MutableLiveData<Boolean>()
    val playerReady: LiveData<Boolean>
        get() = playerReadyResult

    val loadingResult = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = loadingResult

    var loginSucceeded = MutableLiveData<Boolean>()
    val selectedIndex = MutableLiveData<Int>()

    fun loginWithM3u(
        url: String,
        epgUrl: String,
        playlistName: String,
    ) {
        // The EPG URL and playlist name are set on the builder before execute, and both outcomes
        // land in m3uLoginResult.
        PurpleSDK.m3uLogin(url)
            .setEpgUrl(epgUrl)
            .setPlaylistName(playlistName)
            .onResponse { response: Int ->
                m3uLoginResult.postValue(response)
            }
            .onError { error: PSError ->
                m3uLoginResult.postValue(error)

            }.execute()
    }


    fun loginWithQrCode(qrCode: String) {
        PurpleSDK.qrCodeLogin(qrCode)
            .onResponse { response: Int ->
                qrCodeLoginResult.postValue(response)
            }
            .onError { error: PSError ->
                qrCodeLoginResult.postValue(error)

            }.execute()
    }


    fun registerWithQrCode() {
        PurpleSDK.qrCodeRegister()
            .onResponse { response: Int ->
                qrRegisterResult.postValue(response)
            }
            .onError { error: PSError ->
                qrRegisterResult.postValue(error)

            }.execute()
    }

    fun activateDeviceLogin(deviceCode: String, appName: String) {
        PurpleSDK.activateDeviceLogin(deviceCode)
            .setAppName(appName)
            .onResponse { response: Int ->
                deviceLoginResult.postValue(response)
            }
            .onError { error: PSError ->
                deviceLoginResult.postValue(error)

            }.execute()
    }

    /**
     * isCodeLogin picks between two SDK flows that post into the same codeLoginResult: codeLogin,
     * which carries the app_name string resource, or loginWithCode, which gets no app name.
     */
    fun loginWithCode(isCodeLogin: Boolean, loginCode: String) {
        if (isCodeLogin)
            PurpleSDK.codeLogin(loginCode)
                .setAppName(MyApplication.mAppContext.getString(R.string.app_name))
                .onResponse { response: Int ->
                    codeLoginResult.postValue(response)
                }
                .onError { error: PSError ->
                    codeLoginResult.postValue(error)
                }.execute()
        else
            PurpleSDK.loginWithCode(loginCode)
                .onResponse { response: Int ->
                    codeLoginResult.postValue(response)
                }
                .onError { error: PSError ->
                    codeLoginResult.postValue(error)
                }.apply {
                    // appCode is a fixed literal, so the check below never depends on caller
                    // input. When it passes, the builder also gets the package name and a false
                    // debug flag.
                    val appCode = "no"
                    if (!appCode.isNullOrEmptyOrNull()) {
                        setAppCode(appCode)
                        setApplicationId(MyApplication.mAppContext.packageName)
                        setIsDebug(false)
                    }
                }.execute()
    }

    /**
     * Same request as ProfileViewModel.loginWithMacKey, but the result goes to this class's own
     * macKeyLoginResult.
     */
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

    fun loginWithXtream(
        url: String,
        playListName: String,
        userName: String,
        password: String,
    ) {
        PurpleSDK.xstreamLogin(url)
            .setPlaylistName(playListName)
            .setUsername(userName)
            .setPassword(password)
            .onResponse { response: Int ->
                xstreamLoginResult.postValue(response)
            }
            .onError { error: PSError ->
                xstreamLoginResult.postValue(error)
            }
            .execute()
    }

    /**
     * Login and registration by ID and PIN use separate SDK calls and separate LiveData, so one
     * screen can observe both without mixing their results.
     */
    fun loginWithPin(id: String, pin: String) {
        PurpleSDK.userIdPinLogin(id, pin)
            .onResponse { response: Int ->
                pinLoginResult.postValue(response)
            }
            .onError { error: PSError ->
                pinLoginResult.postValue(error)

            }.execute()
    }

    fun registerWithPin(id: String, pin: String) {
        PurpleSDK.userIdPinRegister(id, pin)
            .onResponse { response: Int ->
                pinRegisterResult.postValue(response)
            }
            .onError { error: PSError ->
                pinRegisterResult.postValue(error)

            }.execute()
    }

    fun fetchTotalLiveTvCount() {
        // The count arrives by callback and is then posted, so totalLiveTvCount has no value until
        // the database query returns.
        PurpleSDK.getDb().liveTv().getTotalLiveTvCount { count: Long -> totalLiveTvCountResult.postValue(count) }
    }
}
