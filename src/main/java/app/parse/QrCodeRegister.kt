/*
 * Reads a QR url and code from a raw JSON response and writes both into the shared config model.
 * It then saves that whole model as JSON in preferences and reports a status code to the callback
 * on the main thread. Each return path and the catch end in one callback.
 */
package app.parse

import app.config.ConfigStore
import app.json.getStringOrEmpty
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class QrCodeRegister(
    private val data: Any?,
    private val authData: AuthData,
    private val callback: (Int) -> Unit
) {

    // Callback codes: 1 = QR data stored, 2 = response lacks "url" or "code", 0 = no data or failure
    fun register(scope: CoroutineScope) {
        scope.launch {
            try {
                // Any value that is not a String, including null, gives code 0 without parsing.
                val contentString = data as? String
                if (contentString == null) {
                    launchOnMain { callback(0) }
                    return@launch
                }

                // Malformed JSON throws here, and the catch below turns that into code 0.
                val qrResponse = JSONObject(contentString)
                if (!qrResponse.has("url") || !qrResponse.has("code")) {
                    launchOnMain { callback(2) }
                    return@launch
                }

                authData.holder.configModel.qrUrl = qrResponse.getStringOrEmpty("url")
                authData.holder.configModel.qrCode = qrResponse.getStringOrEmpty("code")

                val gson = Gson()
                // The whole config model, not just the two QR fields, is serialised and stored
                // under this key.
                val configJson = gson.toJson(authData.holder.configModel)
                ConfigStore.prefEditor.putString("PS_KEY_REMOTE_CONFIG", configJson)
                ConfigStore.prefEditor.commit()

                launchOnMain { callback(1) }
            } catch (e: Exception) {
                launchOnMain { callback(0) }
            }
        }
    }
}
