package app.m3u.login

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class TmdbCallFlow(
    private val repository: PSApiRepository,
    private val query: String
) {
    // Runs the TMDB request synchronously and emits the raw response.
    suspend operator fun invoke(collector: FlowCollector<Response<TmdbModel>>) {
        // execute() blocks the calling thread, so this must run on a background dispatcher. HTTP
        // error codes come back as a Response, not an exception.
        val response = repository.apiService.callTmdbApi(query).execute()
        collector.emit(response)
    }

}
