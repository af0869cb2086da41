/*
 * Passes a MAC-key playlist response to parsePlaylist, with MacKeyPlaylistCallback deciding
 * between success 1 and error 8. Transport failures become error 1, and the other callbacks are
 * empty.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import app.m3u.login.DnsInfoModel
import app.m3u.login.SdkCallback
import auth.AuthRequestParams
import java.io.InputStream

internal class MacKeyPlaylistListener(private val request: PSLoginRequest, private val params: AuthRequestParams) :
    SdkCallback {

    override fun onSdkResponse(response: Any?) {
        (response as? String)?.let {
            request.psAuthData.parsePlaylist(it, PSLoginType.MAC_KEY, "",
                MacKeyPlaylistCallback(params, request))
        } ?: request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 2, it) }
    }



    override fun onSdkError(t: Throwable) {
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {

    }

    override fun onSdkToken(token: String) {

    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {

    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {

    }

    override fun onSdkVpnResponse(vpn: VpnModel) {

    }
}
