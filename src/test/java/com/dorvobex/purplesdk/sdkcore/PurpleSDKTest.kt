/*
 * Checks PurpleSDK against a MockWebServer whose dispatcher answers every request with the same
 * active-account JSON. start runs these steps in this order: it starts Koin with
 * purpleSdkKoinModule, initializes the SDK, clears the stored current connection and takes
 * PSDatabase from Koin. get needs the started context, which is why Koin comes first. stop undoes
 * all of this so the next test can start Koin again. Tests store connections through the DAO and
 * wait in await for callbacks the SDK delivers on the main looper.
 */
package com.dorvobex.purplesdk.sdkcore

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.config.ConfigStore
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** PurpleSDK as the app drives it, with the SDK's own Koin module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurpleSDKTest {

    private val server = MockWebServer()
    private lateinit var db: PSDatabase

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // startKoin fails while a context is already running, which is why stop always ends with
        // stopKoin.
        startKoin {
            androidContext(app)
            modules(purpleSdkKoinModule)
        }
        PurpleSDK.initialize(app, isTV = true, language = "English", isConsent = true)
        ConfigStore.setConnectionInfo(null)
        db = get(PSDatabase::class.java)
        server.dispatcher = object : Dispatcher() {
            // The request is never inspected: every path, method and body gets this one reply.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"user_info":{"username":"u","password":"p","auth":1,"status":"Active","exp_date":"1900000000",""" +
                    """"is_trial":"0","active_cons":"0","max_connections":"1"},"server_info":{"url":"localhost","port":"80"}}"""
            )
        }
        server.start()
    }

    @After
    fun stop() {
        server.shutdown()
        db.close()
        stopKoin()
    }

    private fun connection(name: String) = runBlocking {
        db.connectionInfoDao.updateConnection(
            ConnectionInfoModel(
                playlistName = name, type = PSConnectionType.PORTAL, domainUrl = server.url("/").toString().trimEnd('/'),
                username = "u", password = name, loginType = PSLoginType.XSTREAM, playlistType = PSPlaylistType.XSTREAM
            )
        )
    }

    /** Runs [start], which must call back once, and waits for the main-thread delivery. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val result = ArrayList<T>()
        start { result.add(it) }
        // Up to 1000 rounds: each runs the main-looper tasks the SDK posted and sleeps 5 ms so
        // background work can go on, about 5 s in all before "no callback". single() makes a
        // second callback seen by then fail the test.
        repeat(1000) {
            if (result.isNotEmpty()) return result.single()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        throw AssertionError("no callback")
    }

    @Test
    fun switchProfileMakesAStoredConnectionCurrent() {
        assertNull(PurpleSDK.connection)
        assertNull(PurpleSDK.getConfig())
        connection("First")
        val second = connection("Second")
        val code = await<Int> { done -> PurpleSDK.switchProfile(second).onResponse(done).onError { throw AssertionError("error ${it.errorCode}") }.execute() }
        assertEquals(5, code)
        // switchProfile was given the value updateConnection returned, and afterwards both
        // getConnection and connection report that same row.
        assertEquals(second, PurpleSDK.getConnection()!!.uid)
        assertEquals("Second", PurpleSDK.connection!!.playlistName)
    }

    @Test
    fun errorsReachTheCallerThroughTheDispatcher() {
        // no current connection: nothing to fetch for
        val error = await<PSError> { PurpleSDK.fetchLiveTv().onError(it).execute() }
        assertEquals(4, error.errorCode)
    }
}
