/*
 * Covers the login-option screen and each form LoginActivity shows for its int loginType extra,
 * from Xtream and M3U to codes, QR, a server list, user id and PIN, registration, MAC key and
 * device activation. Each test starts the screen with that extra and waits for one of the form's
 * views. It then fills and submits the form, checks through nextScreen that home opened, and reads
 * what was stored through the SDK's connection DAO. Forms that go through a backend first call
 * loadConfig, so the remote config names that backend. Two assertLoggedIn overloads check either
 * one stored connection or a set of playlists tied to one login code.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alletec.player.fragments.UserIdPinLoginFragment
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.AppViewModel
import com.alletec.player.viewmodels.SplashViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import constants.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** Choosing a login method, then logging in through its form, to the home screen. */
class LoginActivityTest : AppTest() {

    /** LoginActivity showing the form of [type], once its view [field] is there. */
    private fun loginScreen(type: Int, field: Int): LoginActivity {
        // The loginType extra picks the form; its views exist only once its fragment is attached,
        // hence the wait for field.
        val intent = Intent(app, LoginActivity::class.java).putExtra("loginType", type)
        val activity = start(LoginActivity::class.java, intent).get()
        waitUntil("the login form") { activity.findViewById<View>(field) != null }
        return activity
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun connections(): List<ConnectionInfoModel> {
        var list: List<ConnectionInfoModel>? = null
        // The DAO answers through a callback; a non-null list, even an empty one, shows that it
        // ran.
        PurpleSDK.db.connection().getAllConnections { list = it }
        waitUntil("the stored connections") { list != null }
        return list!!
    }

    /** The next screen is home, and the login stored its connection and made it current. */
    private fun assertLoggedIn(activity: Activity, loginType: PSLoginType): ConnectionInfoModel {
        assertEquals(DashboardActivity::class.java.name, nextScreen(activity).component!!.className)
        return connections().single().also {
            assertEquals(loginType, it.loginType)
            // AppViewModel.playlistInfo holds the current playlist, so a matching uid shows the
            // login made the stored row current.
            assertEquals(it.uid, AppViewModel.playlistInfo().uid)
        }
    }

    @Test
    fun aLoginOptionOpensItsForm() {
        val options = start(LoginOptionActivity::class.java).get()
        options.click(R.id.layoutM3u)
        val login = nextScreen(options)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // layoutM3u opens LoginActivity with loginType 1, the value loginScreen uses for the M3U
        // form below.
        assertEquals(1, login.getIntExtra("loginType", -1))
        assertEquals("LoginOption", login.getStringExtra("isFrom"))
        // the header names the app's version
        assertEquals("4.1.0", options.findViewById<TextView>(R.id.txtHeaderLogoVersionName)!!.text.toString())
    }

    /** The Xtream form filled in for the local server and submitted. */
    private fun submitXstreamForm(playlistName: String, username: String, password: String): LoginActivity {
        val activity = loginScreen(0, R.id.edtXstreamUrl)
        activity.type(R.id.edtXstreamPlaylistName, playlistName)
        activity.type(R.id.edtXstreamUsername, username)
        activity.type(R.id.edtXstreamPwd, password)
        // The server field gets the local base URL, so the submitted login goes to the local
        // server.
        activity.type(R.id.edtXstreamUrl, server.baseUrl())
        activity.click(R.id.btnXstreamSubmit)
        return activity
    }

    @Test
    fun xstreamFormLogsIn() {
        // This overload reads the connections after home opens, and single() requires exactly one
        // stored row.
        val stored = assertLoggedIn(submitXstreamForm("Mine", "demo", "demo123"), PSLoginType.XSTREAM)
        assertEquals("Mine", stored.playlistName)
        assertEquals("demo", stored.username)
    }

    @Test
    fun anEmptyFieldShowsItsMessageAndStoresNothing() {
        val activity = submitXstreamForm("Mine", "", "")
        // The toast is read without a wait, so the empty-field check has already run during the
        // click.
        assertEquals(app.getString(R.string.please_fill_all_details), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, connections().size)
    }

    @Test
    fun anExpiredAccountShowsItsMessageAndStoresNothing() {
        val activity = submitXstreamForm("Bob's", "bob", "gone22")
        // The local server reports bob's account as no longer active, so the form shows its
        // message and stays put.
        waitUntil("the message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_account_no_longer_active) }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, connections().size)
    }

    @Test
    fun m3uFormLogsIn() {
        val epg = "${server.baseUrl()}/xmltv.php?username=demo&password=demo123"
        // A local function, so the same form can be filled and submitted twice.
        fun submit() = loginScreen(1, R.id.edtPlaylistUrl).apply {
            type(R.id.edtPlayListName, "My M3U")
            type(R.id.edtPlaylistUrl, "${server.baseUrl()}/get.php?username=demo&password=demo123&type=m3u_plus&output=ts")
            type(R.id.edtEpgUrl, epg)
            click(R.id.btnAddPlaylistSubmit)
        }
        val stored = assertLoggedIn(submit(), PSLoginType.M3U)
        assertEquals(PSPlaylistType.M3U, stored.playlistType)
        // The EPG URL is stored exactly as typed.
        assertEquals(epg, stored.epgUrl)

        // the same playlist again is refused
        val again = submit()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.authentication_failed) }
        assertNull(shadowOf(again).nextStartedActivity)
        assertEquals(1, connections().size)
    }

