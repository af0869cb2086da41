package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.alletec.player.viewmodels.SplashViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** Choosing a login method, then logging in through its form, to the home screen. */
class LoginActivityTest : AppTest() {

    /** LoginActivity showing the form of [type], once its view [field] is there. */
    private fun loginScreen(type: Int, field: Int): LoginActivity {
        val intent = Intent(app, LoginActivity::class.java).putExtra("loginType", type)
        val activity = start(LoginActivity::class.java, intent).get()
        waitUntil("the login form") { activity.findViewById<View>(field) != null }
        return activity
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun connections(): List<ConnectionInfoModel> {
        var list: List<ConnectionInfoModel>? = null
        PurpleSDK.db.connection().getAllConnections { list = it }
        waitUntil("the stored connections") { list != null }
        return list!!
    }

    /** The next screen is home, and the login stored its connection. */
    private fun assertLoggedIn(activity: Activity, loginType: PSLoginType): ConnectionInfoModel {
        assertEquals(DashboardActivity::class.java.name, nextScreen(activity).component!!.className)
        return connections().single().also { assertEquals(loginType, it.loginType) }
    }

    @Test
    fun aLoginOptionOpensItsForm() {
        val options = start(LoginOptionActivity::class.java).get()
        options.click(R.id.layoutM3u)
        val login = nextScreen(options)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(1, login.getIntExtra("loginType", -1))
        assertEquals("LoginOption", login.getStringExtra("isFrom"))
    }

    @Test
    fun xstreamFormLogsIn() {
        val activity = loginScreen(0, R.id.edtXstreamUrl)
        activity.type(R.id.edtXstreamPlaylistName, "Mine")
        activity.type(R.id.edtXstreamUsername, "demo")
        activity.type(R.id.edtXstreamPwd, "demo123")
        activity.type(R.id.edtXstreamUrl, server.baseUrl())
        activity.click(R.id.btnXstreamSubmit)
        val stored = assertLoggedIn(activity, PSLoginType.XSTREAM)
        assertEquals("Mine", stored.playlistName)
        assertEquals("demo", stored.username)
    }

    @Test
    fun anEmptyFieldShowsItsMessageAndStoresNothing() {
        val activity = loginScreen(0, R.id.edtXstreamUrl)
        activity.type(R.id.edtXstreamPlaylistName, "Mine")
        activity.type(R.id.edtXstreamUrl, server.baseUrl())
        activity.click(R.id.btnXstreamSubmit)
        assertEquals(app.getString(R.string.please_fill_all_details), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0, connections().size)
    }

    @Test
    fun m3uFormLogsIn() {
        val activity = loginScreen(1, R.id.edtPlaylistUrl)
        activity.type(R.id.edtPlayListName, "My M3U")
        activity.type(R.id.edtPlaylistUrl, "${server.baseUrl()}/get.php?username=demo&password=demo123&type=m3u_plus&output=ts")
        activity.click(R.id.btnAddPlaylistSubmit)
        assertEquals(PSPlaylistType.M3U, assertLoggedIn(activity, PSLoginType.M3U).playlistType)
    }

    @Test
    fun dnsCodeFormLogsIn() {
        // the remote config names the backend, as the splash screen loads it
        val splash = SplashViewModel()
        splash.loadConfig()
        waitUntil("the config") { splash.configResult().value != null }
        val activity = loginScreen(2, R.id.edtLoginCode)
        activity.type(R.id.edtLoginCode, "4321")
        activity.click(R.id.btnLoginWithCodeSubmit)
        assertEquals("4321", assertLoggedIn(activity, PSLoginType.LOGIN_WITH_CODE).loginCode)
    }
}
