/*
 * Checks the SDK's network calls against the local server set up by LocalServerJobsTest: the
 * remote config, the EPG download, movie, series and catch-up details, the play URLs, and Xtream
 * login. Each callback-based call becomes a plain value through await, which hands the callback in
 * as it and returns what that callback receives, while errors go to failOn. Tests that need an
 * account first call loggedIn, which writes a connection row straight to the database and switches
 * the SDK to it. The URL builders then read that current connection, so loggedIn must run before
 * them.
 */
package app.m3u.login

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkrequest.PSConfigRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.LocalServerJobsTest

/** The network jobs through PurpleSDK, against the local replacement server (stubs/server). */
class NetworkJobsTest : LocalServerJobsTest() {

    /** Stores the provider account as a profile and switches to it, as the playlist screen does. */
    private fun loggedIn(): ConnectionInfoModel {
        // updateConnection is a suspend DAO call, so runBlocking waits for the insert; its result
        // is used as the uid that switchProfile is given.
        val uid = runBlocking {
            db.connectionInfoDao.updateConnection(
                ConnectionInfoModel(
                    playlistName = "Local", type = PSConnectionType.PORTAL, domainUrl = server.baseUrl(),
                    username = "demo", password = "demo123", loginType = PSLoginType.XSTREAM,
                    playlistType = PSPlaylistType.XSTREAM
                )
            )
        }
        // switchProfile makes the new row the SDK's current connection, and its response is
        // expected to be 5; PurpleSDK.connection is read only after this returns.
        assertEquals(5, await<Int> { PurpleSDK.switchProfile(uid).onResponse(it).onError(::failOn).execute() })
        // The non-null assertion fails here if the switch left no current connection; callers
        // build expected URLs from this model's domainUrl.
        return PurpleSDK.connection!!
    }

    @Test
    fun remoteConfigLoadsAndIsStored() {
        // The requested address is not the local server, yet the assertions below expect values
        // naming server.baseUrl(), so the stored config is what the local server supplies.
        val config = await<ConfigModel> {
            PSConfigRequest().ConfigRequestBuilder("https://endpoint.media.example/duplex/v1/main.json")
                .onResponse(it).onError(::failOn).execute()
        }
        assertEquals(server.baseUrl() + "/api/login", config.onlineLogin)
        // getConfig must return the same onlineLogin, showing that the SDK kept the config as well
        // as passing it to the callback.
        assertEquals(server.baseUrl() + "/api/login", PurpleSDK.getConfig()!!.onlineLogin)
        // the main config (Base64 four times) names the app mode
        assertEquals("Universal", config.app_mode)
        // The Universal app mode is expected to switch on the universal flag of
        // codeModeConfigurations.
        assertTrue(PurpleSDK.codeModeConfigurations.universal)
    }

    @Test
    fun epgDownloadStoresProgrammesInUtc() {
        // fetchEpg works on the current connection, so a profile is switched to first.
        loggedIn()
        assertEquals(3, await<Int?> { PurpleSDK.fetchEpg().onResponse(it).onError(::failOn).execute() })
        // getAllEpgs may return null, hence the !!; an empty list fails the next assertion.
        val programmes = runBlocking { db.epgDao.getAllEpgs() }!!
        assertTrue(programmes.isNotEmpty())
        // 2024-01-01 08:00 +0000
        assertTrue(programmes.any { it.epg_channel_id == "news.one" && it.start_time == 1704096000000L })
    }

    @Test
    fun detailsCatchupAndPlayUrls() {
        val connection = loggedIn()
        // Details arrive through onDescriptionResponse, and the movie counts as loaded if either
        // its name or its title is non-empty.
        val movie = await<MediaInfoModel> { PurpleSDK.getVodDetails("201").onDescriptionResponse(it).onError(::failOn).execute() }
        assertTrue(!movie.name.isNullOrEmpty() || !movie.title.isNullOrEmpty())
        val series = await<MediaInfoModel> { PurpleSDK.getSeriesDetails("301").onDescriptionResponse(it).onError(::failOn).execute() }
        assertEquals(2, series.seriesInfoModel!!.seasonList!!.size)
        // Catch-up programmes come grouped in a map of lists; flatten then first takes any one of
        // them and throws if there are none.
        val catchup = await<HashMap<String, ArrayList<CatchupShowModel>>> { PurpleSDK.getCatchup("101").onCatchupResponse(it).onError(::failOn).execute() }
        val show = catchup.values.flatten().first()
        // The timestamps are in seconds, so the difference over 60 gives minutes: a programme
        // whose timestamps are 3600 apart gives 60, the path segment after the password.
        val minutes = (show.stop_timestamp - show.start_timestamp) / 60
        assertTrue(PurpleSDK.getCatchupUrl(show, false)!!.startsWith("${connection.domainUrl}/timeshift/demo/demo123/$minutes/"))
        // Movie and episode URLs share one shape: domain, kind, username, password, then the id
        // with the given extension.
        assertEquals("${connection.domainUrl}/movie/demo/demo123/201.mp4", PurpleSDK.getMovieUrl("201", "mp4"))
        assertEquals("${connection.domainUrl}/series/demo/demo123/9.mkv", PurpleSDK.getSeriesEpisodeUrl("9", "mkv"))
    }

    /**
     * Unlike await with failOn, both the response and the error go to done, so a refused login
     * comes back as a PSError whose code can be checked; the result type is therefore Any.
     */
    private fun xstreamLogin(name: String, password: String) = await<Any> { done ->
        PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName(name).setUsername("demo").setPassword(password)
            .onResponse { done(it) }.onError { done(it) }.execute()
    }

    @Test
    fun xtreamLoginStoresTheConnectionAndItsAccount() {
        // The first login answers 3, and single() fails unless exactly one connection was stored.
        assertEquals(3, xstreamLogin("Mine", "demo123"))
        val stored = runBlocking { db.connectionInfoDao.getAllConnections() }.single()
        assertEquals(stored.uid, PurpleSDK.connection!!.uid)
        // The account details sit in their own table, looked up by the connection's uid.
        assertEquals("Active", runBlocking { db.xstreamUserInfoDao.getByConnectionId(stored.uid) }!!.account_status)

        // a wrong password: the provider refuses, nothing is stored
        assertEquals(2, (xstreamLogin("Other", "wrong") as PSError).errorCode)
        // a playlist name already stored
        assertEquals(3, (xstreamLogin("Mine", "demo123") as PSError).errorCode)
        // After both refusals the table still holds only the first connection.
        assertEquals(1, runBlocking { db.connectionInfoDao.getAllConnections() }.size)
    }
}
