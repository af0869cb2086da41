/*
 * Starts the app process. On onCreate it records itself for global context access, sets up
 * preferences, removes a leftover database, and wipes preferences once behind a flag. It then
 * starts the ad, crash-reporting and dependency-injection libraries and initializes the SDK with
 * the saved language, device type and consent. Finally it copies the SDK's connection and config
 * into AppConfig.store. The companion accessors that use !! throw NullPointerException if they are
 * called before onCreate has set their field.
 */
package com.alletec.player.utils

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import app.di.getViewModelModule
import com.bugsnag.android.Bugsnag
import com.gms.ads.vsdk.BluePlayer
import com.google.android.gms.ads.MobileAds
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.purpleSdkKoinModule
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic
import kotlin.jvm.Synchronized
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import constants.PreferenceKey

@Keep
class MyApplication : Application() {

    companion object {

        private const val TAG = "MyApplication"
        /**
         * Null until onCreate assigns it.
         */
        private var instance: MyApplication? = null
        private var instanceUrl: String? = null

        /** The application context, for code that has no other context at hand. */
        val mAppContext: Context get() = getAppContext()

        /**
         * Java callers see this function as getAppContexts.
         */
        @JvmName("getAppContexts")
        @JvmStatic
        fun getAppContext(): Context {
            return requireInstance()
        }

        fun getAppContextOrNull(): Context? {
            return getInstance()
        }

        /**
         * Throws NullPointerException if called before onCreate.
         */
        fun requireInstance(): MyApplication {
            return getInstance()!!
        }

        /**
         * instanceUrl is set partway through onCreate, so calling this earlier throws.
         */
        fun requireInstanceUrl(): String {
            return getInstanceUrl()!!
        }

        fun getSafeApplicationContext(): Context {
            val context = getInstance()!!.applicationContext
            return if (context != null) getInstance()!!.applicationContext else getInstance()!!
        }

        @Synchronized
        fun getInstance(): MyApplication? {
            return instance
        }

        @Synchronized
        fun getInstanceUrl(): String? {
            return instanceUrl
        }
        /**
         * Returns a fixed endpoint URL and is kept under this name for Java callers.
         */
        @Keep
        @JvmStatic
        @JvmName("fjaoiigjeusirgn")
        fun fjaoiigjeusirgn(): String {
            return "https://endpoint.media.example/duplex/gp/v1.json"
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so that everything later in onCreate can already reach the context
        // through the companion.
        instance = this
        // Initialize AppPreferences
        AppPreferences.init(applicationContext)

        // clear old database , if it present
        val dbList = databaseList()
        // This check runs on every launch but only deletes the database while it still exists.
        if (dbList.contains("AlleTecDatabase")) {
            deleteDatabase("AlleTecDatabase")
        }

        // getBoolean defaults to false, so the wipe runs on the first launch after install or
        // after data is cleared. clearAll runs before the flag is put, so the flag survives the
        // wipe.
        if (!AppPreferences.getBoolean(PreferenceKey.KEY_IS_SDK)) {
            //clear old data
            AppPreferences.clearAll()

            //setting flag as true
            AppPreferences.put(PreferenceKey.KEY_IS_SDK, true)
        }

        BluePlayer(this, "purple")
        instanceUrl = "https://endpoint.media.example/duplex/v1/main.json"
        Bugsnag.start(this)
        MobileAds.initialize(this) {}
        // Koin starts with the SDK's module and the app's view-model module, before the SDK is
        // initialized below.
        startKoin {
            androidContext(this@MyApplication)
            modules(purpleSdkKoinModule, getViewModelModule())
        }


        //get language
        val oldLanguageCode = AppPreferences.getString(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, "en")
        // The saved code is matched to a LanguageOption, and that option's languageName is passed
        // to the SDK; for example, a saved "en" sends the name of the entry whose code is "en".
        // With nothing saved, the code is "en", the device type is "TV" (so isTV is true), and
        // consent is true.
        val oldLanguage = AppConstants.LanguageOption.values().firstOrNull {
            it.languageCode == oldLanguageCode
        }?.languageName ?: AppConstants.LanguageOption.LANGUAGE_ENGLISH.languageCode

        //initialise sdk with the saved language
        PurpleSDK.initialize(
            this,
            isTV = AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE, "TV") == "TV",
            language = oldLanguage,
            isConsent = AppPreferences.getBoolean(PreferenceKey.KEY_USER_CONSENT, true)
        )

        // The connection and the config are each saved only when the SDK returns a non-null value.
        PurpleSDK.getConnection()?.let {
            AppConfig.store.get().saveConnection(it)
        }
        PurpleSDK.getConfig()?.let {
            AppConfig.store.get().saveConfig(it)
        }
    }
}
