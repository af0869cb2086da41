/*
 * Loads the stored connection with the given uid from the database within the suspend call, then
 * passes it, possibly null, to the callback through launchOnMain.
 */
package app.parse

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

suspend fun getConnection(
    authData: AuthData,
    connectionId: Long,
    callback: (connectionInfo: ConnectionInfoModel?) -> Unit
) {
    val connectionInfo =
        authData.database.connectionInfoDao.getConnectionByUid(connectionId)
    launchOnMain {
        callback(connectionInfo)
    }
}
