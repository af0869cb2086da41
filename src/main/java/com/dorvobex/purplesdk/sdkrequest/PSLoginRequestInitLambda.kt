package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

/**
 * Callback created by PSLoginRequest.init().
 *  - A value of -1 dispatches an error to the error listener.
 *  - Any other value fetches the domain URL and hands the result to LoginResultCallback.
 */
class PSLoginRequestInitLambda(

    val loginRequest: PSLoginRequest,
    val domainUrl: String,
    val authBuilder: AuthRequestParams
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // The argument must be a Number; any other type throws ClassCastException here, before
        // either branch runs.
        val mode: Long = (p1 as Number).toLong()
        if (mode == -1L) {
            loginRequest.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(
                    error = null,
                    invokeType = 3,
                    listener = it
                )
            }
        } else {
            // Only the exact value -1 is an error; every other number, including zero, starts the
            // fetch.
            loginRequest.psApiRepository.fetchRaw(LoginResultCallback(loginRequest,authBuilder), domainUrl)
        }
    }
}
