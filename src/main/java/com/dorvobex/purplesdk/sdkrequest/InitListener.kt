/*
 * Feeds the SDK response of an init request into processResponse, with InitCallback deciding the
 * final outcome, and reports transport failures as error 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import auth.AuthRequestParams
import java.io.InputStream

internal class InitListener(private val request: PSLoginRequest, private val params: AuthRequestParams) : SdkCallback {

    override fun onSdkResponse(response: Any?) {
        request.psAuthData.processResponse(response, params, InitCallback(request, params))
    }

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkToken(token: String) {
        // The token goes onto the shared params, so processResponse sees it only if the token
        // arrives before onSdkResponse.
        params.token = token
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {

    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {

    }

    override fun onSdkVpnResponse(vpn: VpnModel) {

    }
}
