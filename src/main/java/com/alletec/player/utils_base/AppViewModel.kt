/*
 * Acts as the process-wide singleton for shared screen state. Most getters forward elsewhere: to
 * AppConfig for the config, to PurpleSDK for the current connection and to AppPreferences for
 * stored settings. It keeps a few fields of its own for data that one screen hands to the next.
 * Many members are aliases that return the same value under another name. Rx subjects let screens
 * announce refreshes, parental changes and changed items; the PublishSubjects reach only current
 * subscribers, while the BehaviorSubjects replay their latest value. The main activity is held
 * weakly.
 */
package com.alletec.player.utils_base

import android.app.Activity
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.AppConfig
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.DeviceUtils
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils.AppPreferences
import constants.PreferenceKey
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import app.config.ConfigStore

/**
 * The state the screens share for the whole process: the remote config (held by [AppConfig]),
 * the current connection, the VPN, the device type and the screen that started the app. Screens
 * and fragments reach this one object under the names their code uses (appViewModel, prefs ...).
 */
object AppViewModel {
    /**
     * Weak, so this object, which lives as long as the process, does not keep a destroyed activity
     * alive; get() returns null once the activity is collected.
     */
    private var mainActivity: WeakReference<Activity>? = null
    var vpn: VPN = VPN()
        private set
    var isAccountLoading: Boolean = false
        private set
    /**
     * Null until setMobileDevice is called; until then isMobile falls back to the stored device
     * type.
     */
    private var mobileDevice: Boolean? = null

    /** The screen that started the app, closed again by [closeMainActivity]. */
    fun attach(activity: Activity) {
        mainActivity = WeakReference(activity)
    }

    fun closeMainActivity() {
        // Clearing the reference afterwards makes a second call do nothing.
        mainActivity?.get()?.finish()
        mainActivity = null
    }

    /**
     * Read through AppConfig on every call, so it reflects the latest saveConfig.
     */
    fun config(): ConfigModel = AppConfig.getInstance().configModel

    fun setConfig(config: ConfigModel) = AppConfig.getInstance().saveConfig(config)

    /**
     * Resets to an empty ConfigModel rather than null, so config() stays non-null.
     */
    fun clearConfig() = AppConfig.getInstance().saveConfig(ConfigModel())

    fun setVpn(vpn: VPN) {
        this.vpn = vpn
    }

    /**
     * Stored only in AppConfig; playlistInfo and the connection getters here read
     * PurpleSDK.connection, not this value.
     */
    fun setConnection(connection: ConnectionInfoModel) {
        AppConfig.getInstance().saveConnection(connection)
    }

    /** The current playlist: the SDK's current connection ([getCurrentUser]). */
    fun playlistInfo(): ConnectionInfoModel = getCurrentUser()

    /** An M3U playlist has live channels only, so it opens on live TV instead of home. */
    fun isLiveMode(): Boolean = playlistInfo().playlistType == PSPlaylistType.M3U

    fun setAccountLoading(loading: Boolean) {
        isAccountLoading = loading
    }

    fun updateRequestCode(): Int = AppConfig.getInstance().updateRequestCode()

    /**
     * 1043, distinct from AppConfig's 1041 and 1042.
     */
    fun marketRequestCode(): Int = 1043

    /** Mobile unless the device type chosen in onboarding is TV. */
    fun setMobileDevice(isMobile: Boolean) {
        mobileDevice = isMobile
    }

    /**
     * An explicit setMobileDevice value wins; otherwise a device is mobile when its stored type is
     * not TV.
     */
    fun isMobile(): Boolean = mobileDevice ?: !DeviceUtils.isTv()

    /** Large screens that are not TVs (tablets) get the compact layout. */
    fun isTabletLayout(): Boolean {
        // Without a live main activity there are no resources to read, so the answer is false.
        val activity = mainActivity?.get() ?: return false
        // 600dp is the usual tablet threshold; for example, a mobile device with an 800dp smallest
        // width gets true, while a TV never does.
        return isMobile() && activity.resources.configuration.smallestScreenWidthDp >= 600
    }

