package com.dorvobex.purplesdk.sdkrequest

/**
 * Success callback for Fetch Data requests.
 * Calls the request's success listener with the result code 3.
 */
class PSFetchDataSuccessCallback(private val fetchDataRequest: PSFetchDataRequest) : () -> Unit {
    override fun invoke() {
        // The code 3 is fixed and does not depend on any fetched result.
        fetchDataRequest.hSuccessListener?.invoke(3)
    }
}
