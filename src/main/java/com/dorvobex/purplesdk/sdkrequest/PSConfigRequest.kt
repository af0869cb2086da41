/*
 * Fetches a remote app configuration, caches it, can merge in a second Base64-encoded "main"
 * config, then starts analytics and hands the model to the caller. ConfigRequestBuilder collects
 * settings and listeners, and execute packs them into RequestParams for init. The first request is
 * parsed and stored in ConfigStore. If main_config_url is set, a second request is merged in
 * before sendConfigToApp runs. Every failure goes to fetchRemoteConfigFromCache.
 * psData.configModel is the one model that all these paths write and sendConfigToApp reads.
 */
package com.dorvobex.purplesdk.sdkrequest

import android.content.pm.PackageManager
import app.json.ConfigParser
import app.json.PackageUtils
import app.extensions.isNullOrEmptyOrNull as isBlankOrNull
import app.m3u.login.DnsInfoModel
import app.m3u.login.PSApiRepository
import app.m3u.login.SdkCallback
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import tracking.CountlyConfig
import tracking.CountlyInstance
import com.microsoft.appcenter.AppCenter as AppCenterStarter
import app.config.ConfigStore
import config.ConfigData
import config.CountlyEventTracker
import core.RequestParams
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PSConfigRequest : KoinComponent {
    /**
     * The listeners live on the outer instance, so every builder created from the same
     * PSConfigRequest shares them and the last onResponse/onError call wins; set them before
     * execute, since a null listener means the result is silently dropped.
     */
    private var hConfigListener: ((ConfigModel) -> Unit)? = null
    private var hErrorListener: ((PSError) -> Unit)? = null
    private val TAG = PSConfigRequest::class.java.simpleName

    /**
     * Resolved from Koin on first access; the current config is kept in this shared object rather
     * than in the request, so components that get the same ConfigData see the latest model.
     */
    internal val psData by lazy { get<ConfigData>() }
    private val psApiRepository by lazy { get<PSApiRepository>() }
    private val psCountlyEvent by lazy { get<CountlyEventTracker>() }

    /**
     * Declared inner so the onResponse and onError setters can write the outer listener fields;
     * the setters may be called in any order, and unset values stay null or false.
     */
    inner class ConfigRequestBuilder : PSConfigRequestBuilder {
        private var hConfigUrl: String? = null

        /**
         * Leaves the config URL null, which makes init report error code 6 without any network
         * call.
         */
        constructor()

        constructor(configUrl: String) {
            this.hConfigUrl = configUrl
        }

        override fun setFirebaseAppName(firebaseAppName: String): ConfigRequestBuilder {
            this.hAppName = firebaseAppName
            return this
        }

        override fun setAppCode(appCode: String): ConfigRequestBuilder {
            this.hAppCode = appCode
            return this
        }

        override fun setApplicationId(applicationId: String): ConfigRequestBuilder {
            this.hApplicationId = applicationId
            return this
        }

        override fun setIsDebug(isDebug: Boolean): ConfigRequestBuilder {
            this.hIsDebugMode = isDebug
            return this
        }

        override fun onResponse(listener: (ConfigModel) -> Unit): ConfigRequestBuilder {
            hConfigListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): ConfigRequestBuilder {
            hErrorListener = listener
            return this
        }

        private var  hIsDebugMode: Boolean = false

        private var hApplicationId: String? = null

        private var  hAppName: String? = null

        private var hAppCode: String? = null

        /**
         * Passes every value through unchecked, including nulls; the only validation is the
         * null-URL check in init.
         */
        fun execute() {
            val configRequestParams = RequestParams()
                .setConfigUrl(hConfigUrl)
                .setAppName(hAppName)
                .setAppCode(hAppCode)
                .setApplicationId(hApplicationId)
                .setIsDebug(hIsDebugMode)
            init(configRequestParams)
        }
    }

    /**
     * Error codes: 6 means no config URL was given, 1 means a request failed, and 2 means the
     * first response was empty, not a string or not valid JSON. Codes 1 and 2 reach the caller only
     * when no config is cached.
     */
    private fun init(configRequestParams: RequestParams) {
        val configUrl: String? = configRequestParams.getConfigUrl()
        // Only a null URL is rejected here; an empty string still goes to fetchGet and fails, or
        // succeeds, on the network side.
        if (configUrl != null) {
            psApiRepository.fetchGet(object : SdkCallback {

                override fun onSdkResponse(response: Any?) {
                    // Anything other than a non-empty String, for example null or another object
                    // type, is treated as a bad response and falls back to the cache with code 2.
                    if (response is String && response.isNotEmpty()) {
                        // The assignment runs only if parsing succeeds; on JSONException the
                        // return leaves onSdkResponse before the cache write, so a bad body never
                        // overwrites the stored config. Exceptions other than JSONException are
                        // not caught here.
                        psData.configModel = try {
                            ConfigParser.parseConfig(JSONObject(response), configRequestParams)
                        } catch (e: JSONException) {
                            fetchRemoteConfigFromCache(2)
                            return
                        }
                        // The cache is written before any main-config merge, and nothing in this
                        // file writes the merged model back, so the stored JSON holds the
                        // first-stage model only.
                        ConfigStore.prefEditor.putString(
                            "PS_KEY_REMOTE_CONFIG",
                            com.google.gson.Gson().toJson(psData.configModel)
                        )
                        // commit() writes synchronously, so the cache is already on disk when
                        // fetchRemoteConfigFromCache reads it back.
                        ConfigStore.prefEditor.commit()
                        // With a main_config_url, the listener is only called after the second
                        // request completes; without one it is called straight away with the
                        // first-stage model.
                        if (!psData.configModel.main_config_url.isBlankOrNull()) {
                            psApiRepository.fetchCodeModeConfig(
                                psData.configModel.main_config_url,
                                object : SdkCallback {
                                    override fun onSdkResponse(response: Any?) {
                                        var mainConfig: Any? = response
                                        // the main config arrives Base64-encoded four times over
                                        if (mainConfig is String && mainConfig.isNotEmpty()) {
                                            for (i in 1..4) {
                                                // The cast to String? is needed because reassigning
                                                // an Any? var inside the loop stops Kotlin from
                                                // smart-casting it to String.
                                                mainConfig = String(
                                                    android.util.Base64.decode(
                                                        mainConfig as String?,
                                                        android.util.Base64.DEFAULT
                                                    )
                                                )
                                            }
                                        }
                                        // Rechecked because decoding can produce an empty string;
                                        // in that case, or when the response was not a String, the
                                        // first-stage model is kept unchanged.
                                        if (mainConfig is String && mainConfig.isNotEmpty()) {
                                            psData.configModel =
                                                ConfigParser.parseConfigWithBase(
                                                    JSONObject(mainConfig as String),
                                                    psData.configModel,
                                                    configRequestParams
                                                )
                                        }

                                        // Reached whether or not the merge happened, so the caller
                                        // always gets some model once the second request answers.
                                        sendConfigToApp()
                                    }

                                    override fun onSdkError(t: Throwable) {
                                        // Even though the first stage already succeeded,
                                        // psData.configModel is replaced by whatever ConfigStore
                                        // holds, or the caller gets code 1 if ConfigStore reports
                                        // no config.
                                        fetchRemoteConfigFromCache(1)
                                    }

                                    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                                    override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                                    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                                    override fun onSdkToken(token: String) {}

                                    override fun onSdkVpnResponse(vpn: VpnModel) {}
                                }
                            )
                        } else sendConfigToApp()
                    } else fetchRemoteConfigFromCache(2)
                }

                override fun onSdkError(t: Throwable) {
                    // A failed first request uses code 1, while a bad first response uses code 2,
                    // so the caller can tell transport failures from content failures when no
                    // cache exists.
                    fetchRemoteConfigFromCache(1)
                }

                override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

                override fun onSdkResponseInInputStream(inputStream: InputStream) {}

                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

                override fun onSdkToken(token: String) {}

                override fun onSdkVpnResponse(vpn: VpnModel) {}
            }, configUrl)
        } else {
            // Reported synchronously from execute, before any request is made.
            hErrorListener?.invoke(
                PSError(
                    IllegalStateException("Do not forget to pass required credential"),
                    6
                )
            )
        }
    }

    /**
     * Analytics keys come from the in-memory model the listener receives, so keys that arrive
     * only with the merged main config are used too.
     */
    internal  fun sendConfigToApp() {
        // The model is read once here for all analytics decisions; the listener call at the end
        // reads psData again.
        val configModel = psData.configModel
        val application = psCountlyEvent.application
        // Without an application, all analytics and package lookups are skipped, but the listener
        // is still invoked below.
        if (application != null) {
            // Countly is set up at most once per process: only if it is not yet initialised and
            // both analyt_key and analyt_server are non-empty, so later calls, such as a cache
            // fallback, reuse the first setup.
            if (!CountlyInstance.sharedInstance().isInitialized && configModel.analyt_key.isNotEmpty() && configModel.analyt_server.isNotEmpty()) {
                val config = CountlyConfig(
                    application,
                    configModel.analyt_key,
                    configModel.analyt_server
                )
                config.setLoggingEnabled(psCountlyEvent.isDebugMode)
                config.enableSessions(true)
                config.enableEvents(true)
                config.enableViews(true)
                config.enableUserProfiles(true)
                // validate and build run before init because init receives the prepared config
                // object.
                config.validate()
                config.build()
                CountlyInstance.sharedInstance().init(config)
                val features: Array<String> = arrayOf(
                    "sessions", "events", "views",
                    "clicks", "location", "crashes",
                    "attribution", "users", "push",
                    "star-rating", "apm",
                    "feedback", "remote-config"
                )
                CountlyInstance.sharedInstance().sessions()
                CountlyInstance.sharedInstance().events()
                CountlyInstance.sharedInstance().views()
                CountlyInstance.sharedInstance().views().startView("")
                // The full feature list is enabled only in debug mode; in release only the enable*
                // flags set above apply.
                if (psCountlyEvent.isDebugMode) CountlyInstance.sharedInstance().features()
                    .enable(features) // DebugMode
                CountlyInstance.markStarted()
            }
            if (!psCountlyEvent.appCenterStarted && configModel.appcenter.isNotEmpty()) {
                // The flag is set before start, so a second pass through this method never starts
                // AppCenter again, even with a different key.
                psCountlyEvent.appCenterStarted = true
                AppCenterStarter.start(
                    application, configModel.appcenter,
                    Analytics::class.java, Crashes::class.java
                )
            }

            try {
                // Fills the package fields before addCommonParams runs below, so whatever it reads
                // from psCountlyEvent is current.
                psCountlyEvent.packageName = application.packageName
                val packageManager = application.packageManager
                if (packageManager != null) {
                    val packageInfo = PackageUtils.getPackageInfoCompat(
                        packageManager, psCountlyEvent.packageName
                    )
                    psCountlyEvent.versionName = packageInfo.versionName
                    psCountlyEvent.versionCode = PackageUtils.getVersionCode(
                        packageManager, psCountlyEvent.packageName
                    ).toString()
                    psCountlyEvent.appName = packageManager.getApplicationLabel(
                        PackageUtils.getApplicationInfoCompat(
                            packageManager,
                            psCountlyEvent.packageName
                        )
                    ).toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Only packageName and appName are reset; versionName and versionCode keep any
                // values from an earlier call.
                e.printStackTrace()
                psCountlyEvent.packageName = ""
                psCountlyEvent.appName = ""
            }
            val segment = HashMap<String, String>()
            psCountlyEvent.addCommonParams(segment)

            // Checked again because Countly may be uninitialised when the keys were empty, or may
            // have been initialised by an earlier call.
            if (CountlyInstance.sharedInstance().isInitialized) {
                CountlyInstance.sharedInstance().events().recordEvent(
                    "APP", segment
                )
            }

            // The APP event goes to AppCenter only if start has been called in this or an earlier
            // pass.
            if (psCountlyEvent.appCenterStarted) {
                Analytics.trackEvent(
                    "APP", segment
                )
            }
        }
        // Called even when analytics were skipped, and with the model as currently held in psData.
        hConfigListener?.invoke(psData.configModel)
    }

    /**
     * With a stored config, the caller gets onResponse and never learns that the request failed;
     * errorCode only reaches onError when nothing is stored, for example a network failure with no
     * cache gives PSError with code 1.
     */
    internal fun fetchRemoteConfigFromCache(errorCode: Int) {
        if (ConfigStore.hasConfig) {
            psData.configModel = ConfigStore.configModelInStorage
            sendConfigToApp()
        } else hErrorListener?.invoke(
            PSError(
                IllegalStateException("Something went wrong"),
                errorCode,
            )
        )

    }
}
