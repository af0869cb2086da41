/*
 * Calls the request's success listener, if one is set, with code 3.
 */
package com.dorvobex.purplesdk.sdkrequest

class FetchDataSuccessActionA(
    private val request: PSFetchDataRequest
) : () -> Unit {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)
    }
}
