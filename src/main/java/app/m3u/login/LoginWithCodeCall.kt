/*
 * Logs in with a code. It runs LoginWithCodeCallFlow on the IO dispatcher and accepts a body only
 * with status 200 or 401. The body's text is decoded with four rounds of Base64, and the result
 * goes to onSdkResponse only if it is valid JSON. Every other outcome, including errors from the
 * flow, goes to onSdkError, and each one built here carries the message "Null response from API".
 */
package app.m3u.login

import android.util.Base64
import app.json.isValidJson
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginWithCodeCall(
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val code: String
) {
    suspend fun login() {
            // The flow collector is handed to LoginWithCodeCallFlow, so whatever responses it
            // emits are what collect receives below.
            flow { LoginWithCodeCallFlow(repository, code)(this) }
            .flowOn(Dispatchers.IO)
            .catch { e -> callback.onSdkError(e) }
            .collect { response ->
                val responseBody = response.body()
                // A 401 is handled like a 200 here, so its body is also decoded rather than
                // reported straight away as an error.
                if (responseBody != null && (response.code() == 200 || response.code() == 401)) {
                    var s = responseBody.toString()
                    // The payload is Base64-encoded four times
                    for (i in 1..4) {
                        // Four rounds of Base64 decoding; malformed input (decode throws) gives an
                        // empty result, which is reported below as a missing body.
                        s = try { String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8) } catch (e: IllegalArgumentException) { "" }
                    }

                    if (s.isEmpty()) {
                        callback.onSdkError(Throwable("Null response from API"))
                    } else {
                        // Decoded text that is non-empty but not valid JSON gets the same error
                        // message as a missing body.
                        if (isValidJson(s)) {
                            callback.onSdkResponse(s)
                        } else {
                            callback.onSdkError(Throwable("Null response from API"))
                        }
                    }
                } else {
                    callback.onSdkError(Throwable("Null response from API"))
                }
            }
    }
}
