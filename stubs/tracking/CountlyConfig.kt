/*
 * Stand-in for the Countly analytics SDK (its CountlyConfig): keeps the settings it is given in
 * memory and sends nothing anywhere.
 */
package tracking

import android.app.Application

class CountlyConfig(val application: Application, val appKey: String, val serverUrl: String) {
    var loggingEnabled: Boolean = false
        private set
    var sessionsEnabled: Boolean = false
        private set
    var eventsEnabled: Boolean = false
        private set
    var viewsEnabled: Boolean = false
        private set
    var userProfilesEnabled: Boolean = false
        private set
    var built: Boolean = false
        private set

    fun setLoggingEnabled(enabled: Boolean): CountlyConfig {
        loggingEnabled = enabled
        return this
    }

    fun enableSessions(enabled: Boolean): CountlyConfig {
        sessionsEnabled = enabled
        return this
    }

    fun enableEvents(enabled: Boolean): CountlyConfig {
        eventsEnabled = enabled
        return this
    }

    fun enableViews(enabled: Boolean): CountlyConfig {
        viewsEnabled = enabled
        return this
    }

    fun enableUserProfiles(enabled: Boolean): CountlyConfig {
        userProfilesEnabled = enabled
        return this
    }

    /**
     * Throws IllegalStateException when the app key or the server URL is blank.
     */
    fun validate(): CountlyConfig {
        check(appKey.isNotBlank()) { "Countly app key is blank" }
        check(serverUrl.isNotBlank()) { "Countly server URL is blank" }
        return this
    }

    fun build(): CountlyConfig {
        built = true
        return this
    }
}
