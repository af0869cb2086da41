package com.dorvobex.purplesdk.sdkmodels

/**
 * One selectable DNS (server) entry: its id, display title and base URL.
 */
data class DnsModel(
    var mDnsId: String = "",
    var mDnsTitle: String = "",
    var mUrl: String = ""
)
