/*
 * Handles a numeric DNS-code result: mode 1 records a tracking event named after the login type
 * and reports success 1, and any other mode sends error 7.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

class DnsCodeModeCallback(private val request: PSLoginRequest, private val params: AuthRequestParams) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val mode: Int = (p1 as Number).toInt()
        if (mode == 1) {
            request.psCountlyEvent.track(params.loginType?.name)
            request.hSuccessListener?.invoke(1)
        } else request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 7, it) }
    }
}
