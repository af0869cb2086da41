/*
 * Reads an IP address from the SDK's JSON reply and uses it to start the mac-key login on the
 * owning request, together with the stored mac key and app name. A response that is not a String,
 * malformed JSON, or a blank IP is reported to the error listener as code 0. Transport failures
 * arrive through onSdkError and are dispatched as code 1.
 */
package com.dorvobex.purplesdk.sdkrequest

import auth.AuthRequestParams
import app.json.getStringOrEmpty
import app.json.isBlankOrNull
import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import org.json.JSONObject
import java.io.InputStream

internal class LoginSdkCallback4(
    private val request: PSLoginRequest,
    private val builder: AuthRequestParams,
    private val macKey: String,
    private val appName: String
) : SdkCallback {

    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkResponse(o: Any?) {
        // Shared by every branch below, so all failure paths reach the same code-0 error.
        val ipCallback = { ip: String ->
            if (!isBlankOrNull(ip)) {
                request.mackeyLogin(builder, ip, macKey, appName)
            } else {
                request.hErrorListener?.let {
                    PSErrorDispatcher.dispatchError(null, 0, it)
                }
            }
        }

        try {
            // For example, an Integer response skips parsing and goes straight to the empty-IP
            // error.
            if (o is String) {
                val jsonElement = JSONObject(o)
                ipCallback(jsonElement.getStringOrEmpty("ip"))
            } else {
                ipCallback("")
            }
        } catch (e: Exception) {
            ipCallback("")
        }
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkToken(token: String) {}
    override fun onSdkVpnResponse(vpn: VpnModel) {}
}
