/*
 * Turns a login result code into an outcome. Code 1 records the login type with the analytics
 * tracker and reports success value 4. Any other code goes to the error listener.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

internal class LoginResultCallback18(
    private val request: PSLoginRequest,
    private val builder: AuthRequestParams
) : Function1<Int, Unit> {

    override fun invoke(errorCode: Int) {
        if (errorCode == 1) {
            request.psCountlyEvent.trackEvent(builder.loginType?.name)
            request.hSuccessListener?.invoke(4)
        } else {
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, errorCode, it)
            }
        }
    }
}
