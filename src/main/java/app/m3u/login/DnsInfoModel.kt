/*
 * Holds one DNS entry's index, POST URL and body, GET URL and identifier.
 */
package app.m3u.login

import okhttp3.RequestBody

data class DnsInfoModel(
    val index: Int,
    val postUrl: String,
    val postBody: RequestBody,
    val getUrl: String,
    val dnsId: String
)
