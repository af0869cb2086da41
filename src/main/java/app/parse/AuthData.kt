/*
 * Holds the shared pieces the parse tasks need and starts each task on the IO scope. Every outcome
 * becomes an integer code, which launchOnMain delivers. Login replies go through storeLogin: it
 * checks the account, replaces the single account-info row, saves the connection and makes it
 * current. storeNewLogin first inserts a connection for new credentials and deletes it again when
 * storeLogin does not return 3. The entry points differ mostly in the success code their callers
 * expect: 3, 1 or -1.
 */
package app.parse

import app.config.ConfigStore
import app.database.ContentDao
import app.database.LiveChannelDao
import app.database.RefreshDataDao
import app.database.VodFavouriteDao
import app.json.getStringOrEmpty
import auth.AuthRequestParams
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import config.ConfigData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The parse and store side of the SDK requests: each entry point runs one task of this package on
 * [scope] (IO) and hands its result code back on the main thread. It also gives the tasks the
 * database, the config model ([holder]), the stream lists ([streamRepository]) and the current
 * connection ([session]).
 *
 * The current connection lives in ConfigStore; a login (the first playlist of those a backend
 * lists), a re-authentication, a profile switch ([processResponse], [handleResponse]) and
 * [PsConfigTask] make their connection current through [makeCurrent].
 *
 * Built by Koin as `AuthData(get(), get(), get())`.
 */
