package app.m3u.login

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class LoginWithCodeCallFlow(
    private val repository: PSApiRepository,
    private val query: String
) {
    // Runs the login-with-code request synchronously and emits the raw response.
    suspend operator fun invoke(collector: FlowCollector<Response<String>>) {
        // This is a blocking call. Callers must check isSuccessful on the emitted response,
        // because error statuses are not thrown.
        val response = repository.apiService.callLoginWithCodeApi(query).execute()
        collector.emit(response)
    }
}
