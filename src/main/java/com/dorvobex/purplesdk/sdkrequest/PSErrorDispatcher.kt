/*
 * Builds a PSError from the given error and code and calls the listener with it directly, on the
 * caller's thread.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError

object PSErrorDispatcher {

    /**
     * Wraps the error and its code in a PSError and hands it to the listener.
     */
    fun dispatchError(error: Throwable?, invokeType: Int, listener: (PSError) -> Unit) {
        listener(PSError(error, invokeType))
    }
}
