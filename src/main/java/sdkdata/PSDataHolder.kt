/*
 * Keeps no copy: every read asks ConfigStore, so a holder kept for a long time never serves a
 * stale connection.
 */
package sdkdata

import app.config.ConfigStore
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * Gives the database builders the current connection; read anew at each access.
 */
class PSDataHolder {
    val connectionInfo: ConnectionInfoModel
        get() = ConfigStore.getConnectionInfo()
}
