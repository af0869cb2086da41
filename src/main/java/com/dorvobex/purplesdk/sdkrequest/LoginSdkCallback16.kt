/*
 * Handles the SDK reply for a QR or user-ID PIN login. verifyQrAndUserIdPinLogin runs in a
 * coroutine on the auth data's scope with the raw response and request parameters, and it calls
 * back with a result code. Code 1 records the login type and reports success value 1. Any other
 * code is passed to the error listener.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams
import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import app.parse.verifyQrAndUserIdPinLogin
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.launch
import java.io.InputStream

internal class LoginSdkCallback16(
    private val request: PSLoginRequest,
    private val builder: AuthRequestParams
) : SdkCallback {

    override fun onSdkError(t: Throwable) {
        // The throwable is dispatched with code 1, although code 1 counts as success when it comes
        // back from verification.
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkResponse(o: Any?) {
        request.psAuthData.scope.launch { verifyQrAndUserIdPinLogin(request.psAuthData, builder, o) { errorCode ->
            if (errorCode == 1) {
                request.psCountlyEvent.trackEvent(builder.loginType?.name)
                request.hSuccessListener?.invoke(1)
            } else {
                request.hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, errorCode, it)
                }
            }
        } }
    }

    /**
     * Replies through these callbacks are ignored, so the login completes only through
     * onSdkResponse or onSdkError.
     */
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkToken(token: String) {}
    override fun onSdkVpnResponse(vpn: VpnModel) {}
}
