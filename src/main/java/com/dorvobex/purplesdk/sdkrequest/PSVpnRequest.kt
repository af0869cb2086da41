/*
 * Fetches a VPN list from a given URL and hands it to a listener. VpnBuilder holds the URL and
 * listeners, and execute copies the listeners into a new PSVpnRequest before calling init. For a
 * null or empty URL, init fails at once with code -1. Otherwise it launches CallVpnApiCoroutine on
 * the repository scope with a callback whose only active hooks are the error and VPN handlers.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.m3u.login.CallVpnApiCoroutine
import app.m3u.login.DnsInfoModel
import app.m3u.login.PSApiRepository
import app.m3u.login.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.InputStream

class PSVpnRequest : KoinComponent {

    private var hSuccessListener: ((ArrayList<VPN>) -> Unit)? = null
    private var hErrorListener: ((PSError) -> Unit)? = null

    /**
     * Resolved from Koin on first use, which never happens when the URL check fails.
     */
    private val psApiRepository: PSApiRepository by lazy { get<PSApiRepository>() }

    private fun init(url: String?) {
        // Covers both a builder made without a URL, where hUrl is null, and an empty string; this
        // error is raised synchronously, before any coroutine starts.
        if (url.isNullOrEmpty()) {
            hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, -1, it)
            }
        } else {
            psApiRepository.scope.launch(
                block = CallVpnApiCoroutine(
                    object : SdkCallback {
                        override fun onSdkResponse(response: Any?) {}

                        override fun onSdkError(t: Throwable) {
                            hErrorListener?.let {
                                // Failures from the call carry the throwable and code 1.
                                PSErrorDispatcher.dispatchError(t, 1, it)
                            }
                        }

                        override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                        override fun onSdkResponseInInputStream(inputStream: InputStream) {
                        }

                        override fun onSdkToken(token: String) {}
                        override fun onSdkResponseWithDns(
                            response: Any?,
                            dnsInfoModel: DnsInfoModel
                        ) {

                        }

                        override fun onSdkVpnResponse(vpn: VpnModel) {
                            // Builds a new ArrayList from vpn.vpnList, so the listener gets the
                            // type it declares.
                            hSuccessListener?.invoke(ArrayList(vpn.vpnList))
                        }

                    },
                    psApiRepository,
                    url
                )
            )
        }
    }

    class VpnBuilder : PSVpnRequestBuilder {

        private var hUrl: String? = null

        constructor()

        constructor(url: String) {
            hUrl = url
        }

        private var hSuccessListener: ((ArrayList<VPN>) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        override fun onResponse(listener: (ArrayList<VPN>) -> Unit) = apply {
            hSuccessListener = listener
        }

        override fun onError(listener: (PSError) -> Unit) = apply {
            hErrorListener = listener
        }

        fun execute() {
            // The listeners must be in place before init, because init itself dispatches the
            // empty-URL error.
            PSVpnRequest().apply {
                this.hSuccessListener = this@VpnBuilder.hSuccessListener
                this.hErrorListener = this@VpnBuilder.hErrorListener
            }.init(hUrl)
        }
    }
}
