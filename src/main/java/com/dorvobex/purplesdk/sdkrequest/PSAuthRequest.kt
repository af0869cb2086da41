/*
 * Runs a login against the connection saved in ConfigStore and reports the outcome through one
 * success listener and one error listener. AuthBuilder collects the listeners, copies them into a
 * new PSAuthRequest and calls init(). init() stops early when there is no connection. Otherwise it
 * copies the connection info into AuthRequestParams and branches on the connection type. Portal
 * and OneStream logins, and playlist code logins, hand their responses to
 * AuthData.processResponse, which reports through AuthResultHandler or AuthCodeResultHandler.
 * Other playlists count as successful once a raw stream arrives. Errors go through
 * PSErrorDispatcher with codes 1, 4 or 5, or go straight to the error listener as a PSError with
 * code 6.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.config.ConfigStore
import app.json.PackageUtils
import app.m3u.login.DnsInfoModel
import app.m3u.login.PSApiRepository
import app.m3u.login.SdkCallback
import app.parse.AuthData
import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.InputStream
import java.util.ArrayList

/**
 * Initializes and executes the playlist authentication flow.
 *  - Success and error callbacks are set through AuthBuilder.
 *  - init(): main auth flow entry point
 */
class PSAuthRequest : KoinComponent {
    /**
     * Resolved lazily through Koin, so the repository is only looked up the first time a branch of
     * init() touches it.
     */
    private val psApiRepository: PSApiRepository by inject()
    /**
     * Parses login responses for the Portal/OneStream branch and the code-login branch. The plain
     * playlist fetch never uses it.
     */
    internal val psAuthData: AuthData by inject()
    private val TAG = "PSAuthRequest"


    /**
     * Every success path passes 0 here. That includes both result handlers when processResponse
     * returns 3, and the raw playlist fetch once a stream arrives.
     */
    internal var hSuccessListener: ((Int) -> Unit)? = null

    /**
     * Every error report is wrapped in a null-safe call, so when no error listener was set,
     * failures are silently dropped rather than thrown.
     */
    internal var hErrorListener: ((PSError) -> Unit)? = null



    /*
     * Entry point of the authentication flow.
     * STEPS:
     *  - Check the connection state from ConfigStore
     *  - Map the connection info into AuthRequestParams
     *  - Send the request according to the connection type
     */

