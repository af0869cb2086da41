/*
 * Switches the SDK to a stored profile identified by uid. SwitchProfileBuilder gathers the uid and
 * listeners, and execute copies the listeners into a new PSSwitchProfileRequest before calling
 * init. init looks up the connection on the AuthData scope. A missing record or an unsupported
 * playlist type fails with code 5, and a record deleted on the server is removed and fails with
 * 14; otherwise the stored credentials are copied into the AuthRequestParams. Xstream and
 * onestream profiles then log in through the repository, while M3U profiles fetch their playlist
 * URL and run PsConfigTask, and both report success with code 5.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.m3u.login.DnsInfoModel
import app.m3u.login.PSApiRepository
import app.m3u.login.SdkCallback
import app.parse.AuthData
import app.parse.DeleteConnectionContinuation
import app.parse.GetConnectionContinuation
import app.parse.PsConfigTask
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import auth.AuthRequestParams
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.InputStream

class PSSwitchProfileRequest : KoinComponent {

    private val TAG = "PSSwitchProfileRequest"
    /**
     * The builder sets these before init runs, and each callback reads them at the moment it
     * fires, so a null listener just drops that outcome.
     */
    internal var hSuccessListener: ((Int) -> Unit)? = null
    internal var hErrorListener: ((PSError) -> Unit)? = null

    /**
     * Resolved from Koin on first access, which happens only in the xstream, onestream or M3U
     * branches.
     */
    private val psApiRepository: PSApiRepository by lazy { get<PSApiRepository>() }

    /**
     * Resolved lazily from Koin; its scope runs every coroutine this request launches.
     */
    internal val psAuthData: AuthData by lazy { get<AuthData>() }

    private fun init(authRequestParams: AuthRequestParams) {
        // Reads the lazy property once into a local, so all the nested callbacks capture the same
        // instance.
        val psAuthData = psAuthData
        // launch does not wait for the lookup, so init returns before any listener fires; the
        // lambda receives the stored connection for the uid, or null when there is none.
        psAuthData.scope.launch(
            block = GetConnectionContinuation(
                psAuthData,
                authRequestParams.uid
            ) { connectionInfoModel ->
                if (connectionInfoModel != null) {
                    if (connectionInfoModel.isDeletedFromServer) {
                        // The profile is gone on the server: drop the local copy and report it.
                        psAuthData.scope.launch(
                            block = DeleteConnectionContinuation(
                                psAuthData,
                                connectionInfoModel.uid
                            )
                        )

                        // The delete is only launched, not awaited, so the error with code 14 can
                        // reach the listener before the local record is gone.
                        hErrorListener?.let {
                            PSErrorDispatcher.dispatchError(null, 14, it)
                        }
                    } else {
                        // Overwrites the params, which held only the uid and the builder flags,
                        // with the stored profile; domainUrl and baseUrl both take the stored
                        // domain URL.
                        authRequestParams.domainUrl = connectionInfoModel.domainUrl
                        authRequestParams.baseUrl = connectionInfoModel.domainUrl
                        authRequestParams.username = connectionInfoModel.username
                        authRequestParams.password = connectionInfoModel.password
                        authRequestParams.loginCode = connectionInfoModel.loginCode
                        authRequestParams.loginType = connectionInfoModel.loginType
                        authRequestParams.playlistType = connectionInfoModel.playlistType
                        authRequestParams.playlistId = connectionInfoModel.playlistId
                        authRequestParams.playlistName = connectionInfoModel.playlistName
                        authRequestParams.type = connectionInfoModel.type
                        authRequestParams.epgUrl = connectionInfoModel.epgUrl

                        // Picks the flow by the stored playlist type: xstream and onestream log
                        // in, M3U downloads the playlist, and any other value fails with code 5.
                        when (authRequestParams.playlistType) {
                            PSPlaylistType.XSTREAM, PSPlaylistType.ONESTREAM -> {
                                psApiRepository.login(authRequestParams, object : SdkCallback {
                                    override fun onSdkResponse(response: Any?) {
                                        psAuthData.handleResponse(
                                            response,
                                            authRequestParams
                                        ) { code ->
                                            if (code == 3) {
                                                hSuccessListener?.invoke(5)
                                            } else {
                                                hErrorListener?.let {
                                                    PSErrorDispatcher.dispatchError(
                                                        null,
                                                        code,
                                                        it
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    // Transport failures carry the throwable and code 1, kept
                                    // apart from the codes that handleResponse produces.
                                    override fun onSdkError(t: Throwable) {
                                        hErrorListener?.let {
                                            PSErrorDispatcher.dispatchError(t, 1, it)
                                        }
                                    }

                                    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
                                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                                    // Stores the token on the same params object that
                                    // handleResponse later receives.
                                    override fun onSdkToken(token: String) {
                                        authRequestParams.token = token
                                    }

                                    override fun onSdkResponseWithDns(
                                        response: Any?,
                                        dnsInfoModel: DnsInfoModel
                                    ) {

                                    }

                                    override fun onSdkVpnResponse(vpn: VpnModel) {
                                    }
                                })
                            }

                            PSPlaylistType.M3U -> {
                                // Copied to a local so Kotlin can smart-cast the mutable property
                                // to non-null for fetchRaw.
                                val domainUrl = authRequestParams.domainUrl
                                if (domainUrl != null) {
                                    psApiRepository.fetchRaw(object : SdkCallback {
                                        override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                            // PsConfigTask runs on the AuthData scope with the
                                            // filled params, and its completion block reports
                                            // success with code 5.
                                            psAuthData.scope.launch(
                                                block = PsConfigTask(
                                                    authRequestParams,
                                                    psAuthData
                                                ) {
                                                    hSuccessListener?.invoke(5)

                                                }
                                            )
                                        }

                                        override fun onSdkResponse(response: Any?) {

                                        }

                                        override fun onSdkError(t: Throwable) {
                                            hErrorListener?.let {
                                                PSErrorDispatcher.dispatchError(t, 1, it)
                                            }
                                        }

                                        override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
                                        override fun onSdkToken(token: String) {

                                        }

                                        override fun onSdkResponseWithDns(
                                            response: Any?,
                                            dnsInfoModel: DnsInfoModel
                                        ) {

                                        }

                                        override fun onSdkVpnResponse(vpn: VpnModel) {
                                        }
                                    }, domainUrl)
                                } else {
                                    // Unlike the other failures, this one builds the PSError
                                    // directly with code 6 instead of going through
                                    // PSErrorDispatcher.
                                    hErrorListener?.invoke(
                                        PSError(
                                            IllegalStateException("Do not forget to pass required credential"),
                                            6
                                        )
                                    )
                                }
                            }

                            else -> {
                                hErrorListener?.let {
                                    PSErrorDispatcher.dispatchError(null, 5, it)
                                }
                            }
                        }
                    }
                } else {
                    // Reached when the uid has no stored connection, for example a uid that was
                    // never saved.
                    hErrorListener?.let {
                        PSErrorDispatcher.dispatchError(null, 5, it)
                    }
                }
            }
        )
    }

    class SwitchProfileBuilder : PSLoginRequestBuilder {

        /**
         * Stays 0 when the no-argument constructor is used, and that 0 becomes the uid looked up.
         */
        private var hUid: Long = 0
        private var hLoginType: PSLoginType? = null
        private var hIsCurrentLogin: Boolean = false
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        constructor()

        constructor(id: Long) {
            hUid = id
        }

        /**
         * Each setter returns the builder, so calls can be chained before execute.
         */
        override fun onResponse(listener: (Int) -> Unit) = apply {
            hSuccessListener = listener
        }

        override fun onError(listener: (PSError) -> Unit) = apply { hErrorListener = listener }

        override fun setAsDefaultProfile() = apply {

        }

        /**
         * Each call builds fresh params and a new request, so one builder can run more than once
         * with the same listeners.
         */
        fun execute() {
            val authRequestParams = AuthRequestParams().apply {
                loginType = hLoginType
                isCurrentLogin = hIsCurrentLogin
                uid = hUid
            }
            // The listeners are copied onto the request before init, so the callbacks launched
            // inside it can find them.
            PSSwitchProfileRequest().apply {
                this.hSuccessListener = this@SwitchProfileBuilder.hSuccessListener
                this.hErrorListener = this@SwitchProfileBuilder.hErrorListener
            }.init(authRequestParams)
        }
    }
}
