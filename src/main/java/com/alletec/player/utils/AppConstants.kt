/*
 * Gathers the app's shared constants and a few mutable globals in one singleton: fixed indexes,
 * delays, labels and keys, plus state such as streamType, selectedSource, setupComplete and the
 * screen size fields that any code can read. Several vars have private setters, so they change
 * only through the setter functions at the end, while others (streamType, selectedSource, most
 * player labels, defaultTimeZoneId) can be assigned directly. The two settings arrays are read
 * side by side with the SETTING_ITEM numbers. All values live in process memory and start from
 * these defaults each time the object is initialised.
 */
package com.alletec.player.utils

import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.TimeZone

object AppConstants {

    // Player / Stream
    var streamType: PSStreamType = PSStreamType.LIVE
    /**
     * Being const, these strings are inlined into every caller at compile time, so changing one
     * takes effect only where callers are rebuilt.
     */
    const val ALL_CATEGORY = "All"
    const val FAVORITES_CATEGORY = "Favorites"
    const val UNCATEGORIZED_CATEGORY = "Uncategorized"
    /**
     * Starts as null and stays so until some code assigns it, so every reader has to handle null.
     */
    var selectedSource : String? =null

    // Indexing
    const val LIST_INDEX_0 = 0
    /**
     * Each LIST_INDEX, TAB_INDEX and MENU_INDEX constant equals the number in its name.
     */
    const val LIST_INDEX_1 = 1
    const val LIST_INDEX_2 = 2

    const val LIST_INDEX_3 = 3
    const val LIST_INDEX_4 = 4
    const val LIST_INDEX_5 = 5

    const val LIST_INDEX_6 = 6
    const val LIST_INDEX_7 = 7
    const val LIST_INDEX_8 = 8

    const val LIST_INDEX_9 = 9


    const val TAB_INDEX_0 = 0
    const val TAB_INDEX_1 = 1
    const val TAB_INDEX_2 = 2
    const val TAB_INDEX_3 = 3
    const val TAB_INDEX_4 = 4

    const val MENU_INDEX_0 = 0
    const val MENU_INDEX_1 = 1
    const val MENU_INDEX_2 = 2
    const val MENU_INDEX_3 = 3
    const val MENU_INDEX_4 = 4
    const val MENU_INDEX_5 = 5
    const val MENU_INDEX_6 = 6
    const val MENU_INDEX_7 = 7
    const val MENU_INDEX_8 = 8
    const val MENU_INDEX_9 = 9
    const val MENU_INDEX_10 = 10
    const val MENU_INDEX_11 = 11
    const val MENU_INDEX_12 = 12

    const val RECENTLY_ADDED_CATEGORY = "Recently Added"
    /**
     * Stream format names, with DEFAULT_FORMAT_NAME as a third choice beside ts and m3u8.
     */
    const val TS_FORMAT_NAME = "ts"
    const val M3U8_FORMAT_NAME = "m3u8"
    const val DEFAULT_FORMAT_NAME = "default"
    /**
     * Package names of two plugin apps, kept as plain strings.
     */
    const val VIDEO_RECORD_PLUGIN_PACKAGE = "com.dorvobex.video.record.plugin"
    const val MX_PLAYER_PLUGIN_PACKAGE = "com.dorvobex.mxplayer.plugin"
    /**
     * Booleans written as text; they match what Boolean.toString() produces.
     */
    const val TRUE_VALUE = "true"
    const val FALSE_VALUE = "false"
    /**
     * Reference resolution for the scale extensions; for example a 1280-pixel-wide screen gives
     * 1280 / 1920 = 2/3.
     */
    const val FULL_HD_WIDTH = 1920
    const val FULL_HD_HEIGHT = 1080


    /**
     * Starts as true and changes only through setSetupComplete, because the setter is private.
     */
    var setupComplete: Boolean = true
        private set

    /**
     * Only builtInExoLabel has a private setter; the other labels can be reassigned from anywhere,
     * and builtInExoPlayerName starts with the same text as builtInExoLabel but is a separate
     * field, so changing one leaves the other as is.
     */
    var ijkPlayerLabel: String = "IJK Player"
    var exoPlayerLabel: String = "Exo Player"
    var builtInExoPlayerName =  "Built-in Exo Player"
    var builtInPlayerLabel: String = "Built-in Player"
    var builtInExoLabel: String = "Built-in Exo Player"
        private set
    var builtInPurpleLabel: String = "Built-in Purple Player"
    // Time formats
    var timeFormat12h: String = "12"
        private set
    var timeFormat24h: String = "24"
        private set
    // Time zone
    var defaultTimeZoneId: String = readTimeZoneId()

