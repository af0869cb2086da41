/*
 * Turns the numeric mode from a device-activation step into the next action: mode 1 fetches the
 * activate-device list, and any other mode sends error 7.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

class ActivateDeviceCallback(private val request: PSLoginRequest, private val params: AuthRequestParams) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // A p1 that is not a Number throws ClassCastException here.
        val mode: Int = (p1 as Number).toInt()
        if (mode == 1)
            request.fetchActivateDeviceList(params)
        else
            request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 7, it) }
    }
}
