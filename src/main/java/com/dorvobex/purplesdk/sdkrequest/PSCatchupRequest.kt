/*
 * Requests one live channel's catch-up table and hands the programmes, grouped by day, to the
 * caller. CatchupBuilder collects the stream id and the listeners. execute creates a
 * PSCatchupRequest, copies the listeners into it and runs init. init checks the current
 * connection, builds CATCHUP params, gets a OneStream token when needed and calls
 * DescriptionApiFunction. The raw reply is parsed by AuthData.parseCatchup inside contentScope.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.config.ConfigStore
import app.m3u.login.DescriptionApiFunction
import app.m3u.login.PSApiRepository
import app.parse.AuthData
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Fetches the catch-up (archive) programmes of one live channel of the current connection,
 * grouped by day.
 *
 * A reply that cannot be read gives an empty map. Errors: 4 no current connection, 5 an M3U
 * playlist, 6 server or account missing, 1 the request failed. Both listeners are called on the
 * main thread.
 */
class PSCatchupRequest : KoinComponent {

    /**
     * Set only by CatchupBuilder.execute before init runs; a null listener means the parsed table
     * is dropped.
     */
    private var hCatchupListener: ((HashMap<String, ArrayList<CatchupShowModel>>) -> Unit)? = null
    private var hErrorListener: ((PSError) -> Unit)? = null

    /**
     * Both are resolved through Koin on first use, so Koin must be started before a request
     * executes.
     */
    private val psApiRepository: PSApiRepository by inject()
    private val psAuthData: AuthData by inject()

    private fun init(streamId: String) {
        // Each failed check reports once and returns, so these checks can produce only one error
        // per request.
        if (!ConfigStore.isConnected()) {
            fail(null, 4)
            return
        }
        val connection = ConfigStore.getConnectionInfo()
        if (connection.type == PSConnectionType.PLAYLIST) {
            fail(null, 5)
            return
        }
        val params = contentParams(connection, PSStreamType.CATCHUP)
        // Copying into locals lets the null check below smart-cast them to non-null for the call;
        // the mutable properties of params would not smart-cast.
        val loginType = params.loginType
        val baseUrl = params.baseUrl
        val username = params.username
        val password = params.password
        if (loginType == null || baseUrl == null || username == null || password == null) {
            fail(missingCredentials(), 6)
            return
        }
        // The catch-up call runs inside onReady, after any OneStream token has been stored in
        // params.
        psApiRepository.withContentToken(params, onReady = {
            DescriptionApiFunction(object : ContentSdkCallback() {
                override fun onSdkResponse(response: Any?) {
                    // The parser calls back on the main thread.
                    contentScope.launch {
                        // parseCatchup runs on an IO thread; a reply that is not a String reaches
                        // it as null.
                        psAuthData.parseCatchup(response as? String, streamId) { catchup ->
                            hCatchupListener?.invoke(catchup)
                        }
                    }
                }

                override fun onSdkError(throwable: Throwable) {
                    // A transport failure of the catch-up call is reported as code 1.
                    fail(throwable, 1)
                }
            }, psApiRepository, params)(loginType, baseUrl, PSStreamType.CATCHUP, username, password, streamId)
        }, onError = { fail(it, 1) })
    }

    private fun fail(error: Throwable?, code: Int) {
        dispatchErrorOnMain(hErrorListener, error, code)
    }

    /**
     * Each execute builds a fresh request with the listeners set at that moment.
     */
    class CatchupBuilder(private val streamId: String) {
        private var hCatchupListener: ((HashMap<String, ArrayList<CatchupShowModel>>) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        fun onCatchupResponse(listener: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit): CatchupBuilder {
            hCatchupListener = listener
            return this
        }

        fun onError(listener: (PSError) -> Unit): CatchupBuilder {
            hErrorListener = listener
            return this
        }

        fun execute() {
            val request = PSCatchupRequest()
            request.hCatchupListener = hCatchupListener
            request.hErrorListener = hErrorListener
            // Returns at once and results arrive later through the listeners. Calling execute
            // twice sends two independent requests.
            request.init(streamId)
        }
    }
}
