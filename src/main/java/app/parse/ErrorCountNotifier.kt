/*
 * Handed to launchOnMain when PlaylistParser catches an exception; reports a count of zero to
 * onCount.
 */
package app.parse

import kotlinx.coroutines.CoroutineScope

/** Error-path `launchOnMain` invocation from [PlaylistParser]. */
class ErrorCountNotifier(private val onCount: (Int) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onCount.invoke(0)
    }
}
