/*
 * Logs a user in by posting a login request built from the username and password, then reads the
 * reply. When the reply holds a string auth_token, the token goes to the callback and a
 * credentials request follows. Every other outcome ends in callback.onSdkError.
 */
package app.m3u.login

import app.json.authUrl
import app.json.credentialsUrl
import app.json.loginRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class CallAuthApiCoroutine(
    private val repository: PSApiRepository,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val callback: SdkCallback) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val url = authUrl(baseUrl)
        val requestBody = loginRequest(username, password)

        val flow = flow<Response<ResponseBody>> {
            CallAuthApiFlow(repository = repository, url = url, loginRequest = requestBody)(this)
        }

        // flowOn moves only the upstream request onto IO, and catch sees only upstream failures;
        // errors raised while handling the reply are caught by the try block below.
        flow.flowOn(Dispatchers.IO)
            .catch { callback.onSdkError(it)}
            .collect {
                // use closes the body after reading, and a null body is reported through the elvis
                // branch.
                it.body()?.use {
                    try {
                        val jsonObject = JSONObject(it.string())
                        // A number or JSON null under auth_token fails the String check and falls
                        // to the error branches.
                        if (jsonObject.has("auth_token") && jsonObject.get("auth_token") is String) {
                            // The token is delivered before the credentials request starts, so the
                            // callback has it even if that request fails.
                            callback.onSdkToken(jsonObject.getString("auth_token"))
                            val credentialsRequestUrl = credentialsUrl(baseUrl, username, password)
                            PSApiRepository.requestSuspend(callback = callback, repository = repository, url = credentialsRequestUrl)
                        }
                        else if (jsonObject.has("errors") && jsonObject.get("errors") is JSONObject) {
                            callback.onSdkError(Throwable())
                        }
                        else {
                            callback.onSdkError(Throwable())
                        }
                    } catch (exception: Exception) {
                        callback.onSdkError(Throwable())
                    }
                }?: callback.onSdkError(Throwable())
                 }
    }
}
