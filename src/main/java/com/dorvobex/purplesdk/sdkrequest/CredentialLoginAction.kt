/*
 * Starts a credential login in one of two ways, picked by whether params.dnsName is set. With a
 * name, it logs in against the single matching DNS entry and hands the result to
 * NestedDnsListener. Without one, it builds a request per known DNS entry and passes the whole
 * list to loadWithLoopingList, with DnsInfoListener receiving the result. Both listeners share the
 * same params and request objects.
 */
package com.dorvobex.purplesdk.sdkrequest

import app.json.credentialsUrl
import app.json.loginRequest
import app.json.playerApiUrl
import app.m3u.login.DnsInfoModel
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import auth.AuthRequestParams

class CredentialLoginAction(private val params: AuthRequestParams, private val request: PSLoginRequest) :
    Function2<String, String, Unit?>{
    override fun invoke(username: String, pwd: String): Unit? {
        if (params.dnsName != null) {
            // The match is on the exact title, and the first entry wins when titles repeat.
            val selectedDns: DnsModel? = this.request.psData.dnsData.dnsArray.find { it.mDnsTitle == this.params.dnsName }
            return (if (selectedDns != null) {
                // These fields are written to the shared params before login, so the listener and
                // its callback see them.
                this.params.loginType = PSLoginType.LOGIN_WITH_CODE
                this.params.baseUrl = selectedDns.mUrl
                this.params.dnsId = selectedDns.mDnsId
                this.request.psApiRepository.login(this.params, NestedDnsListener(this.request, this.params))
            } else this.request.hErrorListener?.let { PSErrorDispatcher.dispatchError(null, 11, it) })
                ?: request.hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
        } else {
            val serverList: ArrayList<DnsInfoModel> = ArrayList()
            var count = 0
            // One request body is built once and shared by every server entry.
            val loginRequest = loginRequest(username, pwd)
            request.psData.dnsData.dnsArray.forEach { dnsModel: DnsModel ->
                serverList.add(
                    DnsInfoModel(
                        index = count++,
                        postUrl = playerApiUrl(dnsModel.mUrl),
                        postBody = loginRequest,
                        getUrl = credentialsUrl(dnsModel.mUrl, username, pwd),
                        dnsId = dnsModel.mDnsId
                    )
                )
            }
            request.psApiRepository.loadWithLoopingList(
                serverList,
                DnsInfoListener(params, request))
        }
        // Only the branch without a DNS name reaches this line.
        return Unit
    }

}