    fun isTablet(): Boolean = isTabletLayout()

    /**
     * Built anew on each call, with one LanguageModel per LanguageOption in declaration order.
     */
    fun getLanguageList(): ArrayList<LanguageModel> = AppConstants.LanguageOption.values()
        .mapTo(ArrayList()) { LanguageModel(it.languageCode, it.languageName) }

    // Login screens (LoginOptionActivity, MacKeyLoginFragment)
    /** Which login methods the remote config offers. */
    fun getSettings(): AppSettings = AppSettings(config())

    /**
     * Builds a new AppTexts from MyApplication.mAppContext on each call.
     */
    fun appTexts(): AppTexts = AppTexts(MyApplication.mAppContext)

    /** Tablets get the text sizes scaled to the screen, as the splash screen does. */
    fun shouldScaleViews(): Boolean = isTabletLayout()

    // FetchDataActivity, PlaylistActivity
    private val mediaTypeRefreshSubject: PublishSubject<String> = PublishSubject.create()

    /** Publishes the media type (PSStreamType name) a refresh from the dashboard downloaded again. */
    fun mediaTypeRefresh(): PublishSubject<String> = mediaTypeRefreshSubject

    fun currentPlaylist(): ConnectionInfoModel = playlistInfo()

    fun getConnection(): ConnectionInfoModel = playlistInfo()

    fun saveConnection(connection: ConnectionInfoModel) = setConnection(connection)

    /**
     * The JVM getter is renamed because its default name, isMobile, would clash with the
     * isMobile() function.
     */
    @get:JvmName("isMobileLayout")
    val isMobile: Boolean get() = isMobile()

    /** Content is due again once the playlist's last login is a day old (or it never logged in). */
    fun isRefreshNeeded(playlist: ConnectionInfoModel): Boolean =
        System.currentTimeMillis() - playlist.lastLoginDate > TimeUnit.DAYS.toMillis(1)

    // Movies / series screens (ShowDetailActivity, SeriesDetailActivity)
    /** The item chosen on a content screen; the series details and the player read it. */
    var selectedModel: BaseModel? = null

    /**
     * Returns the same value as selectedModel and getDashboardModel; setDashboardModel writes it.
     */
    fun currentModel(): BaseModel? = selectedModel

    fun getDashboardModel(): BaseModel? = selectedModel

    /** The episodes of the season being played, in the order the player steps through them. */
    var episodeList: ArrayList<Episodes> = ArrayList()
        /**
         * The setter is private, so only setEpisodeList or setPlaylist replace the list, and both
         * keep the reference the caller passes.
         */
        private set

    fun setEpisodeList(episodes: ArrayList<Episodes>) {
        episodeList = episodes
    }

    fun setPlaylist(list: ArrayList<Episodes>) = setEpisodeList(list)

    /**
     * A PublishSubject, so only subscribers present when a change is sent receive it.
     */
    private val selectedModelChanges: PublishSubject<BaseModel> = PublishSubject.create()

    /** An item whose stored state (favourite) a screen changed. */
    fun selectedModelSubject(): PublishSubject<BaseModel> = selectedModelChanges

    /**
     * Starts at false, so a new subscriber at once gets false or the last value sent.
     */
    private val parentalBehaviour: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** True when the parental control settings changed. */
    fun parentalBehaviourSubject(): BehaviorSubject<Boolean> = parentalBehaviour

