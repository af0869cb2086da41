/*
 * Reads each fact fresh on every call, from preferences, the AppConfig config or the application
 * info; nothing is cached.
 */
package com.alletec.player.utils

import android.content.pm.ApplicationInfo
import constants.PreferenceKey

/**
 * Device facts the screens branch on: the device type chosen in onboarding, whether several
 * logins may be kept (the remote config's multi_profile) and whether this is a debug build.
 */
object DeviceUtils {

    /**
     * A missing device type defaults to "TV", so only a stored value other than "TV" makes this
     * false.
     */
    fun isTv(): Boolean = AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE, "TV") == "TV"

    fun isMultiLoginEnabled(): Boolean = AppConfig.getInstance().configModel.multi_profile

    fun isDebugBuild(): Boolean {
        // With no application instance available, the build counts as non-debug.
        val context = MyApplication.getInstance() ?: return false
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
