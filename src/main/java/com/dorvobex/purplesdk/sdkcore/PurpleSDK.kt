/*
 * Holds app-wide SDK state that initialize sets once. It reads the current connection and config
 * from ConfigStore, resolves the database facade and event tracker from Koin, and hands out
 * request builders that each carry a fixed login or stream type. getMovieUrl, getSeriesEpisodeUrl
 * and getCatchupUrl build play URLs from the current connection's domain, username and password.
 * Koin must be started before initialize or any read of db, countly or macAddress, because those
 * call get().
 */
package com.dorvobex.purplesdk.sdkcore

import android.app.Application
import android.content.Context
import app.config.ConfigStore
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.PSCatchupRequest
import com.dorvobex.purplesdk.sdkrequest.PSCodeModeConfigurationsRequest
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import com.dorvobex.purplesdk.sdkrequest.PSDescriptionRequest
import com.dorvobex.purplesdk.sdkrequest.PSFetchDataRequest
import com.dorvobex.purplesdk.sdkrequest.PSLoginRequest
import com.dorvobex.purplesdk.sdkrequest.PSSwitchProfileRequest
import com.dorvobex.purplesdk.sdkrequest.PSVpnRequest
import config.ConfigData
import config.CountlyEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Runs the block on the main dispatcher and suspends the caller until it finishes.
 */
suspend fun launchOnMain(c: suspend CoroutineScope.() -> Unit) {
    // withContext returns only after c and its children finish, so code after launchOnMain sees
    // their effects.
    withContext(Dispatchers.Main) {
        c()
    }
}

/**
 * The SDK's entry point: the app initialises it once, then reads the current connection and config,
 * reaches the database through [db], and starts every login, fetch and detail request from here.
 * Members called both as a property and as getX() exist in both forms.
 */
object PurpleSDK : KoinComponent {

    var sdkContext: Context? = null
        private set

    var isTV: Boolean = false
        private set

    var language: String = ""
        private set

    var isConsent: Boolean = true
        private set

    fun initialize(context: Context, isTV: Boolean, language: String, isConsent: Boolean) {
        // The application context is kept rather than the caller's, so this object never holds on
        // to an Activity.
        sdkContext = context.applicationContext
        this.isTV = isTV
        this.language = language
        this.isConsent = isConsent
        // as? leaves application null instead of throwing when the context is not an Application.
        countly.application = context.applicationContext as? Application
    }

    /** The current connection (profile), or null before one is made current. */
    @get:JvmName("connection")
    val connection: ConnectionInfoModel?
        get() = if (ConfigStore.isConnected()) ConfigStore.getConnectionInfo() else null

    fun getConnection(): ConnectionInfoModel? = connection

    /** The remote config as last stored, or null when none is stored. */
    fun getConfig(): ConfigModel? = if (ConfigStore.hasConfig) ConfigStore.configModelInStorage else null

    /**
     * Each read builds a new PSCodeModeConfigurationsRequest and returns its init() result;
     * nothing is cached.
     */
    @get:JvmName("codeModeConfigurations")
    val codeModeConfigurations: PSCodeModeConfigurations
        get() = PSCodeModeConfigurationsRequest().init()

    fun getCodeModeConfigurations(): PSCodeModeConfigurations = codeModeConfigurations

    /** One facade per Koin container, so its builders share one scope and one database. */
    @get:JvmName("db")
    val db: PSDbRequest
        get() = get()

    fun getDb(): PSDbRequest = db

    /**
     * Resolved from Koin on every read; initialize sets its application field.
     */
    @get:JvmName("countly")
    val countly: CountlyEventTracker
        get() = get()

    fun getCountly(): CountlyEventTracker = countly

    /**
     * This property has no Java-style twin, so Java sees only the generated getMacAddress().
     */
    val macAddress: String
        get() = get<ConfigData>().macAddress()

    /**
     * Each of these calls only creates a builder. The login or stream type is fixed here, so one
     * builder class can serve several flows, as UserIdPinBuilder does for both login and register.
     */
    fun m3uLogin(url: String) = PSLoginRequest.M3ULoginBuilder(url, PSLoginType.M3U)

    fun xstreamLogin(url: String) = PSLoginRequest.XstreamLoginBuilder(url, PSLoginType.XSTREAM)

    fun qrCodeLogin(code: String) = PSLoginRequest.QrCodeLoginBuilder(code, PSLoginType.QR_CODE)

