/*
 * Chains a category request into a stream-list request. When the category response parses, the
 * categories go to the wrapped callback first. StreamApiFunction is then started with the login
 * fields taken from the request, so streams reach the same callback afterwards. Errors are
 * forwarded, and the other callback methods do nothing here.
 */
package app.m3u.login

import app.parse.parseCategories
import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import java.io.InputStream

internal class CategoryLoginCallback(private val callback: SdkCallback, private val repository: PSApiRepository, private val request: AuthRequestParams) : SdkCallback {
    override fun onSdkResponse(response: Any?) {
        // A null parse result reports a data parsing error instead of requesting streams.
        parseCategories(response)?.let {
            callback.onSdkCategory(it)
            val loginType = request.loginType
            val baseUrl = request.baseUrl
            val streamType = request.streamType
            val username = request.username
            val password = request.password
            // The stream request reuses the wrapped callback, not this wrapper, so its results go
            // straight to the caller.
            val streamApi = StreamApiFunction(callback, repository, request)
            // The stream list can only be requested once every credential is present.
            if (loginType != null && baseUrl != null && streamType != null && username != null && password != null) {
                streamApi.invoke(loginType, baseUrl, streamType, username, password)
            } else {
                callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
            }
        } ?: kotlin.run {
            callback.onSdkError(NullPointerException("Data parsing Exception"))
        }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {

    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfo: DnsInfoModel) {

    }

    /**
     * Errors from the category request pass through unchanged.
     */
    override fun onSdkError(throwable: Throwable) {
        callback.onSdkError(throwable)
    }

    override fun onSdkToken(token: String) {

    }

    override fun onSdkCategory(response: ArrayList<CategoryModel>) {

    }

    override fun onSdkVpnResponse(response: VpnModel) {

    }
}
