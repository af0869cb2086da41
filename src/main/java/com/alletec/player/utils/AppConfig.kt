/*
 * Keeps one AppConfig in an AtomicReference, and every accessor reads that same stored object. The
 * save methods replace its config or connection, so later readers see the new value. The config
 * starts as an empty ConfigModel and the connection as null until saved.
 */
package com.alletec.player.utils

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.utils_base.AppViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * The app's copy of the remote config and the current connection, one instance for the process.
 * Callers reach it as AppConfig.instance, instance(), getInstance() and store.get().
 */
class AppConfig {
    var configModel: ConfigModel = ConfigModel()
    var connection: ConnectionInfoModel? = null

    /**
     * Reads configModel on each access, so it follows later saveConfig calls.
     */
    val apiConfig: ConfigModel get() = configModel
    /**
     * Fixed at 1041; updateRequestCode gives 1042 and AppViewModel's marketRequestCode gives 1043,
     * so the three stay distinct.
     */
    val installRequestCode: Int = 1041

    fun info(): ConfigModel = configModel

    fun updateRequestCode(): Int = 1042

    /** Lists are loaded a page at a time; one flag, read in both senses. */
    fun isPagingEnabled(): Boolean = true

    /**
     * Always false, since isPagingEnabled is fixed at true.
     */
    fun isPagingDisabled(): Boolean = !isPagingEnabled()

    fun saveConnection(connection: ConnectionInfoModel) {
        this.connection = connection
    }

    fun saveConfig(config: ConfigModel) {
        configModel = config
    }

    companion object {
        /** Whether the user agreed to personalised ads; no consent screen asks, so it stays off. */
        const val AD_CONSENT: Boolean = false

        val store: AtomicReference<AppConfig> = AtomicReference(AppConfig())

        /**
         * The JVM getter is renamed because its default name, getInstance, would clash with the
         * getInstance() function below.
         */
        @get:JvmName("instanceProperty")
        val instance: AppConfig get() = store.get()

        fun instance(): AppConfig = store.get()

        @JvmStatic
        fun getInstance(): AppConfig = store.get()

        /** Hands the stored config to the screens' shared state until the fresh one arrives. */
        fun applyConfig(appViewModel: AppViewModel) {
            // Does nothing when PurpleSDK holds no config.
            PurpleSDK.getConfig()?.let { appViewModel.setConfig(it) }
        }
    }
}