    /** The remote config names the backend, as the splash screen loads it. */
    private fun loadConfig() {
        val splash = SplashViewModel()
        // configResult is read until it holds a value, which means the config has arrived.
        splash.loadConfig()
        waitUntil("the config") { splash.configResult().value != null }
    }

    /** The next screen is home, and the login stored one connection per playlist of the backend. */
    private fun assertLoggedIn(activity: Activity, loginType: PSLoginType, code: String?, vararg playlists: String) {
        assertEquals(DashboardActivity::class.java.name, nextScreen(activity).component!!.className)
        val stored = connections()
        assertEquals(playlists.toSet(), stored.map { it.playlistName }.toSet())
        // Every stored connection carries the same login type and the same code, or null where
        // none is given.
        assertTrue(stored.all { it.loginType == loginType && it.loginCode == code })
        // the first playlist the backend lists is current
        assertEquals(playlists.first(), AppViewModel.playlistInfo().playlistName)
    }

    @Test
    fun dnsCodeFormLogsIn() {
        loadConfig()
        val activity = loginScreen(2, R.id.edtLoginCode)
        activity.type(R.id.edtLoginCode, "4321")
        activity.click(R.id.btnLoginWithCodeSubmit)
        // Uses the two-argument overload, which checks one stored connection, then its loginCode.
        assertEquals("4321", assertLoggedIn(activity, PSLoginType.LOGIN_WITH_CODE).loginCode)
    }

    @Test
    fun loginCodeFormLogsIn() {
        loadConfig()
        val activity = loginScreen(9, R.id.edtLoginCode)
        activity.type(R.id.edtLoginCode, "123456")
        activity.click(R.id.btnLoginWithCodeSubmit)
        // The code yields two playlists from the backend; both are stored and the first listed
        // becomes current.
        assertLoggedIn(activity, PSLoginType.CODELOGIN, "123456", "Demo Xtream", "Demo M3U")
    }

    @Test
    fun qrCodeFormShowsItsPageAndLogsIn() {
        loadConfig()
        // the form registers a new code, shows its page and logs in with it
        val activity = loginScreen(4, R.id.txtQRCode)
        // Home opens straight after the screen starts, with no input typed.
        assertEquals(DashboardActivity::class.java.name, nextScreen(activity).component!!.className)
        val page = activity.findViewById<TextView>(R.id.txtQRCode)!!.text.toString()
        assertTrue(page, page.startsWith(server.baseUrl() + "/qr/"))
        val stored = connections().single()
        assertEquals(PSLoginType.QR_CODE, stored.loginType)
        // The stored code is the page URL's last path segment.
        assertEquals(page.substringAfterLast('/'), stored.loginCode)
        assertEquals(stored.uid, AppViewModel.playlistInfo().uid)
    }

