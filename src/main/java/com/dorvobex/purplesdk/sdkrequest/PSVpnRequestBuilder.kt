/*
 * Declares the two chainable listener setters of a VPN request builder, each returning the
 * builder.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VPN

interface PSVpnRequestBuilder {

    fun onResponse(listener: (ArrayList<VPN>) -> Unit):PSVpnRequestBuilder

    fun onError(listener: (PSError) -> Unit): PSVpnRequestBuilder
}
