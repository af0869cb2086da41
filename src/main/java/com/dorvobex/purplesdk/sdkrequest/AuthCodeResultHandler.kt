package com.dorvobex.purplesdk.sdkrequest

/**
 * Handles the result code returned by AuthData.processResponse for the code login.
 *  - 3 calls the success listener with 0
 *  - any other code is dispatched as an error
 */
class AuthCodeResultHandler(private val request: PSAuthRequest) : (Int) -> Unit {
    override fun invoke(result: Int) {
        // Only code 3 means success; the caller then receives 0, not the original code.
        if (result == 3) {
            request.hSuccessListener?.invoke(0)
        } else {
            // The failing code is passed on unchanged as the invokeType. If no error listener is
            // set, the failure is dropped.
            request.hErrorListener?.let { listener ->
                PSErrorDispatcher.dispatchError(
                    error = null,
                    invokeType = result,
                    listener = listener
                )
            }
        }
    }
}
