/*
 * Starts a TMDB lookup as a coroutine for a given API key, TMDB id and stream type. It hands them
 * and both callbacks to a TmdbCallRunner, then returns the Job so callers can cancel it.
 */
package app.m3u.login

import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TmdbStreamLauncher(
    private val repository: PSApiRepository,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (TmdbModel) -> Unit
) : (String, String, PSStreamType) -> Job {
    override fun invoke(tmdbApiKey: String, tmdbId: String, streamType: PSStreamType): Job {
        // The Job is a child of the repository's scope, so cancelling that scope also stops any
        // lookup still running.
        return repository.scope.launch {
            TmdbCallRunner(
                apiKey = tmdbApiKey,
                tmdbId = tmdbId,
                streamType = streamType,
                repository = repository,
                onError = onError,
                onSuccess = onSuccess
            ).run()
        }
    }
}
