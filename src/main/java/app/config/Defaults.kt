package app.config

import java.util.TimeZone

/**
 * Values the SDK falls back on when no preference is stored.
 */
object Defaults {
    /** The device's time zone id. */
    val timeZone: String
        get() = TimeZone.getDefault().id
}
