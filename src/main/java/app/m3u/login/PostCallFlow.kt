/*
 * Wraps one POST request as a flow step. Invoking it sends the body to the query URL through the
 * repository's API service, then emits the raw response.
 */
package app.m3u.login

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal class PostCallFlow(
    private val repository: PSApiRepository,
    private val query: String,
    private val body: RequestBody
) {

    // Runs the POST request synchronously and emits the raw response.
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks until the server answers. On a network failure it throws, so nothing is
        // emitted.
        val response = repository.apiService.callPostApi(
            query, body
        ).execute()
        collector.emit(response)
    }

}
