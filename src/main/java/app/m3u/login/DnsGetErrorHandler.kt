/*
 * Passes an error to the callback on the main thread when notifyOnMain is true, and otherwise
 * drops it.
 */
package app.m3u.login

import com.dorvobex.purplesdk.sdkcore.launchOnMain

class DnsGetErrorHandler(
    private val notifyOnMain: Boolean,
    private val callback: SdkCallback
) {
    suspend fun handle(error: Throwable) {
        if (notifyOnMain) {
            launchOnMain {
                callback.onSdkError(error)
            }
        }
    }
}
