/*
 * Wraps one blocking form POST as a flow step. It sends the multipart body to the URL and emits
 * the whole Retrofit response, HTTP error statuses included. A network failure throws from invoke
 * and nothing is emitted.
 */
package app.m3u.login

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * OneStream auth request: POSTs the username/password form to [url] and emits the raw response.
 * execute() blocks, so it runs under the caller's flowOn(Dispatchers.IO).
 */
internal class CallAuthApiFlow(
    private val repository: PSApiRepository,
    private val url: String,
    private val loginRequest: MultipartBody
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        collector.emit(repository.apiService.callPostApi(url, loginRequest).execute())
    }
}
