/*
 * Reads and writes go to the preferences each getter fetches anew from PurpleSDK.sdkContext;
 * writes share one cached editor, and JSON models are rebuilt with Gson on every read.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.google.gson.Gson

/**
 * The SDK's stored settings, in the SharedPreferences file "PurpleSDK_Preferences" of
 * PurpleSDK.sdkContext: the remote config (Gson JSON under "PS_KEY_REMOTE_CONFIG"), the current
 * connection (Gson JSON under "PS_KEY_CONNECTION_INFO") and the preference keys the SDK reads.
 * Before PurpleSDK has a context, sharedPreferences is null and nothing is stored.
 */
object ConfigStore {
    private const val PREFERENCES_NAME = "PurpleSDK_Preferences"
    private const val KEY_REMOTE_CONFIG = "PS_KEY_REMOTE_CONFIG"
    private const val KEY_CONNECTION_INFO = "PS_KEY_CONNECTION_INFO"

    private val gson = Gson()
    /**
     * editor is valid only for editorOwner; both fields change together in prefEditor.
     */
    private var editor: SharedPreferences.Editor? = null
    private var editorOwner: SharedPreferences? = null

    val sharedPreferences: SharedPreferences?
        get() = PurpleSDK.sdkContext?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * One editor per preferences file, so values put through it stay pending until commit().
     */
    val prefEditor: SharedPreferences.Editor
        get() {
            // Throws NullPointerException when PurpleSDK has no context yet, unlike the nullable
            // reads below, which fall back to defaults.
            val preferences = sharedPreferences!!
            // Identity comparison: the editor is reused while sharedPreferences returns the same
            // instance and replaced when it returns another, so puts pending on the old editor are
            // never committed through it.
            if (editorOwner !== preferences) {
                editor = preferences.edit()
                editorOwner = preferences
            }
            return editor!!
        }

    val hasConfig: Boolean
        get() = sharedPreferences?.contains(KEY_REMOTE_CONFIG) == true

    /**
     * The stored remote config, or an empty ConfigModel when none is stored.
     */
    val configModelInStorage: ConfigModel
        get() = sharedPreferences?.getString(KEY_REMOTE_CONFIG, null)
            ?.let { gson.fromJson(it, ConfigModel::class.java) } ?: ConfigModel()

    /**
     * The stored string of a preference key (stored under the key's name), or the default.
     */
    fun getKey(key: Enum<*>, default: String): String =
        sharedPreferences?.getString(key.name, default) ?: default

    /**
     * Only presence of the key counts; a stored connection is not parsed or checked.
     */
    fun isConnected(): Boolean = sharedPreferences?.contains(KEY_CONNECTION_INFO) == true

    /**
     * The current connection, or an empty ConnectionInfoModel when there is none.
     */
    fun getConnectionInfo(): ConnectionInfoModel =
        sharedPreferences?.getString(KEY_CONNECTION_INFO, null)
            ?.let { gson.fromJson(it, ConnectionInfoModel::class.java) } ?: ConnectionInfoModel()

    /**
     * Makes the connection the current one; null clears it.
     */
    fun setConnectionInfo(connectionInfo: ConnectionInfoModel?) {
        // Writes go through the shared editor, so commit() also stores any value other callers put
        // and left pending.
        if (connectionInfo == null) {
            prefEditor.remove(KEY_CONNECTION_INFO)
        } else {
            prefEditor.putString(KEY_CONNECTION_INFO, gson.toJson(connectionInfo))
        }
        // commit() writes synchronously and its Boolean result is ignored here.
        prefEditor.commit()
    }
}
