/*
 * Handles the SDK reply for a PIN-registration login. A response object is passed to
 * VerifyPinRegisterTask inside a coroutine on the auth data's scope, and the task reports back an
 * error code. Code 1 records the login type and reports success value 4. Other codes go to the
 * error listener unchanged. An SDK throwable is dispatched as code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams
import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import app.parse.VerifyPinRegisterTask
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.launch
import java.io.InputStream

internal class LoginSdkCallback12(
    private val request: PSLoginRequest,
    private val builder: AuthRequestParams
) : SdkCallback {

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkResponse(o: Any?) {
        // The task is built and run within the launched coroutine, so its result callback runs in
        // that coroutine's context.
        request.psAuthData.scope.launch { VerifyPinRegisterTask(o) { errorCode ->
            if (errorCode == 1) {
                request.psCountlyEvent.trackEvent(builder.loginType?.name)
                request.hSuccessListener?.invoke(4)
            } else {
                request.hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, errorCode, it)
                }
            }
        }.run() }
    }

    /**
     * Every other SDK callback is left empty, so replies arriving through them never finish this
     * login.
     */
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkToken(token: String) {}
    override fun onSdkVpnResponse(vpn: VpnModel) {}
}
