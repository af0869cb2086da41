/*
 * Handles the single-server login that CredentialLoginAction starts when a DNS name is given. The
 * response goes to processNewLogin with NestedDnsCallback, a token is stored on the shared params,
 * and errors become code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import auth.AuthRequestParams
import java.io.InputStream

internal class NestedDnsListener(private val request: PSLoginRequest, private val params: AuthRequestParams) :
    SdkCallback {

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkResponse(response: Any?) {
        // Unlike DnsInfoListener, nothing is written to params here, because CredentialLoginAction
        // filled them before the login call.
        request.psAuthData.processNewLogin(response, params, NestedDnsCallback(request, params))
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

    }

    override fun onSdkToken(token: String) {
        params.token = token
    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {

    }



    override fun onSdkResponseInInputStream(inputStream: InputStream) {

    }

    override fun onSdkVpnResponse(vpn: VpnModel) {

    }
}
