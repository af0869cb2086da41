/*
 * Handles an SDK reply by giving it to the auth data's handleResult together with the request
 * parameters. Nothing is launched here, so the callback's code decides the outcome. A code of -1
 * records the login type and reports success value 2. Any other code, and any SDK throwable (sent
 * as code 1), goes to the error listener.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams
import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import java.io.InputStream

internal class LoginSdkCallback20(
    private val request: PSLoginRequest,
    private val builder: AuthRequestParams
) : SdkCallback {

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkResponse(o: Any?) {
        request.psAuthData.handleResult(o, builder) { errorCode ->
            if (errorCode == -1) {
                request.psCountlyEvent.trackEvent(builder.loginType?.name)
                request.hSuccessListener?.invoke(2)
            } else {
                request.hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, errorCode, it)
                }
            }
        }
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkToken(token: String) {}
    override fun onSdkVpnResponse(vpn: VpnModel) {}
}