    /**
     * Called once while the object initialises to fill defaultTimeZoneId, so a later change of the
     * device time zone is seen only by calling this again.
     */
    fun readTimeZoneId(): String = TimeZone.getDefault().id

    // Limits
    const val MAX_HISTORY_SIZE = 30
    /**
     * Caps on list lengths: at most 30 history entries and 25 search results.
     */
    const val MAX_SEARCH_RESULTS = 25
    const val TOAST_DURATION_MS = 500L
    /**
     * The value -1 means "no value" for Long fields, so a real -1 cannot be told apart from it.
     */
    const val NO_VALUE = -1L
    /**
     * Delays in milliseconds; HIDE_DELAY_MS and SHORT_DELAY_MS are both 500 ms but separate, so
     * each can be tuned alone.
     */
    const val HIDE_DELAY_MS = 500L
    const val LONG_DELAY_MS = 10000L
    const val SHORT_DELAY_MS = 500L
    const val ONE_SECOND_MS = 1000L
    const val FADE_DURATION_MS = 700L
    const val SPLASH_DELAY_MS = 1500L

    // QR
    const val QR_CODE_URL_PREFIX = "https://api.qrserver.com/v1/create-qr-code/?size=250x250&data="

    // Paging
    const val ITEMS_PER_PAGE = 30
    /**
     * The screen's height (pageCount) and width (pageIndex) in pixels, which the scale extensions
     * divide by 1080 and 1920; every screen sets them when it is created (BaseActivity).
     */
    var pageCount: Int = 0
        private set
    var pageIndex: Int = 0
        private set

    const val LOGO_SIZE_PX = 250


    // Settings menu items
    const val SETTING_ITEM_ACCOUNT_INFO = 0
    /**
     * SETTING_ICON_RES_IDS and SETTING_TITLE_RES_IDS list their entries in the order of these
     * numbers, starting with account info at 0; for example SETTING_ITEM_VPN = 18 is the last of
     * the 19 entries in each array.
     */
    const val SETTING_ITEM_STREAM_FORMAT = 1
    const val SETTING_ITEM_PARENTAL_CONTROL = 2
    const val SETTING_ITEM_PLAYER_SELECTION = 3

    const val SETTING_ITEM_EXTERNAL_PLAYER = 4
    const val SETTING_ITEM_TIME_FORMAT = 5
    const val SETTING_ITEM_CLEAR_CACHE = 6
    const val SETTING_ITEM_CHANGE_LANGUAGE = 7
    const val SETTING_ITEM_PRIVACY_POLICY = 8
    const val SETTING_ITEM_CHECK_UPDATE = 9
    const val SETTING_ITEM_SPEED_TEST = 10
    const val SETTING_ITEM_GENERAL_SETTINGS = 11
    const val SETTING_ITEM_REFRESH_DATA = 12
    const val SETTING_ITEM_SYSTEM_SETTING = 13
    const val SETTING_ITEM_DEVICE_TYPE = 14
    const val SETTING_ITEM_REMOVE_ADS = 15
    const val SETTING_ITEM_USER_CONSENT = 16
    const val SETTING_ITEM_USER_FEEDBACK = 17
    const val SETTING_ITEM_VPN = 18


