package com.dorvobex.purplesdk.sdkmodels

/**
 * Body of the VPN list reply (read with Gson).
 */
data class VpnModel(
    var vpnList: List<VPN> = ArrayList()
)
