/*
 * Rewrites requests for a fixed set of hosts so they go to the server named by the setting. It
 * runs as an OkHttp interceptor and reads the setting again on every request.
 */
package app.m3u.login

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points the hosts the code names (the remote-config, IP-lookup, TMDB and
 * example hosts) at a local replacement server, for runs and tests: the system property
 * `easyplayer.server` or the environment variable `EASY_PLAYER_SERVER`, e.g.
 * `http://127.0.0.1:8080`. Unset, every URL stands as written.
 */
object LocalServerSetting : Interceptor {

    private val namedHosts = setOf(
        "endpoint.media.example", "config.example", "checkip.justwatch.com", "api.themoviedb.org",
        "api.qrserver.com", "video.example", "example.com"
    )

    /**
     * The system property wins over the environment variable when both are set.
     */
    val server: String?
        get() = System.getProperty("easyplayer.server") ?: System.getenv("EASY_PLAYER_SERVER")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = server?.toHttpUrlOrNull()
        // The request passes through unchanged when the setting is unset or not a valid HTTP URL,
        // or when its host is not listed.
        if (target == null || request.url.host !in namedHosts) return chain.proceed(request)
        // Only scheme, host and port change, so a listed host's /3/movie/1 keeps that path and its
        // query on the setting's host.
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
