package app.m3u.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class M3ULoginJob(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val m3uUrl: String
) {
    suspend fun run() {
        val flow = flow { PurpleM3uLoginApiFlow(repository, m3uUrl)(this) }
        // flowOn moves only the upstream login call onto the IO dispatcher, and catch reports only
        // upstream failures; an exception thrown inside collect is not passed to onSdkError.
        flow.flowOn(Dispatchers.IO).catch {
            callback.onSdkError(it)
        }.collect {
            if (it.body() != null) {
                // use closes the stream once the callback returns, so the callback must finish
                // reading it before returning.
                it.body()?.byteStream()?.use { stream ->
                    callback.onSdkResponseInInputStream(stream)
                }
            } else {
                // A response without a body is reported as an error.
                callback.onSdkError(Throwable("Null response from API"))
            }
        }
    }
}
