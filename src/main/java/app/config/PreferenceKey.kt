package app.config

/**
 * Keys of the SDK's own preferences (ConfigStore.sharedPreferences); each value is stored under
 * the key's name.
 */
enum class PreferenceKey {
    /** The time zone id chosen in the settings; EPG dates and parsed timestamps use it. */
    PS_KEY_SETTINGS_TIME_ZONE,

    /** The time zone id used to format dates for display. */
    PS_KEY_TIMEZONE
}