    /**
     * One icon per SETTING_ITEM number; adding a setting means adding an entry at the same
     * position here, in SETTING_TITLE_RES_IDS and as a new constant, or later entries shift.
     */
    val SETTING_ICON_RES_IDS = arrayOf(
        com.dorvobex.easy.player.R.drawable.ic_setting_account_info,
        com.dorvobex.easy.player.R.drawable.ic_setting_stream_format,
        com.dorvobex.easy.player.R.drawable.ic_setting_parental_control,
        com.dorvobex.easy.player.R.drawable.ic_setting_player_selection,
        com.dorvobex.easy.player.R.drawable.ic_setting_external_player,
        com.dorvobex.easy.player.R.drawable.ic_setting_time_format,
        com.dorvobex.easy.player.R.drawable.ic_setting_clear_cache,
        com.dorvobex.easy.player.R.drawable.ic_setting_change_language,
        com.dorvobex.easy.player.R.drawable.ic_setting_privacy_policy,
        com.dorvobex.easy.player.R.drawable.ic_setting_check_update,
        com.dorvobex.easy.player.R.drawable.ic_setting_speed_test,
        com.dorvobex.easy.player.R.drawable.ic_setting_general_setting,
        com.dorvobex.easy.player.R.drawable.ic_setting_refresh_data,
        com.dorvobex.easy.player.R.drawable.ic_setting_system_setting,
        com.dorvobex.easy.player.R.drawable.ic_setting_device_type,
        com.dorvobex.easy.player.R.drawable.ic_setting_general_setting,
        com.dorvobex.easy.player.R.drawable.ic_setting_user_consent,
        com.dorvobex.easy.player.R.drawable.ic_setting_user_feedback,
        com.dorvobex.easy.player.R.drawable.ic_setting_vpn

    )
    /**
     * Titles in the same order as the icons; both arrays hold 19 entries, so index i in one
     * belongs with index i in the other.
     */
    val SETTING_TITLE_RES_IDS = arrayOf(
        com.dorvobex.easy.player.R.string.account_info,
        com.dorvobex.easy.player.R.string.stream_format,
        com.dorvobex.easy.player.R.string.parental_control,
        com.dorvobex.easy.player.R.string.player_selection,
        com.dorvobex.easy.player.R.string.external_player,
        com.dorvobex.easy.player.R.string.time_format,
        com.dorvobex.easy.player.R.string.clear_cache,
        com.dorvobex.easy.player.R.string.change_language,
        com.dorvobex.easy.player.R.string.privacy_policy,
        com.dorvobex.easy.player.R.string.check_update,
        com.dorvobex.easy.player.R.string.speed_test,
        com.dorvobex.easy.player.R.string.general_settings,
        com.dorvobex.easy.player.R.string.refresh_data,
        com.dorvobex.easy.player.R.string.system_setting,
        com.dorvobex.easy.player.R.string.device_type,
        com.dorvobex.easy.player.R.string.remove_ads,
        com.dorvobex.easy.player.R.string.user_consent,
        com.dorvobex.easy.player.R.string.user_feedback,
        com.dorvobex.easy.player.R.string.vpn
    )
    /**
     * Positions of up to three choices in a selection, from 0 to 2.
     */
    const val CHOICE_INDEX_0 = 0
    const val CHOICE_INDEX_1 = 1
    const val CHOICE_INDEX_2 = 2

    /**
     * Device type labels compared or stored as plain text.
     */
    const val TV_DEVICE_TYPE = "TV"
    const val MOBILE_DEVICE_TYPE = "Mobile"


    // ---------------------------------------------------------------------------------------------
    // Language codes
    // ---------------------------------------------------------------------------------------------
    const val DEFAULT_LANGUAGE = "en"
    /**
     * The 11 codes that LocaleManager accepts from the device language; "hi" and "gu", which
     * LanguageOption has, are not among them, so they are never picked from the device
     * automatically.
     */
    val SUPPORTED_LANGUAGE_CODES = arrayListOf("en", "fr", "es", "zh", "ar", "pt", "de", "ro", "it", "nl", "tr")

    /**
     * languageIndex is a plain constructor parameter, not a property, so it cannot be read from an
     * entry; each given index equals the entry's ordinal, from 0 for English to 12 for Turkish.
     */
    enum class LanguageOption(val languageName: String, val languageCode: String, languageIndex: Int) {
        LANGUAGE_ENGLISH("English", "en", 0),
        LANGUAGE_HINDI("Hindi", "hi", 1),
        LANGUAGE_GUJARATI("Gujarati", "gu", 2),
        LANGUAGE_FRENCH("French", "fr", 3),
        LANGUAGE_SPANISH("Spanish", "es", 4),
        LANGUAGE_CHINESE("Chinese", "zh", 5),
        LANGUAGE_ARABIC("Arabic", "ar", 6),
        LANGUAGE_PORTUGUESE("Portuguese", "pt", 7),
        LANGUAGE_GERMAN("German", "de", 8),
        LANGUAGE_ROMANIAN("Romanian", "ro", 9),
        LANGUAGE_ITALIAN("Italian", "it", 10),
        LANGUAGE_DUTCH("Dutch", "nl", 11),
        LANGUAGE_TURKISH("Turkish", "tr", 12),
    }

