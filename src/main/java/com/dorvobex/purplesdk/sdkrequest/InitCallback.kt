/*
 * Completes the path that starts with processResponse: mode -1 means success, so it tracks the
 * login type and reports success 2, while any other mode becomes the error code.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

class InitCallback(private val request: PSLoginRequest, private val params: AuthRequestParams) :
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
