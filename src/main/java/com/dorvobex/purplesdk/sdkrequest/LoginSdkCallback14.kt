/*
 * Handles the SDK reply for a QR or user-ID PIN login. The raw response, the auth data and the
 * request parameters are passed to verifyQrAndUserIdPinLogin inside a coroutine on the auth data's
 * scope. The result code it reports decides the outcome. Code 1 records the login type and reports
 * success value 1. Other codes go to the error listener.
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

internal class LoginSdkCallback14(
    private val request: PSLoginRequest,
    private val builder: AuthRequestParams
) : SdkCallback {

    override fun onSdkError(t: Throwable) {
        // A transport throwable is passed on with code 1, the same number that means success in
        // the response path.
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
     * These callbacks are left empty, so only the plain response and the error path can finish the
     * login.
     */
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkToken(token: String) {}
    override fun onSdkVpnResponse(vpn: VpnModel) {}
}
