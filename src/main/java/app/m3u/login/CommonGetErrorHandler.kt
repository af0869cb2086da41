package app.m3u.login

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector

internal class CommonGetErrorHandler(private val repository: SdkCallback) {
    // Reports a failed flow to the callback on the main thread.
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // The callback is posted to the main thread, so UI code can handle the error without
        // switching threads itself.
        launchOnMain { repository.onSdkError(error) }
    }
}