    /** Registration asks the server for a new code, so no code goes in. */
    fun qrCodeRegister() = PSLoginRequest.QrCodeLoginBuilder("", PSLoginType.QR_CODE_REGISTER)

    fun codeLogin(code: String) = PSLoginRequest.CodeLoginBuilder(code, PSLoginType.CODELOGIN)

    fun loginWithCode(code: String) = PSLoginRequest.LoginWithCodeBuilder(code, PSLoginType.LOGIN_WITH_CODE)

    fun macKeyLogin(macKey: String) = PSLoginRequest.MacKeyLoginBuilder(macKey, PSLoginType.MAC_KEY, true)

    fun activateDeviceLogin(code: String) =
        PSLoginRequest.ActivateDeviceLoginBuilder(code, PSLoginType.ACTIVATE_DEVICE, true)

    fun userIdPinLogin(userId: String, pin: String) =
        PSLoginRequest.UserIdPinBuilder(userId, pin, PSLoginType.USER_ID_PIN)

    fun userIdPinRegister(userId: String, pin: String) =
        PSLoginRequest.UserIdPinBuilder(userId, pin, PSLoginType.USER_ID_PIN_REGISTER)

    fun switchProfile(id: Long) = PSSwitchProfileRequest.SwitchProfileBuilder(id)

    fun getVpnList(url: String) = PSVpnRequest.VpnBuilder(url)

    fun fetchLiveTv() = PSFetchDataRequest.FetchDataBuilder(PSStreamType.LIVE)

    fun fetchVod() = PSFetchDataRequest.FetchDataBuilder(PSStreamType.VOD)

    fun fetchSeries() = PSFetchDataRequest.FetchDataBuilder(PSStreamType.SERIES)

    fun fetchM3UData() = PSFetchDataRequest.FetchDataBuilder(PSStreamType.M3U)

    fun fetchEpg() = PSFetchDataRequest.FetchDataBuilder(PSStreamType.EPG)

    fun getVodDetails(contentId: String) = PSDescriptionRequest.DescriptionBuilder(contentId, PSStreamType.VOD)

    fun getSeriesDetails(contentId: String) = PSDescriptionRequest.DescriptionBuilder(contentId, PSStreamType.SERIES)

    fun getCatchup(streamId: String) = PSCatchupRequest.CatchupBuilder(streamId)

    /** The play URL of a movie of the current connection. */
    fun getMovieUrl(streamId: String?, containerExtension: String?): String =
        playUrl("movie", streamId, containerExtension)

    /** The play URL of a series episode of the current connection. */
    fun getSeriesEpisodeUrl(id: String?, containerExtension: String?): String =
        playUrl("series", id, containerExtension)

    /**
     * The archive URL of a catch-up programme: the timeshift.php form when the connection's server
     * takes catch-up through it, else the path form; null without a current connection.
     */
    fun getCatchupUrl(model: CatchupShowModel, xstreamCatchupServer: Boolean): String? {
        val connection = connection ?: return null
        // Timestamps are Unix seconds: a show from 1 000 to 4 600 lasts 3 600 s, which is 60
        // minutes. A show under 60 s rounds down to 0 and is raised to 1.
        val minutes = ((model.stop_timestamp - model.start_timestamp) / 60).coerceAtLeast(1)
        // Seconds times 1000 give the milliseconds that Date takes. The pattern is formatted in
        // the device's default time zone, and Locale.US keeps the digits ASCII.
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Date(model.start_timestamp * 1000))
        // Both forms insert the stored username and password into the URL without URL encoding.
        return if (xstreamCatchupServer) {
            "${connection.domainUrl}/streaming/timeshift.php?username=${connection.username}" +
                "&password=${connection.password}&stream=${model.stream_id}&start=$start&duration=$minutes"
        } else {
            "${connection.domainUrl}/timeshift/${connection.username}/${connection.password}/$minutes/$start/${model.stream_id}.ts"
        }
    }

    private fun playUrl(kind: String, id: String?, containerExtension: String?): String {
        // Unlike getCatchupUrl this never returns null: without a connection it builds the URL
        // from a default ConnectionInfoModel.
        val connection = connection ?: ConnectionInfoModel()
        // Movie 42 with extension mkv gives domainUrl/movie/username/password/42.mkv; the string
        // template writes a null id or extension as the text null.
        return "${connection.domainUrl}/$kind/${connection.username}/${connection.password}/$id.$containerExtension"
    }
}
