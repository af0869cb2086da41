/*
 * Builds request URLs and a login form body for two server APIs: a token-authenticated REST path
 * under "/play/b2c/v1/" and a player_api.php endpoint that takes username and password as query
 * parameters. Every builder concatenates url directly with a path that begins with "/", so url is
 * expected without a trailing slash. actionUrl and buildStreamUrl extend credentialsUrl, so they
 * inherit its UTF-8 encoding of the credentials.
 */
package app.json

import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody
import java.net.URLEncoder

fun xmlEpgUrl(url: String, token: String): String {
    return String.format("%s%s%s?token=%s",
        url, "/play/b2c/v1/", "xml-epg", token)
}

fun categoriesUrl(url: String, token: String, streamType: String): String {
    return String.format("%s%s%s/%s?token=%s",
        url, "/play/b2c/v1/", "categories", streamType, token)
}

fun contentUrlByType(url: String, token: String, streamType: String): String {
    return String.format("%s%s%s/%s?token=%s",
        url, "/play/b2c/v1/", "content", streamType, token)
}

fun contentUrl(url: String, token: String, streamType: String, streamId: String): String {
    return String.format("%s%s%s/%s/%s?token=%s",
        url, "/play/b2c/v1/", "content", streamType, streamId, token)
}

fun authUrl(url: String): String {
    return String.format("%s%s%s",
        url, "/play/b2c/v1/", "auth")
}

/**
 * Uses "&" because credentialsUrl has already opened the query with "?".
 */
fun actionUrl(url: String, un: String, pwd: String, action: String): String {
    return String.format("%s&%s=%s",
        credentialsUrl(url, un, pwd), "action", action)
}

fun buildStreamUrl(url: String, un: String, pwd: String, psStreamType: PSStreamType, streamId: String): String {
    // The id parameter name depends on the stream type
    return String.format("%s&%s=%s&%s=%s",
        credentialsUrl(url, un, pwd), "action", psStreamType.info, when(psStreamType){
            PSStreamType.SERIES -> "series_id"
            // Every type other than SERIES and CATCHUP falls through to vod_id.
            PSStreamType.CATCHUP -> "stream_id"
            else -> "vod_id"
        }, streamId
    )
}

fun playerApiUrl(url: String): String {
    return String.format("%s%s", url, "/player_api.php")
}

/**
 * Username and password are URL encoded as UTF-8 before insertion.
 */
fun credentialsUrl(url: String, un: String, pwd: String): String {
    return String.format("%s%s?%s=%s&%s=%s",
        url, "/player_api.php", "username", URLEncoder.encode(un, "UTF-8"), "password", URLEncoder.encode(pwd, "UTF-8"))
}

/**
 * Starts the query with "?", so url must not already contain a query string. User id and PIN are
 * URL encoded as UTF-8 before insertion.
 */
fun userPinUrl(url: String, id: String, pin: String): String {
    return String.format("%s?%s=%s&%s=%s",
        url, "userid", URLEncoder.encode(id, "UTF-8"), "pwd", URLEncoder.encode(pin, "UTF-8"))
}

/**
 * Credentials go into the form body as given, without the URL encoding that credentialsUrl
 * applies.
 */
fun loginRequest(un: String, pwd: String): MultipartBody {
    return MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("username", un)
        .addFormDataPart("password", pwd)
        .build()
}
