/*
 * Gives the parse tasks one read-only view of the logged-in state. Each getter reads ConfigStore
 * or the injected ConfigData on every access, so nothing is cached. account, model and isCodeLogin
 * all go through connection, so each reflects the latest stored read.
 */
package app.parse

import app.config.ConfigStore
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import config.ConfigData

/**
 * The logged-in state the parse tasks read: the current connection, as stored by ConfigStore
 * (read anew at each access, so a login or profile switch is seen at once), and the config model
 * the SDK works with.
 *
 * The tasks name the current connection `connection`, `account` and `model`; all three are the
 * same connection.
 */
class LoginSession(private val holder: ConfigData) {

    /** The current connection, or an empty ConnectionInfoModel (uid 0) when none is current. */
    val connection: ConnectionInfoModel
        get() = ConfigStore.getConnectionInfo()

    /**
     * Returns connection again, so each access reads ConfigStore anew rather than reusing an
     * earlier value.
     */
    val account: ConnectionInfoModel
        get() = connection

    val model: ConnectionInfoModel
        get() = connection

    /** The config model shared through Koin (ConfigData is a single). */
    val config: ConfigModel
        get() = holder.configModel

    /**
     * A code-login connection carries its server settings as JSON in codeLoginData
     * (ModelServerInfo).
     */
    fun isCodeLogin(): Boolean = connection.loginType == PSLoginType.CODELOGIN
}
