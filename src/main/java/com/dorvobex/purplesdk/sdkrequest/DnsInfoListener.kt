/*
 * Receives the result of the looping server list started by CredentialLoginAction. An error is
 * reported as code 1. A response tagged with the server that answered updates the shared params
 * and then continues into processNewLogin with InitDnsCallback. The remaining callbacks are empty.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import auth.AuthRequestParams
import java.io.InputStream

internal class DnsInfoListener(private val params: AuthRequestParams, private val request: PSLoginRequest) : SdkCallback {

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkResponse(response: Any?) {

    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

    }

    override fun onSdkToken(token: String) {

    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
        params.loginType = PSLoginType.LOGIN_WITH_CODE
        // dnsId holds the DNS id of the server that answered
        params.dnsId = dnsInfoModel.dnsId
        // Every occurrence of /player_api.php is removed, so a postUrl ending in it keeps only the
        // part before that suffix.
        params.baseUrl = dnsInfoModel.postUrl.replace("/player_api.php", "")
        // Params must be updated first, because processNewLogin and InitDnsCallback read them.
        request.psAuthData.processNewLogin(response, params, InitDnsCallback(request, params))
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {

    }

    override fun onSdkVpnResponse(vpn: VpnModel) {

    }

}
