/*
 * Handed to launchOnMain by M3uLiveTvLoader after the refresh count is stored, signalling
 * completion through onFinished.
 */
package app.parse

import kotlinx.coroutines.CoroutineScope

/** `launchOnMain { onFinished.invoke() }` from [M3uLiveTvLoader]. */
class MainThreadNotifier(private val onFinished: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFinished.invoke()
    }
}
