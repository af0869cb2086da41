package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import config.ConfigData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import testsupport.LocalServerJobsTest

/**
 * The playlist logins (M3U, OneStream, DNS list) and the re-authentication, through PurpleSDK and
 * the request classes, against the local replacement server (stubs/server).
 */
class PlaylistLoginJobsTest : LocalServerJobsTest() {

    private fun connections() = runBlocking { db.connectionInfoDao.getAllConnections() }.orEmpty()

    private fun counts() = listOf(
        await<Long> { PurpleSDK.db.liveTv().getTotalLiveTvCount(it) },
        await<Long> { PurpleSDK.db.vod().searchAndSortCount(onDbOperation = it) },
        await<Long> { PurpleSDK.db.series().searchAndSortCount(onDbOperation = it) }
    )

    private fun m3uLogin(url: String, name: String) = await<Any> { done ->
        PurpleSDK.m3uLogin(url).setPlaylistName(name).setEpgUrl("${server.baseUrl()}/xmltv.php")
            .onResponse { done(it) }.onError { done(it) }.execute()
    }

    @Test
    fun m3uLoginStoresThePlaylistAndItsContentFillsTheDatabase() {
        val url = "${server.baseUrl()}/get.php?username=demo&password=demo123&type=m3u_plus&output=ts"
        assertEquals(1, m3uLogin(url, "My M3U"))
        val stored = connections().single()
        assertEquals(PSConnectionType.PLAYLIST, stored.type)
        assertEquals(PSPlaylistType.M3U, stored.playlistType)
        assertEquals("${server.baseUrl()}/xmltv.php", stored.epgUrl)
        assertEquals(stored.uid, PurpleSDK.connection!!.uid)
        // the same playlist again
        assertEquals(3, (m3uLogin(url, "My M3U") as PSError).errorCode)
        assertEquals(1, connections().size)

        // playlist.m3u: 3 channels (2 groups, 1 with catch-up), 2 movies, 2 series of 4 episodes
        assertEquals(3, await<Int?> { PurpleSDK.fetchM3UData().onResponse(it).onError(::failOn).execute() })
        assertEquals(listOf(3L, 2L, 2L), counts())
        assertEquals(2, await<List<*>> { PurpleSDK.db.liveTv().getChannelCategories(it) }.size)
        assertEquals(1L, await<Long> { PurpleSDK.db.liveTv().getTotalCatchupChannels(it) })
    }

    private fun oneStreamLogin(name: String, password: String) = await<Any> { done ->
        PSLoginRequest.XstreamLoginBuilder(server.baseUrl(), PSLoginType.ONESTREAM)
            .setPlaylistName(name).setUsername("demo").setPassword(password)
            .onResponse { done(it) }.onError { done(it) }.execute()
    }

    @Test
    fun oneStreamLoginStoresTheConnectionAndFetchesItsContent() {
        assertEquals(3, oneStreamLogin("Stream", "demo123"))
        val stored = connections().single()
        assertEquals(PSConnectionType.ONESTREAM, stored.type)
        assertTrue(!stored.codeModeToken.isNullOrEmpty())
        assertEquals(stored.uid, PurpleSDK.connection!!.uid)

        assertEquals(3, await<Int?> { PurpleSDK.fetchLiveTv().onResponse(it).onError(::failOn).execute() })
        assertEquals(3, await<Int?> { PurpleSDK.fetchVod().onResponse(it).onError(::failOn).execute() })
        assertEquals(3, await<Int?> { PurpleSDK.fetchSeries().onResponse(it).onError(::failOn).execute() })
        assertEquals(listOf(3L, 2L, 2L), counts())

        // a wrong password: the auth request is refused
        assertEquals(1, (oneStreamLogin("Other", "wrong") as PSError).errorCode)
        assertEquals(1, connections().size)
    }

    private fun dnsLogin(password: String, server: String? = null) = await<Any> { done ->
        val builder = PSLoginRequest.DnsLoginBuilder("demo", password).setPlaylistName("Picked")
        server?.let { builder.setDns(it) }
        builder.onResponse { done(it) }.onError { done(it) }.execute()
    }

    @Test
    fun dnsListLoginStoresTheFirstServerThatAnswers() {
        // the server list the app picks from: one that is down, then the local server
        get<ConfigData>(ConfigData::class.java).dnsData.dnsArray = listOf(
            DnsModel("down", "Down", "http://127.0.0.1:1"),
            DnsModel("local", "Local", server.baseUrl())
        )
        assertEquals(1, (dnsLogin("wrong") as PSError).errorCode)
        assertTrue(connections().isEmpty())

        assertEquals(2, dnsLogin("demo123"))
        val stored = connections().single()
        assertEquals(server.baseUrl(), stored.domainUrl)
        assertEquals(stored.uid, PurpleSDK.connection!!.uid)
        assertEquals("Active", runBlocking { db.xstreamUserInfoDao.getByConnectionId(stored.uid) }!!.account_status)

        // the server picked by its title: the same connection again
        assertEquals(2, dnsLogin("demo123", "Local"))
        assertEquals(stored.uid, connections().single().uid)
    }

    private fun reAuthenticate() = await<Any> { done ->
        PSAuthRequest.AuthBuilder().onResponse { done(it) }.onError { done(it) }.execute()
    }

    @Test
    fun reAuthenticationRefreshesTheAccountOfTheCurrentConnection() {
        assertEquals(4, (reAuthenticate() as PSError).errorCode)

        assertEquals(3, await<Any> { done ->
            PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName("Mine").setUsername("demo").setPassword("demo123")
                .onResponse { done(it) }.onError { done(it) }.execute()
        })
        val uid = PurpleSDK.connection!!.uid
        runBlocking { db.xstreamUserInfoDao.deleteAll() }

        assertEquals(0, reAuthenticate())
        val account = runBlocking { db.xstreamUserInfoDao.getByConnectionId(uid) }!!
        assertEquals("Active", account.account_status)
        assertEquals("1893456000", account.expiry_date)
    }
}
