package com.alletec.player.utils_base

import android.app.Activity
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.AppConfig
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.DeviceUtils
import com.alletec.player.utils.MyApplication
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * The state the screens share for the whole process: the remote config (held by [AppConfig]),
 * the current connection, the VPN, the device type and the screen that started the app. Screens
 * and fragments reach this one object under the names their code uses (appViewModel, prefs ...).
 */
object AppViewModel {
    private var mainActivity: WeakReference<Activity>? = null
    private var connection: ConnectionInfoModel? = null
    var vpn: VPN = VPN()
        private set
    var isAccountLoading: Boolean = false
        private set
    private var mobileDevice: Boolean? = null

    /** The screen that started the app, closed again by [closeMainActivity]. */
    fun attach(activity: Activity) {
        mainActivity = WeakReference(activity)
    }

    fun closeMainActivity() {
        mainActivity?.get()?.finish()
        mainActivity = null
    }

    fun config(): ConfigModel = AppConfig.getInstance().configModel

    fun setConfig(config: ConfigModel) = AppConfig.getInstance().saveConfig(config)

    fun clearConfig() = AppConfig.getInstance().saveConfig(ConfigModel())

    fun setVpn(vpn: VPN) {
        this.vpn = vpn
    }

    fun setConnection(connection: ConnectionInfoModel) {
        this.connection = connection
        AppConfig.getInstance().saveConnection(connection)
    }

    /** The current playlist; an empty one before any connection is set. */
    fun playlistInfo(): ConnectionInfoModel = connection ?: ConnectionInfoModel()

    /** An M3U playlist has live channels only, so it opens on live TV instead of home. */
    fun isLiveMode(): Boolean = playlistInfo().playlistType == PSPlaylistType.M3U

    fun setAccountLoading(loading: Boolean) {
        isAccountLoading = loading
    }

    fun updateRequestCode(): Int = AppConfig.getInstance().updateRequestCode()

    fun marketRequestCode(): Int = 1043

    /** Mobile unless the device type chosen in onboarding is TV. */
    fun setMobileDevice(isMobile: Boolean) {
        mobileDevice = isMobile
    }

    fun isMobile(): Boolean = mobileDevice ?: !DeviceUtils.isTv()

    /** Large screens that are not TVs (tablets) get the compact layout. */
    fun isTabletLayout(): Boolean {
        val activity = mainActivity?.get() ?: return false
        return isMobile() && activity.resources.configuration.smallestScreenWidthDp >= 600
    }

    fun isTablet(): Boolean = isTabletLayout()

    fun getLanguageList(): ArrayList<LanguageModel> = AppConstants.LanguageOption.values()
        .mapTo(ArrayList()) { LanguageModel(it.languageCode, it.languageName) }

    // Login screens (LoginOptionActivity, MacKeyLoginFragment)
    /** Which login methods the remote config offers. */
    fun getSettings(): AppSettings = AppSettings(config())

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

    @get:JvmName("isMobileLayout")
    val isMobile: Boolean get() = isMobile()

    /** Content is due again once the playlist's last login is a day old (or it never logged in). */
    fun isRefreshNeeded(playlist: ConnectionInfoModel): Boolean =
        System.currentTimeMillis() - playlist.lastLoginDate > TimeUnit.DAYS.toMillis(1)

    // PurchaseActivity, AnnouncementActivity
    /** Large screens get the scaled sizes, as [shouldScaleViews]. */
    fun isLargeScreen(): Boolean = shouldScaleViews()

    fun isLargeTextEnabled(): Boolean = shouldScaleViews()

    /** The remote config, whose announceArray holds the announcements. */
    fun getAnnouncementData(): ConfigModel = config()
}
