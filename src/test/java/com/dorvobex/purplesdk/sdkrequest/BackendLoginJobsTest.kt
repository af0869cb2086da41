/*
 * Runs five backend logins that the local server refuses, each through PurpleSDK's builders, and
 * checks that each ends in onError with its code. Afterwards no connection may be stored. Each
 * test depends on loadConfig having received the remote config first; a config failure stops the
 * test before any login runs.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import testsupport.LocalServerJobsTest

/**
 * What the app backend refuses in its logins (code, user id + PIN, MAC key, device activation),
 * through PurpleSDK as LoginViewModel / ProfileViewModel call them, against the local replacement
 * server; the logins that succeed run from their screens in LoginActivityTest.
 */
class BackendLoginJobsTest : LocalServerJobsTest() {

    /**
     * JUnit runs the superclass's startSdk before this, so Koin, the SDK and the local server are
     * already up.
     */
    @Before
    fun loadConfig() {
        // the remote config names the backend URLs (onlineLogin, verifyDevice, ...)
        await<ConfigModel> {
            // A config failure fails the test at once, with the request's throwable as the cause.
            PSConfigRequest().ConfigRequestBuilder("https://endpoint.media.example/duplex/v1/main.json")
                .onResponse(it).onError { e -> throw AssertionError("config error ${e.errorCode}", e.t) }.execute()
        }
    }

    /** Runs a login builder the way the view models do: an Int on success, a PSError on failure. */
    private fun login(start: ((Int) -> Unit, (PSError) -> Unit) -> Unit): Any =
        await<Any> { done -> start({ done(it) }, { done(it) }) }

    /**
     * Casts, so a login that succeeds fails the test with ClassCastException.
     */
    private fun errorCode(result: Any) = (result as PSError).errorCode

    private fun connections(): List<ConnectionInfoModel> = runBlocking { db.connectionInfoDao.getAllConnections() }

    @Test
    fun refusedLoginsReachOnErrorAndStoreNothing() {
        // an unknown code: the reply holds no playlists
        assertEquals(8, errorCode(login { ok, err -> PurpleSDK.codeLogin("000000").setAppName("Easy Player").onResponse(ok).onError(err).execute() }))
        // an empty code: the server knows no such code
        assertEquals(1, errorCode(login { ok, err -> PurpleSDK.loginWithCode("").onResponse(ok).onError(err).execute() }))
        // an id already taken
        assertEquals(13, errorCode(login { ok, err -> PurpleSDK.userIdPinRegister("demo", "9999").onResponse(ok).onError(err).execute() }))
        // a MAC key the backend does not know: the device is not verified
        assertEquals(2, errorCode(login { ok, err -> PurpleSDK.macKeyLogin("WRONG").setAppName("Easy Player").onResponse(ok).onError(err).execute() }))
        // a rejected activation
        assertEquals(2, errorCode(login { ok, err -> PurpleSDK.activateDeviceLogin("NOPE").setAppName("Easy Player").onResponse(ok).onError(err).execute() }))
        // Checked once after all five logins, so any refused login that stored a row fails here.
        assertEquals(0, connections().size)
    }
}
