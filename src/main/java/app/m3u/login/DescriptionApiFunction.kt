/*
 * Requests the details of one stream, choosing the request by login type. ONESTREAM logins do a
 * GET on contentUrl, built from the base URL, the request's token, the stream type's osName and
 * the stream id. Any other login type posts a multipart form to playerApiUrl with the credentials,
 * the stream type's info action and an id field. buildStreamUrl is also passed to postRequest.
 * Results and errors go to the callback.
 */
package app.m3u.login

import app.json.buildStreamUrl
import app.json.contentUrl
import app.json.playerApiUrl
import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody

class DescriptionApiFunction(private val callback: SdkCallback, private val repository: PSApiRepository, private val request: AuthRequestParams) :
    (PSLoginType, String, PSStreamType, String, String, String) -> Unit {
    override fun invoke(p1: PSLoginType, p2: String, p3: PSStreamType, p4: String, p5: String, p6: String) {
        val loginType = p1
        val baseUrl = p2
        val streamType = p3
        val unm = p4
        val pwd = p5
        val streamId = p6
        if (loginType == PSLoginType.ONESTREAM) {
            // The token comes from the stored request, not from the arguments; if it is missing, a
            // credential error is reported and nothing is fetched.
            request.token?.let {
                repository.fetchGet(callback, contentUrl(baseUrl, it, streamType.osName, streamId))
            } ?: run {
                callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
            }
        } else {
            repository.postRequest(
                playerApiUrl(baseUrl),
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", unm)
                    .addFormDataPart("password", pwd)
                    .addFormDataPart("action", streamType.info)
                    .addFormDataPart(
                        when (streamType) {
                            PSStreamType.SERIES -> {
                                "series_id"
                            }

                            PSStreamType.CATCHUP -> {
                                "stream_id"
                            }

                            else -> {
                                "vod_id"
                            }
                        }, streamId
                    )
                    .build(),
                buildStreamUrl(baseUrl, unm, pwd, streamType, streamId),
                callback
            )
        }
    }
}
