/*
 * Completes the processNewLogin call made by DnsInfoListener: mode -1 tracks the login type and
 * reports success 2, and any other mode is sent as the error code.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

class InitDnsCallback(private val request: PSLoginRequest, private val params: AuthRequestParams) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val mode: Int = (p1 as Number).toInt()
        if (mode == -1) {
            request.psCountlyEvent.track(params.loginType?.name)
            request.hSuccessListener?.invoke(2)
        } else request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null,
                mode, it) }
    }

}