    // ---------------------------------------------------------------------------------------------
    // Timing and scaling
    // ---------------------------------------------------------------------------------------------
    const val CACHE_EXPIRY_MS = 5_000L
    /**
     * A factor of 1.05 draws a pressed view 5% larger than DEFAULT_SCALE of 1.
     */
    const val PRESS_SCALE_FACTOR = 1.05f
    const val TICK_INTERVAL_MS = 500L
    const val REFRESH_INTERVAL_MS = 1_000L
    const val DEFAULT_SCALE = 1f
    const val MESSAGE_DURATION_MS = 2_000L
    const val MIN_INTERVAL_MS = 10L
    const val TIMEOUT_MS = 10_000L
    /**
     * Typed Int, unlike the Long delays around it, so it needs toLong() where a Long parameter is
     * expected.
     */
    const val DEFAULT_DELAY_MS = 5_000
    /**
     * Pixel thresholds typed as Double, so they compare directly with distances computed as
     * Double.
     */
    const val DRAG_THRESHOLD_PX = 300.0
    const val SWIPE_THRESHOLD_PX = 50.0

    // ---------------------------------------------------------------------------------------------
    // RSA Public Key
    // ---------------------------------------------------------------------------------------------
    const val RSA_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAh0rIIyW87cm6jEt32VQA5ujI4jrjg2AqvLtuzTWPEwjl4wzw1H7syzWUz1PqAhbYKRZMtmpQPXMV2pDUSSgqQ35nYJG1xdHGw5tbRgtgfOLAQp6+xToxgtxIM3N5ueRhd7J5ffA4/qVoq83lE3wCiUbRjFTFXkjnoxiL1Ud7CzOI9tA8WPOXfuNta7NlUNx3RQXNDrlrPwOYHB7TNYY857tVyi9dAJOYHkQeXzVtup1+a9eUX6iYWFspjLCmUwuimM7rGnF2mimLCJIWFW7eTslBmNXGYdlVHpjt4obCq7fiz8MWEL9QMopawn0R1P+ufenXPhNBGBpbTVe7THYq9wIDAQAB"

    // ---------------------------------------------------------------------------------------------
    // Remote config
    // ---------------------------------------------------------------------------------------------
    const val GP_CONFIG_URL = "https://config.example/app/gp/v1.json"

    // ---------------------------------------------------------------------------------------------
    // Purchase plans
    // ---------------------------------------------------------------------------------------------
    const val PURCHASE_PRODUCT_ID = "YOUR_PRODUCT_ID"

    /**
     * Plan identifiers, compared as plain strings.
     */
    const val LIFETIME_PLAN_ID = "lifetime"
    const val SIX_MONTH_PLAN_ID = "sixmonth"
    const val YEARLY_PLAN_ID = "yearly"

    // ---------------------------------------------------------------------------------------------
    // YouTube apps
    // ---------------------------------------------------------------------------------------------
    val YOUTUBE_PACKAGE_NAMES = arrayOf(
        "com.google.android.youtube.tv",
        "com.google.android.youtube",
        "com.amazon.firetv.youtube"
    )

    /**
     * Returns the shared array itself rather than a copy, so a caller that writes into it changes
     * it for every later reader.
     */
    fun getSettingIconResIds(): Array<Int> {
        return AppConstants.SETTING_ICON_RES_IDS
    }
    /**
     * Like getSettingIconResIds, this hands out the shared title array itself.
     */
    fun getSettingTitleResIds(): Array<Int> {
        return AppConstants.SETTING_TITLE_RES_IDS
    }

    /**
     * The only way to change setupComplete from outside, since its setter is private.
     */
    fun setSetupComplete(setupComplete: Boolean) {
        this.setupComplete = setupComplete
    }

    /**
     * Until this runs, pageCount stays 0, so a scale computed from it before then comes out as 0.
     */
    fun setPageCount(pageCount: Int) {
        this.pageCount = pageCount
    }

    /**
     * Stores the screen width used for horizontal scaling, which likewise stays 0 until this runs.
     */
    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    /**
     * Replaces the text that marks 12-hour mode, so code that compares against it sees the new
     * value.
     */
    fun setTimeFormat12h(timeFormat12h: String) {
        this.timeFormat12h = timeFormat12h
    }

    fun setTimeFormat24h(timeFormat24h: String) {
        this.timeFormat24h = timeFormat24h
    }



    /**
     * Changes only builtInExoLabel; builtInExoPlayerName keeps its own text.
     */
    fun setBuiltInExoLabel(builtInExoLabel: String) {
        this.builtInExoLabel = builtInExoLabel
    }

}
