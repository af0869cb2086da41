/*
 * Requests the list of streams of one type. It uses the same split as the description request,
 * with no stream id. ONESTREAM logins do a token-based GET on contentUrlByType. Other login types
 * post username, password and streamType.stream as the action to playerApiUrl, along with
 * actionUrl built from the same values.
 */
package app.m3u.login

import app.json.actionUrl
import app.json.contentUrlByType
import app.json.playerApiUrl
import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody

class StreamApiFunction(private val callback: SdkCallback, private val repository: PSApiRepository, private val request: AuthRequestParams) :
    (PSLoginType, String, PSStreamType, String, String) -> Unit {
    override fun invoke(p1: PSLoginType, p2: String, p3: PSStreamType, p4: String, p5: String) {
        val loginType = p1
        val baseUrl = p2
        val streamType = p3
        val un = p4
        val pwd = p5
        if (loginType == PSLoginType.ONESTREAM) {
            // A null token in the request reports a credential error and sends no request.
            request.token?.let {
                repository.fetchGet(callback, contentUrlByType(baseUrl, it, streamType.osName))
            } ?: run {
                callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
            }
        } else {
            repository.postRequest(
                playerApiUrl(baseUrl),
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", un)
                    .addFormDataPart("password", pwd)
                    .addFormDataPart("action", streamType.stream)
                    .build(),
                actionUrl(baseUrl, un, pwd, streamType.stream),
                callback
            )
        }
    }
}
