package com.dorvobex.purplesdk.sdkmodels

/**
 * One VPN server of the VPN list (read with Gson).
 */
data class VPN(
    var city: String? = null,
    var country: String? = null
)
