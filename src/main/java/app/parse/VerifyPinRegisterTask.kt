/*
 * Turns a raw server response into an integer result code and delivers it to onResult through
 * launchOnMain. Because the class implements a suspend function type, it can be passed directly as
 * a coroutine block.
 */
package app.parse

import app.json.resultCode
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class VerifyPinRegisterTask(
    private val response: Any?,
    private val onResult: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call just runs the task.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    // Every path that cannot read a result code reports 0.
    suspend fun run() {
        if (response is String) {
            val result = response
            try {
                // Gson first checks that the text is a JSON object before org.json reads
                // resultCode from it. Malformed text throws and reaches the catch.
                val jsonElement: JsonElement? = JsonParser().parse(result)
                jsonElement?.takeIf { it.isJsonObject }?.let {
                    if (it.isJsonObject) {
                        val code = JSONObject(result).resultCode()
                        launchOnMain { onResult.invoke(code) }
                    }
                } ?: launchOnMain { onResult.invoke(0) }
            } catch (e: Exception) {
                launchOnMain { onResult.invoke(0) }
            }
        } else {
            launchOnMain { onResult.invoke(0) }
        }
    }
}
