/*
 * Handed to launchOnMain by LoginStatusChecker; passes the fixed lookup result (-1 if found, 0 if
 * not) to onResult.
 */
package app.parse

import kotlinx.coroutines.CoroutineScope

/** `launchOnMain { onResult.invoke(value) }` from [LoginStatusChecker]. */
class LoginStatusNotifier(
    private val onResult: (Long) -> Unit,
    private val value: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult.invoke(value)
    }
}
