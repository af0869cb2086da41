package com.dorvobex.purplesdk.sdkmodels

/**
 * One VPN server of the VPN list (read with Gson).
 */
data class VPN(
    var city: String? = null,
    var country: String? = null,
    // the account entered for this server (VpnCredentialDialog)
    var username: String? = null,
    var password: String? = null
)
