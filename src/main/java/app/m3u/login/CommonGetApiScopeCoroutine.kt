/*
 * Runs one GET as a flow. PurpleGetApiCoroutine emits into it on the IO dispatcher, and the
 * collector passes the text of each response body to the callback.
 */
package app.m3u.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response

class CommonGetApiScopeCoroutine(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val url: String,
) {
    class CommonGetApiScopeErrorHandler(private val callback: SdkCallback) {
        operator fun invoke(t: Throwable) {
            callback.onSdkError(t)
        }
    }

    class CommonGetApiScopeCollector<T>(private val callback: SdkCallback) : FlowCollector<T> {
        /**
         * The cast is unchecked. The text is null when the response has no body, and the body is
         * closed after reading.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: T) {
            (value as Response<ResponseBody?>).body().use { body ->
                callback.onSdkResponse(body?.string())
            }
        }

    }

    /**
     * catch only handles upstream failures, which go to onSdkError. An error while the collector
     * reads the body escapes run instead.
     */
    suspend fun run() {
        flow { PurpleGetApiCoroutine(repository, url)(this) }
            .flowOn(Dispatchers.IO)
            .catch { CommonGetApiScopeErrorHandler(callback)(it) }
            .collect(CommonGetApiScopeCollector(callback))
    }

}
