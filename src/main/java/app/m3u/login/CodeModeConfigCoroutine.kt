/*
 * Runs the code-login request on the IO dispatcher and forwards the response body to the callback,
 * reporting upstream failures as errors.
 */
package app.m3u.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CodeModeConfigCoroutine(
    private val repository: PSApiRepository,
    private val url: String,
        private val callback: SdkCallback) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val flow = flow { LoginWithCodeCallFlow(repository = repository, query = url)(this) }

        flow.flowOn(Dispatchers.IO)
            .catch { callback.onSdkError(it)}
            .collect {
                // The body is passed on as is, so the callback may receive null.
                callback.onSdkResponse(it.body())
            }
    }
}
