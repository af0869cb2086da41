package com.dorvobex.purplesdk.sdkcore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the block on the main dispatcher and suspends the caller until it finishes.
 */
suspend fun launchOnMain(c: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        c()
    }
}
