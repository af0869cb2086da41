/*
 * Posts a request body to an endpoint through the repository's flow on the IO dispatcher and
 * routes the outcome to an SdkCallback. Each emitted response is checked by getValidResponse, and
 * a valid model goes to onSdkResponse. An exception in the flow, an empty body or an invalid
 * response all take the same fallback. When path is non-null, the fallback is
 * repository.requestSuspend with that path; otherwise the callback's error method is called.
 */
package app.m3u.login

import app.json.getValidResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class CommonPostCoroutine(
    private val repository: PSApiRepository,
    private val endpoint: String,
    private val requestBody: RequestBody,
    private val path: String?,
    private val callback: SdkCallback
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // flowOn moves only the upstream request to IO, and catch sits after it, so it handles
        // exceptions from the request but not ones thrown inside the collector.
        repository.commonPostFlow(endpoint, requestBody)
            .flowOn(Dispatchers.IO)
            .catch { CommonPostErrorHandler(callback, repository, path).invoke(this, it) }
            .collect(CommonPostCollector(coroutineScope, callback, path, repository))
    }

    // Retries against the fallback path when there is one, otherwise reports the failure.
    private class CommonPostErrorHandler(
        private val callback: SdkCallback,
        private val repository: PSApiRepository,
        private val path: String?
    ) {
        suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
            if (path != null) {
                repository.requestSuspend(callback, path)
            } else {
                callback.onSdkError(throwable)
            }
        }
    }

    private class CommonPostCollector(
        private val coroutineScope: CoroutineScope,
        private val callback: SdkCallback,
        private val path: String?,
        private val repository: PSApiRepository
    ) : FlowCollector<Response<ResponseBody>> {
        override suspend fun emit(response: Response<ResponseBody>) {
            // use closes the body after reading, both when the model is valid and when it is
            // rejected.
            response.body()?.use {
                // The HTTP status code is passed along with the body, so the validity check can
                // depend on both.
                val responseModel = getValidResponse(it, response.code())
                if (responseModel != null) {
                    callback.onSdkResponse(responseModel)
                } else {
                    if (path != null) {
                        repository.requestSuspend(callback, path)
                    } else {
                        // The error carries no message or cause, so callers cannot tell an invalid
                        // body from a missing one.
                        callback.onSdkError(Throwable())
                    }
                }
            } ?: run {
                // With Retrofit, body() is null for unsuccessful status codes, so HTTP errors land
                // here.
                if (path != null) {
                    repository.requestSuspend(callback, path)
                } else {
                    callback.onSdkError(Throwable())
                }
            }
        }
    }
}
