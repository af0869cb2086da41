package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError

/**
 * Public builder API for the auth flow.
 * ROLE:
 *  - Collects callbacks (onResponse / onError) from external callers.
 * All business logic remains inside PSAuthRequest.
 */
interface PSAuthRequestBuilder {
    /**
     * Each call replaces the earlier listener and returns the same builder, so calls can be
     * chained.
     */
    fun onResponse(listener: (Int) -> Unit) : PSAuthRequestBuilder
    fun onError(listener: (PSError) -> Unit) : PSAuthRequestBuilder
}
