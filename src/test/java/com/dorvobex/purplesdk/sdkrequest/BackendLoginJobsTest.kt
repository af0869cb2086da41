package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import testsupport.LocalServerJobsTest

/**
 * The app-backend logins (code, QR, user id + PIN, MAC key, device activation) through PurpleSDK
 * as LoginViewModel / ProfileViewModel call them, against the local replacement server.
 */
class BackendLoginJobsTest : LocalServerJobsTest() {

    @Before
    fun loadConfig() {
        // the remote config names the backend URLs (onlineLogin, verifyDevice, ...)
        await<ConfigModel> {
            PSConfigRequest().ConfigRequestBuilder("https://endpoint.media.example/duplex/v1/main.json")
                .onResponse(it).onError { e -> throw AssertionError("config error ${e.errorCode}", e.t) }.execute()
        }
    }

    /** Runs a login builder the way the view models do: an Int on success, a PSError on failure. */
    private fun login(start: ((Int) -> Unit, (PSError) -> Unit) -> Unit): Any =
        await<Any> { done -> start({ done(it) }, { done(it) }) }

    private fun errorCode(result: Any) = (result as PSError).errorCode

    private fun connections(): List<ConnectionInfoModel> = runBlocking { db.connectionInfoDao.getAllConnections() }

    @Test
    fun codeLoginStoresTheCodesPlaylists() {
        // LoginViewModel.loginWithCode(isCodeLogin = true, code)
        assertEquals(1, login { ok, err -> PurpleSDK.codeLogin("123456").setAppName("Easy Player").onResponse(ok).onError(err).execute() })
        val stored = connections()
        assertEquals(setOf("Demo Xtream", "Demo M3U"), stored.map { it.playlistName }.toSet())
        assertTrue(stored.all { it.loginType == PSLoginType.CODELOGIN && it.loginCode == "123456" })
        // an unknown code: the reply holds no playlists
        assertEquals(8, errorCode(login { ok, err -> PurpleSDK.codeLogin("000000").setAppName("Easy Player").onResponse(ok).onError(err).execute() }))
    }

    @Test
    fun loginWithCodeTurnsTheDnsConfigIntoAConnection() {
        // LoginViewModel.loginWithCode(isCodeLogin = false, code)
        assertEquals(1, login { ok, err -> PurpleSDK.loginWithCode("4321").onResponse(ok).onError(err).execute() })
        val stored = connections().single()
        assertEquals(PSLoginType.LOGIN_WITH_CODE, stored.loginType)
        assertEquals("4321", stored.loginCode)
        assertEquals(PSConnectionType.PORTAL, stored.type)
        assertEquals(server.baseUrl(), stored.domainUrl)
        assertEquals("demo", stored.username)
        // an empty code: the server knows no such code
        assertEquals(1, errorCode(login { ok, err -> PurpleSDK.loginWithCode("").onResponse(ok).onError(err).execute() }))
        assertEquals(1, connections().size)
    }

    @Test
    fun qrCodeRegisterThenLogin() {
        assertEquals(1, login { ok, err -> PurpleSDK.qrCodeRegister().onResponse(ok).onError(err).execute() })
        val config = PurpleSDK.getConfig()!!
        assertTrue(config.qrUrl.startsWith(server.baseUrl() + "/qr/"))
        assertEquals(1, login { ok, err -> PurpleSDK.qrCodeLogin(config.qrCode).onResponse(ok).onError(err).execute() })
        val stored = connections().single()
        assertEquals(PSLoginType.QR_CODE, stored.loginType)
        assertEquals(config.qrCode, stored.loginCode)
        assertEquals(PSConnectionType.PORTAL, stored.type)
    }

    @Test
    fun userIdPinRegisterAndLogin() {
        assertEquals(4, login { ok, err -> PurpleSDK.userIdPinRegister("newuser", "5555").onResponse(ok).onError(err).execute() })
        // an id already taken
        assertEquals(13, errorCode(login { ok, err -> PurpleSDK.userIdPinRegister("demo", "9999").onResponse(ok).onError(err).execute() }))
        assertEquals(1, login { ok, err -> PurpleSDK.userIdPinLogin("demo", "1234").onResponse(ok).onError(err).execute() })
        val stored = connections()
        assertEquals(2, stored.size)
        assertTrue(stored.all { it.loginType == PSLoginType.USER_ID_PIN })
    }

    @Test
    fun macKeyPlaylistsBecomeConnections() {
        // LoginViewModel / ProfileViewModel.loginWithMacKey(macKey, appName)
        assertEquals(2, login { ok, err -> PurpleSDK.macKeyLogin("MACKEY01").setAppName("Easy Player").onResponse(ok).onError(err).execute() })
        val stored = connections().associateBy { it.playlistName }
        assertEquals(PSConnectionType.PORTAL, stored["Demo Xtream"]!!.type)
        assertEquals(server.baseUrl(), stored["Demo Xtream"]!!.domainUrl)
        assertEquals(PSConnectionType.PLAYLIST, stored["Demo M3U"]!!.type)
        assertTrue(stored["Demo M3U"]!!.domainUrl!!.startsWith(server.baseUrl() + "/get.php?"))
        assertTrue(stored.values.all { it.loginType == PSLoginType.MAC_KEY && it.loginCode == "MACKEY01" })
        // a MAC key the backend does not know: the device is not verified
        assertEquals(2, errorCode(login { ok, err -> PurpleSDK.macKeyLogin("WRONG").setAppName("Easy Player").onResponse(ok).onError(err).execute() }))
    }

    @Test
    fun activatedDevicePlaylistsBecomeConnections() {
        // LoginViewModel.activateDeviceLogin / ProfileViewModel.verifyDeviceCode(deviceCode, appName)
        assertEquals(1, login { ok, err -> PurpleSDK.activateDeviceLogin("DEV-2024").setAppName("Easy Player").onResponse(ok).onError(err).execute() })
        val stored = connections().single()
        assertEquals(PSLoginType.ACTIVATE_DEVICE, stored.loginType)
        assertEquals("DEV-2024", stored.loginCode)
        assertEquals(server.baseUrl(), stored.domainUrl)
        // a rejected activation reaches onError
        assertEquals(2, errorCode(login { ok, err -> PurpleSDK.activateDeviceLogin("NOPE").setAppName("Easy Player").onResponse(ok).onError(err).execute() }))
    }
}