    private fun init() {
        // Nothing is read from ConfigStore while disconnected. The caller gets error code 4
        // synchronously, and no request is sent.
        if (!ConfigStore.isConnected()) {
            hErrorListener?.let { PSErrorDispatcher.dispatchError(
                error = null,
                invokeType = 4,
                listener = it
            ) }
            return
        }
        // Each login uses the connection info as it stands at this moment. Later changes in
        // ConfigStore do not affect a flow already started.
        val connectionData = ConfigStore.getConnectionInfo()
        val authBuilder = AuthRequestParams().apply {
            playlistName = connectionData.playlistName
            type = connectionData.type
            domainUrl = connectionData.domainUrl
            // baseUrl and domainUrl both receive the stored domain URL, so the two fields always
            // start out equal.
            baseUrl = connectionData.domainUrl
            username = connectionData.username
            password = connectionData.password
            loginType = connectionData.loginType
            playlistType = connectionData.playlistType
            loginCode = connectionData.loginCode
            playlistId = connectionData.playlistId
        }

            // Only the three known connection types start a request. Any other type ends in error
            // code 5 with no network call.
            when (authBuilder.type) {
                PSConnectionType.PORTAL,
                PSConnectionType.ONESTREAM -> {
                    psApiRepository.login(
                        authBuilder,
                        callback = object : SdkCallback {
                            // The token is written onto the same authBuilder that onSdkResponse
                            // later passes to processResponse as progress. It is therefore visible
                            // there if it arrives before the response.
                            override fun onSdkToken(token: String) {
                                authBuilder.token = token
                            }

                            // This branch ignores the category, stream, VPN and DNS callbacks.
                            // Only the token, error and response callbacks affect the outcome.
                            override fun onSdkCategory(categoryArray: ArrayList<CategoryModel>) {
                            }

                            // Any failure from the repository call is reported as code 1, together
                            // with the original Throwable.
                            override fun onSdkError(error: Throwable) {
                                hErrorListener?.let {
                                    PSErrorDispatcher.dispatchError(
                                        error = error,
                                        invokeType = 1,
                                        listener = it
                                    )
                                }
                            }

                            override fun onSdkResponse(entity: Any?) {
                                // AuthResultHandler maps processResponse's integer result. A
                                // result of 3 becomes success(0), and any other value is
                                // dispatched as an error, with that value as the invokeType.
                                psAuthData.processResponse(
                                    entity = entity,
                                    progress = authBuilder,
                                    iMainData = AuthResultHandler(
                                        this@PSAuthRequest
                                    )
                                )
                            }

                            override fun onSdkResponseInInputStream(inputStream: InputStream) {
                            }

                            override fun onSdkVpnResponse(vpnModel: com.dorvobex.purplesdk.sdkmodels.VpnModel) {
                            }

                            override fun onSdkResponseWithDns(
                                entity: Any?,
                                dnsInfoModel: DnsInfoModel
                            ) {
                            }
                        }
                    )
                }

                PSConnectionType.PLAYLIST -> {
                    // Code login sends the stored loginCode to the domain URL. Every other
                    // playlist login type just fetches the domain URL as raw data.
                    if (authBuilder.loginType == PSLoginType.CODELOGIN) {
                        // Posts the login code as a multipart form to the domain URL
                        val hubCode: (String, String) -> Unit = { domainUrl: String, key: String ->
                                psApiRepository.postRequest(
                                    domainUrl,
                                    MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("code", key)
                                        .build(),
                                    null,
                                    callback = object : SdkCallback {
                                        override fun onSdkToken(token: String) {
                                        }

                                        override fun onSdkCategory(categoryArray: ArrayList<CategoryModel>) {
                                        }

                                        override fun onSdkError(error: Throwable) {
                                            // Errors from the code post use code 1, the same as
                                            // the portal branch. Callers cannot tell from the code
                                            // which request failed.
                                            hErrorListener?.let {
                                                PSErrorDispatcher.dispatchError(
                                                    error = error,
                                                    invokeType = 1,
                                                    listener = it
                                                )
                                            }
                                        }

                                        override fun onSdkResponse(entity: Any?) {
                                            // AuthCodeResultHandler maps the result the same way
                                            // as the portal branch: 3 becomes success(0), and any
                                            // other value is dispatched as that error code.
                                            psAuthData.processResponse(
                                               entity= entity,
                                                progress = authBuilder,
                                                iMainData = AuthCodeResultHandler(
                                                    this@PSAuthRequest
                                                )
                                            )

                                        }

                                        override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                        }

                                        override fun onSdkVpnResponse(vpnModel: com.dorvobex.purplesdk.sdkmodels.VpnModel) {
                                        }

                                        override fun onSdkResponseWithDns(
                                            entity: Any?,
                                            dnsInfoModel: DnsInfoModel
                                        ) {
                                        }
                                    }
                                )
                        }
                           // hubCode is handed to invokeIfNonNull together with the domain URL and
                           // login code. When that call yields null, the caller receives a PSError
                           // with code 6 instead of any request result.
                           PackageUtils.invokeIfNonNull(
                               authBuilder.domainUrl,
                               authBuilder.loginCode,
                               hubCode
                           )
                                ?: hErrorListener?.invoke(
                                    PSError(
                                        IllegalStateException("Do not forget to pass required credential"),
                                        6,
                                    )
                                )
                    } else {
                        // A null domain URL is passed as an empty string rather than stopping the
                        // flow. Unlike the code-login branch, this branch has no code 6 check.
                        psApiRepository.fetchRaw(object : SdkCallback {
                            override fun onSdkToken(token: String) {
                            }

                            override fun onSdkCategory(categoryArray: ArrayList<CategoryModel>) {
                            }

                            override fun onSdkError(error: Throwable) {
                                hErrorListener?.let {
                                    PSErrorDispatcher.dispatchError(
                                        error = error,
                                        invokeType = 1,
                                        listener = it
                                    )
                                }
                            }

                            // A parsed entity is ignored on this path. Only the raw stream
                            // callback signals success.
                            override fun onSdkResponse(entity: Any?) {
                            }

                            override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                // The stream's contents are not consumed here. Its arrival alone
                                // counts as a successful login.
                                hSuccessListener?.invoke(0)
                            }

                            override fun onSdkVpnResponse(vpnModel: com.dorvobex.purplesdk.sdkmodels.VpnModel) {
                            }

                            override fun onSdkResponseWithDns(
                                entity: Any?,
                                dnsInfoModel: DnsInfoModel
                            ) {
                            }
                        }, authBuilder.domainUrl ?: "")

                    }
                }

                else -> hErrorListener?.let {
                    // Code 5 means the connection type matched none of the branches above.
                    PSErrorDispatcher.dispatchError(
                        error = null,
                        invokeType = 5,
                        listener = it
                    )
                }
            }
        }


    /**
     * Keeps the listeners private until execute(). Each call to execute() builds a new
     * PSAuthRequest, so calling it twice runs two independent logins that share the same
     * listeners.
     */
    class AuthBuilder : PSAuthRequestBuilder {
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null


        /**
         * Returns the builder so the calls can be chained. Calling it again replaces the earlier
         * listener.
         */
        override fun onResponse(listener: (Int) -> Unit): AuthBuilder {
            hSuccessListener = listener
            return this
        }

        /**
         * Same chaining and replacement rule as onResponse, here for the error listener.
         */
        override fun onError(listener: (PSError) -> Unit): AuthBuilder {
            hErrorListener = listener
            return this
        }

        /*
         * Entry point to execute the authentication flow.
         * STEPS:
         *  - Create PSAuthRequest
         *  - Forward success listener
         *  - Forward error listener
         *  - Trigger initialization */
        fun execute() {
            val request = PSAuthRequest()
            // Both listeners must be set before init(), because init() can report code 4 or 5
            // synchronously before any callback returns.
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.init()
        }
    }
}
