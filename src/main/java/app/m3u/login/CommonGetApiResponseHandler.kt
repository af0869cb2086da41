/*
 * Reads a finished response's body as a string, passes it to the callback (null when there is no
 * body), then closes the body.
 */
package app.m3u.login

import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

class CommonGetApiResponseHandler(
    private val callback: SdkCallback,
    private val response: Response<ResponseBody>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        response.body().use { body ->
            callback.onSdkResponse(body?.string())
        }
    }

}
