/*
 * Both calls go to ConfigStore each time, so the results follow whatever ConfigStore currently
 * holds.
 */
package connection

import app.config.ConfigStore
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * The current connection, as stored by ConfigStore.
 */
object ConnectionHolder {
    fun isConnected(): Boolean = ConfigStore.isConnected()

    fun connectionModel(): ConnectionInfoModel = ConfigStore.getConnectionInfo()
}
