/*
 * Continues a MAC-key login: result 1 goes on to fetch the playlist for the auth parameters, and
 * any other result reports error 7 if an error listener is set.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

class MacKeyLoginCallback(
    private val request: PSLoginRequest,
    private val authRequestParams: AuthRequestParams
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        when (result) {
            1 -> {
                request.fetchMacKeyPlaylist(authRequestParams)
            }
            else -> {
                request.hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, 7, it)
                }
            }
        }
    }
}
