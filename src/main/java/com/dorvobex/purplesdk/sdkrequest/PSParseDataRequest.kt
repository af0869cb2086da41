/*
 * Parses a playlist response through the Koin-provided AuthData and reports the outcome. Callers
 * give ParseDataBuilder a response and listeners, then call execute(). It creates a fresh request,
 * copies the listeners over and only then starts parsing, so listeners must be set before execute.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.parse.AuthData
import com.dorvobex.purplesdk.sdkmodels.PSError
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PSParseDataRequest : KoinComponent {

    private val TAG = "PSParseDataRequest"

    private var hSuccessListener: ((success: Int) -> Unit)? = null
    private var hErrorListener: ((error: PSError) -> Unit)? = null

    /**
     * Resolved from Koin on first use, which is when init first runs.
     */
    private val psAuthData: AuthData by lazy { get<AuthData>() }

    private fun init(response: String?) {
        psAuthData.parsePlaylist(response) { status ->
            if (status > 0) {
                hSuccessListener?.invoke(1)
            } else {
                hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, 8, it)
                }
            }
        }
    }

    class ParseDataBuilder : PSLoginRequestBuilder {
        private var hErrorListener: ((error: PSError) -> Unit)? = null
        private var hSuccessListener: ((success: Int) -> Unit)? = null
        private var hResponse: String? = null

        /**
         * The no-argument builder leaves the response null, and init passes that null to
         * parsePlaylist unchanged.
         */
        constructor()

        constructor(response: String) {
            this.hResponse = response
        }

        override fun onError(listener: (error: PSError) -> Unit): ParseDataBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onResponse(listener: (success: Int) -> Unit): ParseDataBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Does nothing for parsing and only returns the builder.
         */
        override fun setAsDefaultProfile(): ParseDataBuilder {
            return this
        }

        fun execute() {
            val request = PSParseDataRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.init(hResponse)
        }
    }
}
