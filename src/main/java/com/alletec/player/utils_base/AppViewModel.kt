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
import java.lang.ref.WeakReference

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

    // Player screen: what the screens opening the player hand over to it, and the ad settings.
    /** The item the player was opened for (a movie, a series, a catch-up programme ...). */
    var selectedModel: BaseModel? = null

    /** The details of the series being played, with its episodes. */
    var mediaInfoModel: MediaInfoModel? = null

    /** The episodes of the season being played, in order. */
    var episodeList: ArrayList<Episodes> = ArrayList()
        private set

    fun setEpisodeList(episodes: ArrayList<Episodes>) {
        episodeList = episodes
    }

    /** The programmes of the catch-up day being played, in order. */
    var catchupShows: ArrayList<CatchupShowModel> = ArrayList()

    val connectionInfoModel: ConnectionInfoModel get() = playlistInfo()

    fun currentPlaylist(): ConnectionInfoModel = playlistInfo()

    /** The remote config holding the VAST ad settings. */
    fun appConfig(): ConfigModel = config()

    /** The ad mode the config names: VIBEN, else HIBEN. */
    fun isVibenMode(): Boolean = config().app_vast_ads_type.equals(PSType.VIBEN.name, true)

    /** Ads go away only with a purchase; billing here answers unpaid. */
    fun isAdsDisabled(): Boolean = false

    fun isDummyViewEnabled(): Boolean = config().app_dummy_view
}