    @Test
    fun dnsListFormLogsInToAServerOfTheConfig() {
        loadConfig()
        val activity = loginScreen(3, R.id.dnsDropDown)
        // the config's two servers; the second one picked
        activity.click(R.id.dnsDropDown)
        val servers = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(2, servers.size())
        // Runs the menu item whose id is 1; the label shown afterwards confirms the second server
        // was picked.
        servers.performIdentifierAction(1, 0)
        assertEquals("Local server (second)", activity.findViewById<TextView>(R.id.dnsDropDown)!!.text.toString())
        activity.type(R.id.edtDnsCodeLoginPlaylistName, "Picked")
        activity.type(R.id.edtDnsCodeLoginUsername, "demo")
        activity.type(R.id.edtDnsCodeLoginPwd, "demo123")
        activity.click(R.id.btnDnsCodeLoginSubmit)
        // The stored domainUrl is the local base URL, the address behind the picked server.
        assertEquals(server.baseUrl(), assertLoggedIn(activity, PSLoginType.XSTREAM).domainUrl)
    }

    @Test
    fun userIdPinFormLogsIn() {
        loadConfig()
        val activity = loginScreen(6, R.id.edtLoginId)
        activity.type(R.id.edtLoginId, "demo")
        activity.type(R.id.edtLoginPwd, "1234")
        activity.click(R.id.txtIdPinLogin)
        assertLoggedIn(activity, PSLoginType.USER_ID_PIN, null, "Demo Xtream", "Demo M3U")
    }

    @Test
    fun registerFormRegistersThenShowsTheLoginForm() {
        loadConfig()
        val activity = loginScreen(7, R.id.edtLoginConfirmPwd)
        activity.type(R.id.edtLoginId, "newuser")
        activity.type(R.id.edtLoginPwd, "5555")
        activity.type(R.id.edtLoginConfirmPwd, "5556")
        activity.click(R.id.txtIdPinRegister)
        // a differing confirmation is refused and sends nothing: the same id registers next
        assertEquals(app.getString(R.string.parental_password_mismatch), ShadowToast.getTextOfLatestToast())
        activity.type(R.id.edtLoginConfirmPwd, "5555")
        activity.click(R.id.txtIdPinRegister)
        waitUntil("the login form") { activity.supportFragmentManager.findFragmentById(R.id.fragmentLoginFrame) is UserIdPinLoginFragment }
        // Runs the fragment swap now, so the login form's views exist before the typing.
        activity.supportFragmentManager.executePendingTransactions()
        activity.type(R.id.edtLoginId, "newuser")
        activity.type(R.id.edtLoginPwd, "5555")
        activity.click(R.id.txtIdPinLogin)
        // the new id has no playlists yet: its login fails and stores nothing
        waitUntil("the failure") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.authentication_failed) }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, connections().size)
    }

    @Test
    fun macKeyFormLogsInWithTheKeyItShows() {
        loadConfig()
        // The form reads its key from preferences, as the next assertion shows.
        AppPreferences.put(PreferenceKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY, "MACKEY01")
        val activity = loginScreen(5, R.id.txtDeviceKey)
        assertEquals("MACKEY01", activity.findViewById<TextView>(R.id.txtDeviceKey)!!.text.toString())
        // No input is typed; the form logs in with the key it shows.
        assertLoggedIn(activity, PSLoginType.MAC_KEY, "MACKEY01", "Demo Xtream", "Demo M3U")
    }

    @Test
    fun activateDeviceFormLogsIn() {
        loadConfig()
        val activity = loginScreen(8, R.id.edtLoginActiveCode)
        activity.type(R.id.edtLoginActiveCode, "DEV-2024")
        activity.click(R.id.btnLoginCodeSubmit)
        // Activation stores one playlist, tied to the activation code.
        assertLoggedIn(activity, PSLoginType.ACTIVATE_DEVICE, "DEV-2024", "Demo Xtream")
    }
}
