package app.m3u.login

import okhttp3.RequestBody

/*
 * The Retrofit service under the names the request flows use (repository.apiService.callGet(...)
 * and so on). Each name is the PSApiService method that sends the same request.
 */

internal val PSApiRepository.apiService: PSApiService
    get() = psApiInterface

/** GET, raw body. */
internal fun PSApiService.callGet(url: String) = fetchResponseBody(url)

/** POST of a form body, raw reply. */
internal fun PSApiService.callPostApi(url: String, body: RequestBody) = postBody(url, body)

/** GET of a TMDB item, read by Gson. */
internal fun PSApiService.callTmdbApi(url: String) = fetchTmdb(url)

/** GET whose body is read as text. */
internal fun PSApiService.callLoginWithCodeApi(url: String) = fetchString(url)

/** GET of the VPN list, read by Gson. */
internal fun PSApiService.getVpn(url: String) = fetchVpn(url)
