/*
 * Handles a login response by parsing the JSON string, storing the connections it lists under the
 * request's login type, making the first one current, and reporting a result code to the callback
 * through launchOnMain. Each exit path, including a thrown exception, reports a code.
 */
package app.parse

import auth.AuthRequestParams
import app.json.parseConnections
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reports 1 when connections were found and stored, 8 when the response holds none,
 * and 0 when the response is not a string or could not be handled.
 */
suspend fun verifyQrAndUserIdPinLogin(
    authData: AuthData,
    loginRequest: AuthRequestParams,
    responseJson: Any?,
    resultCallback: (Int) -> Unit
) {
    try {
        if (responseJson is String) {
            val jsonObject = JSONObject(responseJson)

            // A response with neither key, such as {"status":"ok"}, yields 8.
            if (!jsonObject.has("xstream") && !jsonObject.has("m3u")) {
                launchOnMain { resultCallback(8) }
                return
            }

            // Only when neither value is a JSONArray is the response treated as empty, so one
            // array is enough to go on.
            if (jsonObject.opt("xstream") !is JSONArray &&
                jsonObject.opt("m3u") !is JSONArray
            ) {
                launchOnMain { resultCallback(8) }
                return
            }

            val connectionsList = jsonObject.parseConnections(loginRequest)
            authData.database.connectionInfoDao.updateAll(
                list = connectionsList,
                type = loginRequest.loginType
            )
            // An empty parsed list leaves the current connection untouched and reports 8 below.
            connectionsList.firstOrNull()?.let { authData.makeCurrent(it) }
            launchOnMain {
                resultCallback(
                    if (connectionsList.size > 0)
                        1
                    else
                        8
                )
            }
        } else {
            launchOnMain { resultCallback(0) }
        }

    } catch (e: Exception) {
        // Malformed JSON or any exception from parsing or storing ends here with 0.
        launchOnMain {
            resultCallback(0)
        }
    }
}
