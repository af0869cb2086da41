/*
 * Takes the result of an IP lookup and, if the IP is not blank, continues device activation on the
 * owning login request.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams
import app.json.isBlankOrNull

internal class IpCheckActivateCallback(
    private val request: PSLoginRequest,
    private val builder: AuthRequestParams,
    private val macKey: String,
    private val appName: String
) : Function1<String, Unit> {

    override fun invoke(ip: String) {
        if (!isBlankOrNull(ip)) {
            request.activateDeviceLogin(builder, ip, macKey, appName)
        } else {
            // A blank or null IP is reported as error code 0. If no error listener is set, the
            // outcome is dropped.
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, 0, it)
            }
        }
    }
}