    /** Locked categories and items ask for the PIN once a parental password is set. */
    fun isParentalLockEnabled(): Boolean =
        AppPreferences.getStoredString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD).isNotEmpty()

    // Player screen: what the screens opening the player hand over to it, and the ad settings.
    /** The details of the series being played, with its episodes. */
    var mediaInfoModel: MediaInfoModel? = null

    /** The programmes of the catch-up day being played, in order. */
    var catchupShows: ArrayList<CatchupShowModel> = ArrayList()

    val connectionInfoModel: ConnectionInfoModel get() = playlistInfo()

    /** The remote config holding the VAST ad settings. */
    fun appConfig(): ConfigModel = config()

    /** The ad mode the config names: VIBEN, else HIBEN. */
    fun isVibenMode(): Boolean = config().app_vast_ads_type.equals(PSType.VIBEN.name, true)

    /** Ads go away only with a purchase; billing here answers unpaid. */
    fun isAdsDisabled(): Boolean = false

    fun isDummyViewEnabled(): Boolean = config().app_dummy_view

    // Settings screen
    @get:JvmName("isTvDeviceState")
    val isTvDevice: Boolean get() = !isMobile()

    fun setMobileMode(isMobile: Boolean) = setMobileDevice(isMobile)

    @get:JvmName("isM3uLoginState")
    val isM3uLogin: Boolean get() = isLiveMode()

    @get:JvmName("currentPlaylistState")
    val currentPlaylist: ConnectionInfoModel get() = playlistInfo()

    /** A playlist that came from a login code carries the code's server info. */
    fun isCodeLogin(playlist: ConnectionInfoModel): Boolean = !playlist.codeLoginData.isNullOrEmpty()

    /**
     * Computed on every read, so each access returns a new list.
     */
    val languageList: ArrayList<LanguageModel>
        @JvmName("languageListState") get() = getLanguageList()

    val remoteConfig: ConfigModel get() = config()

    /** The parental password is asked once per run of the app. */
    var isPasswordRequired: Boolean = true

    /** Tells the screens that show content to read it again. */
    val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()

    /** Times show in 24-hour form unless 12 hours is chosen (applyTimeFormat). */
    var is24HourFormat: Boolean = true

    /** Scaled sizes apply on tablets (GeneralSetting_PlaybackSettingFragment). */
    fun isPlayerReady(): Boolean = isTablet()

    /**
     * For example, 14:05 shows as "14:05" in 24-hour form and as "02:05 PM" in 12-hour form in an
     * English locale.
     */
    fun timeFormatPattern(): String = if (is24HourFormat) "HH:mm" else "hh:mm a"

    /**
     * Set only through setTimeZoneChanged, which also copies the time zone.
     */
    var isTimeZoneChanged: Boolean = false
        private set

    /** The time zone chosen in the settings becomes the one the SDK dates its guide and times in. */
    fun setTimeZoneChanged(changed: Boolean) {
        // The copy below runs whether changed is true or false.
        isTimeZoneChanged = changed
        // Copies the stored zone id, or the default when none is stored, into ConfigStore's
        // preferences under PS_KEY_SETTINGS_TIME_ZONE; nothing is written when those preferences
        // are null, and apply() saves asynchronously.
        ConfigStore.sharedPreferences?.edit()?.putString(PreferenceKey.PS_KEY_SETTINGS_TIME_ZONE.name,
            AppPreferences.getString(PreferenceKey.KEY_SETTINGS_TIME_ZONE, AppConstants.defaultTimeZoneId))?.apply()
    }

    // CatchupDetailActivity (as mainViewModel)
    fun isTvDevice(): Boolean = !isMobile()

    /** The current connection (playlist) of the SDK; an empty one (uid 0) before any. */
    fun getCurrentUser(): ConnectionInfoModel = PurpleSDK.connection ?: ConnectionInfoModel()

    /** The item home opened a content screen with. */
    fun setDashboardModel(model: BaseModel?) {
        selectedModel = model
    }

    fun isParentalControlEnabled(): Boolean = isParentalLockEnabled()

    private val parentalLockFlow: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Whether locked content is unlocked; the current value first, then each change. */
    fun getParentalLockFlow(): BehaviorSubject<Boolean> = parentalLockFlow

    // PurchaseActivity, AnnouncementActivity
    /** Large screens get the scaled sizes, as [shouldScaleViews]. */
    fun isLargeScreen(): Boolean = shouldScaleViews()

    fun isLargeTextEnabled(): Boolean = shouldScaleViews()

    /** The remote config, whose announceArray holds the announcements. */
    fun getAnnouncementData(): ConfigModel = config()
}