class AuthData(
    val database: PSDatabase,
    val holder: ConfigData,
    val streamRepository: StreamRepository
) {
    /**
     * The SupervisorJob keeps one failing task from cancelling the scope and the other tasks
     * running on it.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val session: LoginSession = LoginSession(holder)

    // Other names the tasks use for the same objects.
    val dnsInfo: LoginSession
        get() = session
    val userSession: ConnectionInfoModel
        get() = session.connection
    val authData: ConnectionInfoModel
        get() = session.connection
    val repository: StreamRepository
        get() = streamRepository
    val fAObjectBox: VodFavouriteDao
        get() = database.vodFavouriteDao
    val parentalControlObjectBox: ContentDao
        get() = database.contentDao
    val liveTvObjectBox: LiveChannelDao
        get() = database.liveChannelDao
    val refreshObjectBox: RefreshDataDao
        get() = database.refreshDataDao

    /** Makes [connection] the current one (stored in ConfigStore). */
    fun makeCurrent(connection: ConnectionInfoModel) {
        ConfigStore.setConnectionInfo(connection)
    }

    /**
     * DnsLoginTask: 1 when the config JSON was parsed into the config model, else 0; for an Xtream
     * or OneStream login the reply then becomes the stored connection ([storeNewLogin]).
     */
    fun parseDnsLogin(result: String, params: AuthRequestParams, callback: (Int) -> Unit) {
        scope.launch {
            DnsLoginTask(result, params, this@AuthData) { status ->
                if (status == 1 && (params.loginType == PSLoginType.XSTREAM || params.loginType == PSLoginType.ONESTREAM)) {
                    scope.launch {
                        val code = try { storeNewLogin(result, params) } catch (e: Exception) { 2 }
                        launchOnMain { callback(code) }
                    }
                } else {
                    // Other statuses and login types go back as the task reported them, without
                    // the switch to the main thread made in the other branch.
                    callback(status)
                }
            }.run()
        }
    }

    /**
     * An Xtream or OneStream login reply: stores the playlist as a new connection of the given
     * credentials, then checks and stores its account as [processResponse] does (3 stored and made
     * current; 4 account not active and 2 reply not usable, the new row then removed again).
     */
    private suspend fun storeNewLogin(reply: String, params: AuthRequestParams): Int {
        val oneStream = params.loginType == PSLoginType.ONESTREAM
        val connection = ConnectionInfoModel(
            playlistName = params.playlistName, domainUrl = params.baseUrl, epgUrl = params.epgUrl,
            username = params.username, password = params.password,
            type = if (oneStream) PSConnectionType.ONESTREAM else PSConnectionType.PORTAL,
            loginType = params.loginType ?: PSLoginType.XSTREAM,
            playlistType = if (oneStream) PSPlaylistType.ONESTREAM else PSPlaylistType.XSTREAM,
            createdDate = System.currentTimeMillis()
        )
        val dao = database.connectionInfoDao
        // updateConnection returns the new row id or -1. With -1 the model's own uid is used, and
        // storeLogin then looks up that uid.
        val id = dao.updateConnection(connection)
        params.uid = if (id != -1L) id else connection.uid
        val code = try { storeLogin(reply, params) } catch (e: Exception) { 2 }
        // Any code but 3 removes the row just created, so a rejected login leaves no connection
        // stored. Nothing is removed when the insert gave -1.
        if (code != 3 && id != -1L) dao.deleteConnectionByUid(id)
        return code
    }

    /**
     * LOGIN_WITH_CODE: the code's DNS config (ModelServerInfo JSON) is parsed as [parseDnsLogin]
     * does; then its live-TV server becomes the stored connection of this code (loginCode), the
     * config kept as its codeLoginData. 1 stored, 0 config not usable.
     */
    fun parseLoginWithCode(result: String, params: AuthRequestParams, callback: (Int) -> Unit) {
        scope.launch {
            DnsLoginTask(result, params, this@AuthData) { status ->
                if (status != 1) {
                    callback(status)
                } else {
                    scope.launch {
                        // Any exception while storing, such as from JSON that Gson cannot read, is
                        // reported as 0.
                        val code = try { storeCodeConnection(result, params) } catch (e: Exception) { 0 }
                        launchOnMain { callback(code) }
                    }
                }
            }.run()
        }
    }

    private suspend fun storeCodeConnection(config: String, params: AuthRequestParams): Int {
        val liveTv = Gson().fromJson(config, ModelServerInfo::class.java).serverInfo.livetv
        // A blank live-TV URL gives 0 before anything is stored.
        if (liveTv.url.isBlank()) return 0
        // The type text is compared with the enum name PORTAL, ignoring case. So "portal" or
        // "Portal" makes an Xtream portal connection, and any other value, empty included, makes
        // an M3U playlist.
        val portal = liveTv.type.equals(PSConnectionType.PORTAL.name, ignoreCase = true)
        val connection = ConnectionInfoModel(
            domainUrl = liveTv.url, epgUrl = liveTv.epgurl, username = liveTv.username, password = liveTv.password,
            type = if (portal) PSConnectionType.PORTAL else PSConnectionType.PLAYLIST,
            playlistType = if (portal) PSPlaylistType.XSTREAM else PSPlaylistType.M3U,
            loginType = PSLoginType.LOGIN_WITH_CODE, loginCode = params.code, codeLoginData = config,
            createdDate = System.currentTimeMillis()
        )
        // kept per code: a second login with the same code updates this row
        database.connectionInfoDao.insertConnectionList(arrayListOf(connection), params.code)
        makeCurrent(connection)
        return 1
    }

    /** QrCodeRegister: 1 stored, 2 "url" or "code" missing, 0 failure. */
    fun registerQrCode(result: Any?, callback: (Int) -> Unit) {
        QrCodeRegister(result, this, callback).register(scope)
    }

    /** PlaylistParser (MAC key / activate device playlists): the number of connections stored. */
    fun parsePlaylist(result: String, loginType: PSLoginType, key: String, callback: (Int) -> Unit) {
        scope.launch { PlaylistParser(result, loginType, key, this@AuthData, callback).parse() }
    }

    /** parsePlaylistCoroutine (MAC portal list): the number of connections stored. */
    fun parsePlaylist(response: String?, callback: (Int) -> Unit) {
        scope.launch { parsePlaylistCoroutine(this@AuthData, response, callback) }
    }

    /** M3uLoginCheck: -1 when this M3U playlist (name and URL) is already stored, else 0. */
    fun checkM3uLogin(url: String, name: String, callback: (Long) -> Unit) {
        M3uLoginCheck(name, url, this, callback).check(scope)
    }

    /**
     * LoginStatusChecker: -1 when a connection of this playlist name is stored, else 0. No stored
     * name equals null, so a null name gives 0.
     */
    fun checkLoginStatus(playlistName: String?, callback: (Long) -> Unit) {
        scope.launch {
            if (playlistName == null) {
                launchOnMain { callback(0L) }
            } else {
                LoginStatusChecker(this@AuthData, playlistName, callback).check()
            }
        }
    }

    /**
     * The reply of a DNS-list login (CredentialLoginAction's server loop, DnsInfoListener and
     * NestedDnsListener): the server that answered (params.baseUrl) is stored as a new connection
     * of the given credentials, as an Xtream login is ([storeNewLogin]). Success is reported as
     * -1, the form InitDnsCallback and NestedDnsCallback read; else 2, 4 as [processResponse].
     */
    fun processNewLogin(response: Any?, params: AuthRequestParams, callback: (Int) -> Unit) {
        scope.launch {
            // A reply that is not a String fails the cast. That exception, like any from storing,
            // is reported as 2. Success (3) is then sent as -1.
            val code = try { storeNewLogin(response as String, params) } catch (e: Exception) { 2 }
            launchOnMain { callback(if (code == 3) -1 else code) }
        }
    }

    /** Imports the VOD list of the current connection from Xtream / OneStream JSON. */
    suspend fun parseVod(
        loginType: PSLoginType,
        response: String,
        categories: ArrayList<CategoryModel>,
        onDone: () -> Unit
    ) = ParseVodCoroutine(this, loginType, response, categories, onDone)

    /** Parses a catch-up table; the callback gets the shows grouped by day. */
    suspend fun parseCatchup(
        json: String?,
        streamId: String,
        callback: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit
    ) = ParseCatchupCoroutine(json, streamId, callback)

    /**
     * Checks a login reply for a stored connection and makes that connection current. The
     * connection is the one with params.uid, or the current one when uid is 0 (re-authentication).
     *
     * Result codes: 3 done, 2 reply not usable, 4 account not active (Xtream user_info.auth 0 or a
     * status other than "Active"), 5 no such stored connection.
     *
     * An Xtream / OneStream reply must hold "user_info"; its user and server info replace the
     * stored XstreamUserInfoModel, and a OneStream token (params.token) is kept as the
     * connection's codeModeToken. A code-login connection keeps the reply as its codeLoginData.
     */
    fun processResponse(entity: Any?, progress: AuthRequestParams, iMainData: (Int) -> Unit) {
        scope.launch {
            val code = try {
                storeLogin(entity, progress)
            } catch (e: Exception) {
                2
            }
            launchOnMain { iMainData(code) }
        }
    }

    /** The login reply of a profile switch; the same job and codes as [processResponse]. */
    fun handleResponse(response: Any?, params: AuthRequestParams, callback: (Int) -> Unit) {
        processResponse(response, params, callback)
    }

    /** As [processResponse], but success is reported as -1 (the form LoginSdkCallback20 reads). */
    fun handleResult(response: Any?, params: AuthRequestParams, callback: (Int) -> Unit) {
        processResponse(response, params) { code -> callback(if (code == 3) -1 else code) }
    }

    private suspend fun storeLogin(response: Any?, params: AuthRequestParams): Int {
        // A reply that is not a String gives 2. Text that is not a JSON object makes JSONObject
        // throw, which processResponse reports as 2.
        val text = response as? String ?: return 2
        val reply = JSONObject(text)
        val dao = database.connectionInfoDao
        // A uid of 0 means the current connection, so a re-authentication needs no uid. An unknown
        // uid returns 5 before anything changes.
        val uid = if (params.uid != 0L) params.uid else session.connection.uid
        val connection = dao.getConnectionByUid(uid) ?: return 5

        // Code-login connections skip the account check and keep the whole reply text.
        if (connection.loginType == PSLoginType.CODELOGIN) {
            connection.codeLoginData = text
        } else {
            val userInfo = reply.optJSONObject("user_info") ?: return 2
            val status = userInfo.getStringOrEmpty("status")
            // A missing auth counts as 1, and an empty or missing status passes. So
            // {"user_info":{"auth":1}} is accepted, while {"user_info":{"status":"Expired"}}
            // returns 4. Status is compared ignoring case.
            if (userInfo.optInt("auth", 1) == 0 ||
                (status.isNotEmpty() && !status.equals("Active", ignoreCase = true))
            ) {
                return 4
            }
            // A missing server_info is read as an empty object, so storing goes on and its fields
            // are read from an object without them.
            val serverInfo = reply.optJSONObject("server_info") ?: JSONObject()
            val accountInfo = XstreamUserInfoModel(
                connectionId = connection.uid,
                username = userInfo.getStringOrEmpty("username"),
                password = userInfo.getStringOrEmpty("password"),
                account_status = status,
                expiry_date = userInfo.getStringOrEmpty("exp_date"),
                set_is_trial = userInfo.getStringOrEmpty("is_trial"),
                active_connection = userInfo.getStringOrEmpty("active_cons"),
                created_at = userInfo.getStringOrEmpty("created_at"),
                max_connection = userInfo.getStringOrEmpty("max_connections"),
                timezone = serverInfo.getStringOrEmpty("timezone"),
                port = serverInfo.getStringOrEmpty("port"),
                https_port = serverInfo.getStringOrEmpty("https_port"),
                server_protocol = serverInfo.getStringOrEmpty("server_protocol"),
                rtmp_port = serverInfo.getStringOrEmpty("rtmp_port"),
                timestamp_now = serverInfo.getStringOrEmpty("timestamp_now"),
                time_now = serverInfo.getStringOrEmpty("time_now"),
                url = serverInfo.getStringOrEmpty("url")
            )
            // One account-info row: the current connection's.
            database.xstreamUserInfoDao.deleteAll()
            database.xstreamUserInfoDao.insertAll(arrayOf(accountInfo))
            // The token replaces codeModeToken only when params carries one; otherwise the stored
            // token stays.
            params.token?.let { connection.codeModeToken = it }
        }
        // The date is saved before makeCurrent, so ConfigStore receives the updated model.
        connection.lastLoginDate = System.currentTimeMillis()
        dao.updateConnectionEntity(connection)
        makeCurrent(connection)
        return 3
    }
}

/** ParseLiveTvContinuation and ParseSeriesContinuation extend the same class under this name. */
typealias PsAuthData = AuthData
