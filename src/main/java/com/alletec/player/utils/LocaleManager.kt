/*
 * Decides the app language and builds contexts whose resources use it. applyCurrentLanguage gets
 * the code from getCurrentLanguageCode, which weighs the stored preference against the device
 * language, then passes it to createLocalizedContext; applyLanguage skips that lookup for a code
 * it is given.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import app.extensions.DateFormatter
import constants.PreferenceKey
import java.util.Locale

object LocaleManager {

    const val LOG_TAG = "LocaleManager"

    /**
     * Returns a context that uses the current app language.
     */
    fun applyCurrentLanguage(mContext: Context): Context {
        val languageCode = getCurrentLanguageCode()

        return applyLanguage(mContext, languageCode)
    }

    fun applyLanguage(
        mContext: Context,
        language: String
    ): Context {
        return createLocalizedContext(mContext, language)
    }

    fun getCurrentLanguageCode(): String {
        val appPrefsInjector = AppPreferences
        val storedLanguageCode = appPrefsInjector.getString(
            PreferenceKey.KEY_CURRENT_LANGUAGE_CODE,
            ""
        )
        // The device language is used when nothing is stored or when the first-time flag reads
        // true, which is also its default when unset; for example a device set to "fr" has "fr"
        // stored and returned, while a device set to "hi" returns "en" and nothing is stored.
        return if (storedLanguageCode.isEmpty() || appPrefsInjector.getBoolean(
                PreferenceKey.KEY_USER_FIRST_TIME,
                true
            )
        ) {
            val deviceLanguageCode: String = DateFormatter.getDeviceLanguageCode()
            if (AppConstants.SUPPORTED_LANGUAGE_CODES.contains(deviceLanguageCode)) {
                appPrefsInjector.put(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, deviceLanguageCode)
                deviceLanguageCode
            } else {
                AppConstants.DEFAULT_LANGUAGE
            }
        } else {
            appPrefsInjector.getString(
                PreferenceKey.KEY_CURRENT_LANGUAGE_CODE,
                AppConstants.DEFAULT_LANGUAGE
            )
        }
    }

    fun createLocalizedContext(
        mContext: Context,
        language: String
    ): Context {
        val locale = Locale(language)
        // This sets the process-wide default locale as a side effect, affecting later
        // locale-dependent formatting anywhere; copying the configuration leaves mContext's own
        // resources unchanged.
        Locale.setDefault(locale)

        val resources = mContext.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)

        return mContext.createConfigurationContext(configuration)
    }

    fun getLocale(res: Resources): Locale {
        val configuration = res.configuration
        // From API 24 the configuration holds a list of locales, and the first one is the primary
        // locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale
    }
}
