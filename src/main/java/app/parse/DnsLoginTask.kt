/*
 * Parses a login response body into the session config, then reports the outcome to the completion
 * callback on the main thread. The callback gets 1 after a successful parse, and 0 for a blank
 * response or any exception.
 */
package app.parse

import auth.AuthRequestParams
import core.RequestParams
import app.json.isBlankOrNull
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import org.json.JSONObject

class DnsLoginTask(
    private val response: String,
    private val requestParams: AuthRequestParams,
    private val ctx: AuthData,
    private val completion: Function1<Int, Unit>
) {
    suspend fun run() {
        try {
            if (!isBlankOrNull(response)) {
                val params = RequestParams()
                params.sessionToken = requestParams.sessionToken
                params.deviceId = requestParams.deviceId
                params.userAgent = requestParams.userAgent
                // A missing login code is stored as an empty string, and it is set before the
                // parse runs.
                ctx.session.config.loginCode = requestParams.loginCode ?: ""
                // A malformed body makes the JSONObject constructor throw, which the catch below
                // turns into a 0 result.
                app.json.ConfigParser.parse(JSONObject(response), ctx.session.config, params)
                launchOnMain {
                    completion.invoke(1)
                }
            } else {
                launchOnMain {
                    completion.invoke(0)
                }
            }
        } catch (e: Exception) {
            launchOnMain {
                completion.invoke(0)
            }
        }
    }
}
