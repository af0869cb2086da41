/*
 * Performs a blocking GET through the repository's apiService and emits the raw response to the
 * given flow collector.
 */
package app.m3u.login

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class PurpleGetApiCoroutine(private val repository: PSApiRepository, private val url: String) {

    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        return collector.emit(repository.apiService.callGet(url = url).execute())
    }
}
