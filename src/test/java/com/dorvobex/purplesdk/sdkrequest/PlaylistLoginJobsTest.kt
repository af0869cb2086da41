/*
 * Runs three flows against the local server, checking what each step stores: a ONESTREAM login, a
 * login through the DNS list, and a re-authentication. Results come back through await from
 * LocalServerJobsTest. The helpers return Any, so a test can compare an Int reply or cast to
 * PSError. Connections are read straight from the DAO, and content totals through PurpleSDK.db
 * callbacks.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import config.ConfigData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import testsupport.LocalServerJobsTest

/**
 * The playlist logins no screen test reaches (OneStream, the SDK's DNS list) and the re-authentication, through PurpleSDK and
 * the request classes, against the local replacement server (stubs/server).
 */
class PlaylistLoginJobsTest : LocalServerJobsTest() {

    /**
     * orEmpty turns a null list from the DAO into an empty one.
     */
    private fun connections() = runBlocking { db.connectionInfoDao.getAllConnections() }.orEmpty()

    /**
     * Three awaits in turn: live, VOD, then series totals, matching the order of the expected
     * list.
     */
    private fun counts() = listOf(
        await<Long> { PurpleSDK.db.liveTv().getTotalLiveTvCount(it) },
        await<Long> { PurpleSDK.db.vod().searchAndSortCount(onDbOperation = it) },
        await<Long> { PurpleSDK.db.series().searchAndSortCount(onDbOperation = it) }
    )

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
        // The ONESTREAM login stores a non-empty codeModeToken and makes the new row the current
        // connection.
        assertTrue(!stored.codeModeToken.isNullOrEmpty())
        assertEquals(stored.uid, PurpleSDK.connection!!.uid)

        assertEquals(3, await<Int?> { PurpleSDK.fetchLiveTv().onResponse(it).onError(::failOn).execute() })
        assertEquals(3, await<Int?> { PurpleSDK.fetchVod().onResponse(it).onError(::failOn).execute() })
        assertEquals(3, await<Int?> { PurpleSDK.fetchSeries().onResponse(it).onError(::failOn).execute() })
        assertEquals(listOf(3L, 2L, 2L), counts())

        // a wrong password: the auth request is refused
        assertEquals(1, (oneStreamLogin("Other", "wrong") as PSError).errorCode)
        // The refused second login leaves the first row as the only one.
        assertEquals(1, connections().size)
    }

    /**
     * The server parameter shadows the LocalServer field inside this function. When it is null,
     * setDns is skipped and the builder works from the DNS list.
     */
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
        // A wrong password stores nothing, even though the second server in the list answers.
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
        // No connection is current yet, since startSdk cleared it, so there is nothing to
        // re-authenticate.
        assertEquals(4, (reAuthenticate() as PSError).errorCode)

        assertEquals(3, await<Any> { done ->
            PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName("Mine").setUsername("demo").setPassword("demo123")
                .onResponse { done(it) }.onError { done(it) }.execute()
        })
        val uid = PurpleSDK.connection!!.uid
        // Removing every stored account means the row read below can only have been written by the
        // re-authentication.
        runBlocking { db.xstreamUserInfoDao.deleteAll() }

        assertEquals(0, reAuthenticate())
        val account = runBlocking { db.xstreamUserInfoDao.getByConnectionId(uid) }!!
        assertEquals("Active", account.account_status)
        assertEquals("1893456000", account.expiry_date)
    }
}
