/*
 * Handles a login step's integer result. Result 1 on an unexpired app goes on to the DNS code-mode
 * lookup in Universal mode, or straight to success otherwise. Expiry or any other result reports
 * error 7.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams

class LoginSuccessCallback(
    private val request: PSLoginRequest,
    private val authRequestParams: AuthRequestParams
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        when (result) {
            1 -> {
                if (!request.psData.appData.isExpired) {
                    // The mode check ignores case, and the DNS code is the universal prefix joined
                    // directly to the auth code: prefix "ab" and code "123" give "ab123".
                    if (request.psData.appData.app_mode.equals("Universal", ignoreCase = true)) {
                        request.callDNSCodeModeApi(
                            request.psData.appData.app_mode_universal + authRequestParams.code,
                            authRequestParams
                        )
                    } else {
                        request.psCountlyEvent.track(authRequestParams.loginType?.name)
                        request.hSuccessListener?.invoke(1)
                    }
                } else {
                    request.hErrorListener?.let {
                        PSErrorDispatcher.dispatchError(null, 7, it)
                    }
                }
            }
            else -> {
                request.hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, 7, it)
                }
            }
        }
    }
}
