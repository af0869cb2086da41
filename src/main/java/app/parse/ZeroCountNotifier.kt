/*
 * Handed to launchOnMain by PlaylistParser when the response has no "data" array; reports zero,
 * like the error path.
 */
package app.parse

import kotlinx.coroutines.CoroutineScope

/** Zero-playlist-count `launchOnMain` invocation from [PlaylistParser]. */
class ZeroCountNotifier(private val onCount: (Int) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onCount.invoke(0)
    }
}
