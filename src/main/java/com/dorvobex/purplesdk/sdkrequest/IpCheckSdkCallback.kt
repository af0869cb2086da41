/*
 * Takes the result of an IP lookup and hands it to an IpCheckActivateCallback built from the login
 * request, auth parameters, device code and app name. SDK errors go to the request's error
 * listener with code 1. The stream, DNS, VPN, category and token callbacks do nothing.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams
import app.json.getStringOrEmpty
import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import java.io.InputStream
import org.json.JSONObject

internal class IpCheckSdkCallback(
    private val request: PSLoginRequest,
    private val authRequestParams: AuthRequestParams,
    private val deviceCode: String,
    private val appName: String,
) : SdkCallback {

    override fun onSdkResponse(other: Any?) {
        val onCallback = IpCheckActivateCallback(
            request, authRequestParams, deviceCode, appName
        )
        // Passes on the "ip" field of a JSON string response; any other response yields an empty ip
        try {
            (other as? String)?.let {
                onCallback.invoke(JSONObject(it).getStringOrEmpty("ip"))
            } ?: onCallback.invoke("")
        } catch (e: Exception) {
            // Any exception inside the try, such as malformed JSON, falls back to an empty ip.
            onCallback.invoke("")
        }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

    override fun onSdkResponseWithDns(other: Any?, dnsInfoModel: DnsInfoModel) {}

    override fun onSdkVpnResponse(vpn: VpnModel) {}

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

    override fun onSdkToken(token: String) {}
}
