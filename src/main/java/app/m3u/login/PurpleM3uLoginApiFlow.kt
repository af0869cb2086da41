/*
 * Performs a blocking GET of the base URL and emits the raw response, whatever its status code,
 * into the given flow collector.
 */
package app.m3u.login

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class PurpleM3uLoginApiFlow(
    private val repository: PSApiRepository,
    private val baseUrl: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        val request = repository.psApiInterface.fetchResponseBody(baseUrl)
        val response = request.execute()
        collector.emit(response)
    }
}
