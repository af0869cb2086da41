/*
 * Declares the chained setters of a config request; the implementation narrows each return type to
 * its own builder, so execute stays reachable after chaining.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSConfigRequestBuilder {
    fun setFirebaseAppName(firebaseAppName: String): PSConfigRequestBuilder

    fun setAppCode(appCode: String): PSConfigRequestBuilder

    fun setApplicationId(applicationId: String): PSConfigRequestBuilder

    fun setIsDebug(isDebug: Boolean): PSConfigRequestBuilder

    fun onResponse(listener: (ConfigModel) -> Unit): PSConfigRequestBuilder

    fun onError(listener: (PSError) -> Unit): PSConfigRequestBuilder
}
