package app.parse

import com.dorvobex.purplesdk.sdkcore.launchOnMain

/**
 * Looks up whether a connection named [loginKey] exists and reports the result (-1 if found,
 * 0 if not) back on the main thread via [onResult].
 */
class LoginStatusChecker(
    private val owner: AuthData,
    private val loginKey: String,
    private val onResult: (Long) -> Unit,
) {
    suspend fun check() {
        // A match is by playlist name alone, so any connection with the same name counts as
        // existing.
        val model = owner.database.connectionInfoDao.getConnectionByPlaylistName(loginKey)
        val result = if (model != null) -1L else 0L
        // The result is computed here before switching threads, so the callback receives a fixed
        // value.
        launchOnMain(LoginStatusNotifier(onResult, result))
    }
}
