/*
 * Names the settings menu items with the text that events report, and decides whether the consent
 * item applies. isConsentRequired takes the country of the locale that LocaleManager gives for the
 * system resources. It upper-cases the country with the root locale, so the result does not depend
 * on the device language, and checks it against a fixed set. A locale with no country gives an
 * empty string and so false.
 */
package constants

import android.content.res.Resources
import com.alletec.player.utils.LocaleManager
import java.util.Locale

/** The settings menu items by id (AppConstants.SETTING_ITEM_*), with the name events report. */
enum class SettingType(val nm: String) {
    /**
     * nm is the reported text and is separate from the constant name, so renaming a constant does
     * not change what events report.
     */
    ACCOUNT_INFO("Account Info"),
    STREAM_FORMAT("Stream Format"),
    PARENTAL_CONTROL("Parental Control"),
    PLAYER_SELECTION("Player Selection"),
    EXTERNAL_PLAYER("External Player"),
    TIME_FORMAT("Time Format"),
    CLEAR_CACHE("Clear Cache"),
    CHANGE_LANGUAGE("Change Language"),
    PRIVACY_POLICY("Privacy Policy"),
    CHECK_UPDATE("Check Update"),
    SPEED_TEST("Speed Test"),
    GENERAL_SETTINGS("General Settings"),
    REFRESH_DATA("Refresh Data"),
    SYSTEM_SETTING("System Setting"),
    DEVICE_TYPE("Device Type"),
    REMOVE_ADS("Remove Ads"),
    USER_CONSENT("User Consent"),
    USER_FEEDBACK("User Feedback"),
    VPN("VPN")
}

/** Countries where the user's consent to data collection must be asked (EU/EEA and the UK). */
private val consentCountries = setOf(
    "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV",
    "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB"
)

/**
 * Whether the consent setting is offered: the device's own region (not the app's language, which
 * has no country) is one that requires it.
 */
fun isConsentRequired(): Boolean =
    LocaleManager.getLocale(Resources.getSystem()).country.uppercase(Locale.ROOT) in consentCountries
