/*
 * Checks whether a playlist connection with this name and domain is already stored, inside a
 * coroutine launched on the caller's scope, and passes the result to the callback on the main
 * thread.
 */
package app.parse

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class M3uLoginCheck(
    private val playlistName: String,
    private val domainUrl: String,
    private val authData: AuthData,
    private val callback: (Long) -> Unit
) {

    fun check(scope: CoroutineScope) {
        scope.launch {
            val model = ConnectionInfoModel()
            model.playlistName = playlistName
            model.domainUrl = domainUrl
            val type = PSConnectionType.PLAYLIST
            model.type = type

            // Only a stored connection that matches type, name and domain counts; a null result
            // leaves the id at 0.
            val playlistExists = authData.database.connectionInfoDao.findConnection(type, playlistName, domainUrl)

            // -1 when a matching playlist connection is already stored, 0 otherwise
            var connectionId: Long = 0L
            if (playlistExists != null) connectionId = -1L
            launchOnMain { callback(connectionId) }
        }
    }
}
