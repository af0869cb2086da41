/*
 * Finishes a login whose SDK reply arrives as a stream. PsConfigTask runs on the auth data's
 * coroutine scope with the request parameters and auth data. When it finishes, the login type is
 * recorded and success value 1 is reported. SDK throwables go to the error listener with code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams
import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import app.parse.PsConfigTask
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.launch
import java.io.InputStream

internal class LoginSdkCallback2(
    private val request: PSLoginRequest,
    private val builder: AuthRequestParams
) : SdkCallback {

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
        // The stream itself is not passed to the task. PsConfigTask serves as the coroutine body,
        // and its completion lambda has no error branch.
        request.psAuthData.scope.launch(block = PsConfigTask(builder, request.psAuthData) {
            request.psCountlyEvent.trackEvent(builder.loginType?.name)
            request.hSuccessListener?.invoke(1)
        })
    }

    /**
     * A plain object response is ignored here, so only stream replies lead to success.
     */
    override fun onSdkResponse(o: Any?) {}
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkToken(token: String) {}
    override fun onSdkVpnResponse(vpn: VpnModel) {}
}
