/*
 * Records a tracking event when params.trackEvent is set, whatever the outcome, then reports
 * success 1 for a positive mode and error 8 for zero or negative.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

class MacKeyPlaylistCallback(private val params: AuthRequestParams, private val request: PSLoginRequest) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val mode: Int = (p1 as Number).toInt()
        if (params.trackEvent)
            request.psCountlyEvent.track(params.loginType?.name)
        if(mode > 0)
            request.hSuccessListener?.invoke(1)
        else request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 8, it) }
    }
}
