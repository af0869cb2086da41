/*
 * Resolves the connection for an M3U login or profile switch, stamps its login time, saves it,
 * makes it current through AuthData, and only then posts onDone to the main thread. The class is
 * itself a suspend function of CoroutineScope, so invoke is the whole task. It reads params once
 * and never uses the scope argument.
 */
package app.parse

import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up an M3U playlist connection once its playlist answered, and makes it the current one;
 * then [onDone] runs on the main thread. Run as `scope.launch(block = PsConfigTask(params,
 * authData) { ... })`.
 *
 * A profile switch passes the stored connection's uid; an M3U login (uid 0) stores a new
 * PLAYLIST / M3U connection from params: playlistName, baseUrl (or domainUrl) and epgUrl.
 */
class PsConfigTask(
    private val params: AuthRequestParams,
    private val authData: AuthData,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = authData.database.connectionInfoDao
        // A uid with no stored row yields null, which selects the new-connection path and the
        // insert branch below.
        val stored = dao.getConnectionByUid(params.uid)
        val connection = stored ?: ConnectionInfoModel(
            playlistName = params.playlistName,
            type = PSConnectionType.PLAYLIST,
            domainUrl = params.baseUrl ?: params.domainUrl,
            epgUrl = params.epgUrl,
            createdDate = System.currentTimeMillis(),
            loginType = params.loginType ?: PSLoginType.M3U,
            playlistType = PSPlaylistType.M3U
        )
        // Set before either save, so both the update and the insert persist the new login time.
        connection.lastLoginDate = System.currentTimeMillis()
        if (stored != null) {
            dao.updateConnectionEntity(connection)
        } else {
            // update() gives the new row id, or -1 after setting uid to a matching stored row.
            val id = dao.update(connection)
            // On -1 the uid was already set by update() to the matching row, so it is left alone.
            // Otherwise the returned row id becomes the uid that makeCurrent receives.
            if (id != -1L) connection.uid = id
        }
        // Runs after the save, so the current connection carries its final uid.
        authData.makeCurrent(connection)
        // onDone is posted to the main thread because invoke may run on any dispatcher the
        // caller's scope uses.
        launchOnMain { onDone() }
    }
}
