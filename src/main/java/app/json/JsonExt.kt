package app.json

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Checks if the response is valid based on the HTTP status code and user authentication.
 */
fun getValidResponse(responseBody: ResponseBody, code: Int): String? {
    // A 401 body is still checked, because the user_info auth flag below decides whether it counts
    // as valid.
    if (code == 200 || code == 401) {
        // The body can be read only once, so this string is reused for both parsers.
        val responseString = responseBody.string()

        try {
            val jsonElement = JsonParser().parse(responseString)

            if (jsonElement.isJsonObject) {
                val jsonResponse = JSONObject(responseString)
                if (jsonResponse.has("user_info") && jsonResponse.get("user_info") is JSONObject) {
                    val jsonUserInfo = jsonResponse.getJSONObject("user_info")
                    // Only an explicit auth value of 0 rejects the response; a missing auth key
                    // still accepts it.
                    if (!jsonUserInfo.has("auth") || jsonUserInfo.getInt("auth") != 0) {
                        return responseString
                    }
                } else {
                    return responseString
                }
            } else if (jsonElement.isJsonArray) {
                val jsonArray = JSONArray(responseString)
                // An empty JSON array counts as invalid, while a JSON primitive never returns the
                // body.
                if (jsonArray.length() > 0) {
                    return responseString
                }
            }
        } catch (e: Exception) {
            // An unparseable body is treated as invalid
        }
    }
    // Reached for other status codes, rejected bodies and parse failures alike.
    return null
}

/**
 * Extracts a string value from a JSONObject, or null if the key is missing or holds "#".
 */
fun JSONObject.getStringOrNull(key: String): String? =
    if (has(key)) getStringOrEmpty(key).takeUnless { it == "#" } else null

/**
 * Checks if a given JSON string is valid.
 */
fun isValidJson(jsonString: String): Boolean {
    return if (isBlankOrNull(jsonString)) {
        false
    } else {
        try {
            // The parsed result is discarded; only whether parsing throws matters.
            Gson().fromJson(jsonString, Any::class.java)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

/**
 * Extracts a non-empty string value from a JSONObject.
 */
fun JSONObject.getNonEmptyString(key: String): String? =
    if (has(key)) getStringOrEmpty(key).takeUnless { it == "#" || it.isEmpty() } else null

/**
 * Extracts a boolean value from a JSONObject.
 */
fun JSONObject.getBooleanOrNull(key: String): Boolean? =
    if (has(key)) getStringOrEmpty(key).takeUnless { it == "#" }?.equals("true", ignoreCase = true) else null

/**
 * Extracts a string value from a JSONObject, defaulting to an empty string.
 */
fun JSONObject.getStringOrEmpty(key: String): String {
    val text = optString(key)
    // A JSON null stored under the key reads back as the text "null", which is mapped to empty
    // here.
    return if (text.isNullOrEmpty() || text.equals("null", ignoreCase = true)) "" else text
}
