/*
 * Builds a TMDB details request from a template URL and runs it once through TmdbCallFlow, with
 * the request on the IO dispatcher. An exception thrown upstream goes to onError. A response with
 * a null body also goes to onError. Otherwise onSuccess gets the parsed model.
 */
package app.m3u.login

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class TmdbCallRunner(

    private val apiKey: String,
    private val tmdbId: String,
    private val streamType: PSStreamType,
    private val repository: PSApiRepository,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (TmdbModel) -> Unit,

    ) {
    suspend fun run() {
        val url =
            "https://api.themoviedb.org/3/stream_type/tmdb_id?api_key=tmdb_api_key&append_to_response=videos,images,credits"
        val call = url.replace("tmdb_api_key", apiKey)
            .replace("tmdb_id", tmdbId)
            .replace("stream_type", streamType.tmdbName)

        // flowOn shifts only the upstream request to IO, while collection and both callbacks run
        // in the caller's context.
        flow { TmdbCallFlow(repository, call)(this) }.flowOn(Dispatchers.IO)
            .catch {
                onError.invoke(it)
            }.collect(object : FlowCollector<Response<TmdbModel>> {
                override suspend fun emit(value: Response<TmdbModel>) {
                    val response = value.body()
                    when (val tmdbModel = response) {
                        null -> {
                            onError.invoke(Throwable())
                        }

                        else -> {
                            onSuccess.invoke(tmdbModel)
                        }
                    }
                }
            })

    }

}
