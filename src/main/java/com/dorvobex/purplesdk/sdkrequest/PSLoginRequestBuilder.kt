/*
 * Chainable builder contract for error listener, success listener and default-profile settings,
 * where every method returns a builder.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSLoginRequestBuilder {

    fun onError(listener: (error: PSError) -> Unit): PSLoginRequestBuilder

    fun onResponse(listener: (success: Int) -> Unit): PSLoginRequestBuilder

    fun setAsDefaultProfile(): PSLoginRequestBuilder
}
