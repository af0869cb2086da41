/*
 * Drives SplashActivity with Robolectric against the local server that AppTest starts, covering
 * first-run onboarding, the TV privacy screen, routing with a saved Xtream login, and the version
 * check's update dialog. Each test seeds AppPreferences before starting splash, because splash
 * reads them as it starts. endIntroVideo moves splash past its intro. nextScreen waits on the main
 * looper until splash starts another screen, and screenName reduces that intent to a simple class
 * name. serveVersion restarts the server on edited data, so it has to run before the splash it is
 * meant to affect starts.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.utils.AppPreferences
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import constants.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import server.LocalServer
import testsupport.AppTest
import testsupport.PickedFolder
import java.nio.file.Files
import java.util.Calendar

/** The app's start: first run with onboarding, the TV privacy screen, routing and the version check. */
class SplashJobsTest : AppTest() {

    /**
     * Robolectric's VideoView never plays, so the test fires the completion listener itself with a
     * null player; tests that wait for onboarding or the privacy screen call this first.
     */
    private fun endIntroVideo(splash: Activity) {
        val video = splash.findViewById<VideoView>(R.id.videoView)!!
        shadowOf(video).onCompletionListener.onCompletion(null)
    }

    /** A device whose onboarding is done, so splash goes straight to its config and routing. */
    private fun onboarded(deviceType: String) {
        // A device type plus the language flag stand for finished onboarding; KEY_USER_FIRST_TIME
        // is left unset here, so a TV still shows the privacy screen.
        AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, deviceType)
        AppPreferences.put(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
    }

    /**
     * For example, "com.alletec.player.activities.LoginActivity" gives "LoginActivity", and an
     * intent with no component, such as the APK install, gives null.
     */
    private fun screenName(intent: Intent) = intent.component?.className?.substringAfterLast('.')

    @Test
    fun firstRunGoesThroughOnboardingAndBackToSplash() {
        val splashController = start(SplashActivity::class.java)
        val splash = splashController.get()
        endIntroVideo(splash)
        val onboardingIntent = nextScreen(splash)
        assertEquals("OnBoardingActivity", screenName(onboardingIntent))
        assertTrue(onboardingIntent.getBooleanExtra("startup_device_select", false))
        // Splash is paused while onboarding is in front, as Android leaves it behind another
        // screen, and it is resumed only after the result is delivered.
        splashController.pause()

        // device type, then language, then "all set"
        val onboarding = start(OnBoardingActivity::class.java, onboardingIntent).get()
        val mobile = onboarding.findViewById<View>(R.id.ll_mobile)!!
        waitUntil("the device type page") { mobile.isShown }
        mobile.performClick()
        val languages = onboarding.findViewById<RecyclerView>(R.id.recycler_language)!!
        waitUntil("the language list") { languages.isShown && languages.childCount > 3 }
        // Child 3 of the language list is the entry whose code is "fr", as the assertion below
        // checks.
        languages.getChildAt(3).performClick()
        waitUntil("the last page") { onboarding.findViewById<View>(R.id.llAllSet)!!.isShown }
        onboarding.findViewById<View>(R.id.button_start)!!.performClick()

        assertTrue(onboarding.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
        assertEquals("Mobile", AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE))
        assertEquals("fr", AppPreferences.getString(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE))
        assertFalse(AppPreferences.getBoolean(PreferenceKey.KEY_USER_FIRST_TIME, true))

        // back on splash: the remote config loads (app_mode Universal) and the code login opens
        shadowOf(splash).receiveResult(onboardingIntent, Activity.RESULT_OK, Intent())
        splashController.resume()
        val login = nextScreen(splash)
        assertEquals("LoginActivity", screenName(login))
        assertEquals(2, login.getIntExtra("loginType", -1))
        assertTrue(PurpleSDK.codeModeConfigurations.universal)
    }

    @Test
    fun tvPrivacyScreenAgreeGoesOnAndExitCloses() {
        onboarded("TV")
        val splash = start(SplashActivity::class.java).get()
        endIntroVideo(splash)
        val agree = splash.findViewById<TextView>(R.id.btnIAgree)!!
        waitUntil("the privacy screen") { splash.findViewById<View>(R.id.grpIAgree)!!.isShown }
        assertFalse(agree.isEnabled)
        // the terms link on a TV with no browser: nothing opens it, and the screen stays
        shadowOf(app).checkActivities(true)
        tap(splash.findViewById(R.id.txtIAgreeMsg)!!)
        assertFalse(splash.isFinishing)
        // The Agree button stays disabled until this checkbox frame is clicked.
        splash.findViewById<View>(R.id.flCheckBox)!!.performClick()
        assertTrue(agree.isEnabled)
        agree.performClick()
        assertFalse(AppPreferences.getBoolean(PreferenceKey.KEY_USER_FIRST_TIME, true))
        assertEquals("LoginActivity", screenName(nextScreen(splash)))

        // a second device, first run again: Exit leaves the app
        AppPreferences.put(PreferenceKey.KEY_USER_FIRST_TIME, true)
        val other = start(SplashActivity::class.java).get()
        endIntroVideo(other)
        waitUntil("the privacy screen") { other.findViewById<View>(R.id.btnExit)!!.isShown }
        other.findViewById<View>(R.id.btnExit)!!.performClick()
        assertTrue(other.isFinishing)
        // Null means Exit started no screen at all.
        assertNull(shadowOf(other).nextStartedActivity)
    }

    @Test
    fun savedXtreamConnectionIsVerifiedAndOpensHome() {
        var result: Any? = null
        // The login runs against the local server before splash starts, so splash finds a saved
        // Xtream account; result holds either the response or the error, and the wait only needs
        // it to be non-null.
        PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName("Mine").setUsername("demo").setPassword("demo123")
            .onResponse { result = it }.onError { result = it }.execute()
        waitUntil("the login") { result != null }
        onboarded("Mobile")
        val splash = start(SplashActivity::class.java).get()
        assertEquals("DashboardActivity", screenName(nextScreen(splash)))
        // the account is checked once a day: today's date is kept
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), AppPreferences.getInt(PreferenceKey.CurrentDate))
    }

    /** Serves the main config with the given version fields. */
    private fun serveVersion(code: Int, name: String, force: Boolean, apk: String = "") {
        // Each replace matches only the exact default text in main-config.json, such as
        // "\"version_code\": 1,"; a default written any other way is left unchanged without an
        // error.
        val data = copyOfServerData()
        val main = data.resolve("main-config.json")
        Files.writeString(
            main, Files.readString(main)
                .replace("\"is_version_check_on\": false", "\"is_version_check_on\": true")
                .replace("\"version_code\": 1,", "\"version_code\": $code,")
                .replace("\"version_name\": \"1.0\"", "\"version_name\": \"$name\"")
                .replace("\"version_url\": \"\"", "\"version_url\": \"https://example.com/app\"")
                .replace("\"version_force_update\": false", "\"version_force_update\": $force")
                .replace("\"version_url_apk\": \"\"", "\"version_url_apk\": \"$apk\"")
        )
        // The new server runs on the edited copy at a free port (port 0), so the host property is
        // set again for the splash screens started after this.
        server.stop()
        server = LocalServer.start(0, data)
        System.setProperty("easyplayer.server", server.baseUrl())
    }

    private fun updateDialog(splash: Activity): android.app.Dialog {
        // getLatestDialog is null until a dialog has been created, so the check also waits for a
        // dialog to exist, not only for it to show.
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun versionCheck() {
        // an older version: no dialog, the app goes on
        serveVersion(1000, "4.0.0", force = false)
        onboarded("Mobile")
        assertEquals("LoginActivity", screenName(nextScreen(start(SplashActivity::class.java).get())))

        // a newer version: the update dialog; Cancel goes on
        serveVersion(1050, "4.2.0", force = false)
        val splash = start(SplashActivity::class.java).get()
        val dialog = updateDialog(splash)
        val cancel = dialog.findViewById<TextView>(R.id.txtDialogBtn2)!!
        tap(cancel)
        assertEquals("LoginActivity", screenName(nextScreen(splash)))

        // a store page and an APK: Update downloads the APK (percentage dialog) for the installer
        ShadowEnvironment.setExternalStoragePublicDirectory(Files.createTempDirectory("device").resolve("storage/emulated/0"))
        serveVersion(1050, "4.2.0", force = false, apk = "{base}/apk/update.apk")
        val updating = start(SplashActivity::class.java).get()
        tap(updateDialog(updating).findViewById(R.id.txtDialogBtn1)!!)
        assertEquals("application/vnd.android.package-archive", nextScreen(updating).type)
        // the app's folder off the primary storage: into the folder that the document picker gave
        ShadowEnvironment.setExternalStoragePublicDirectory(Files.createTempDirectory("device").resolve("mnt/sdcard"))
        val (document, _) = PickedFolder.pickedFor(app, "update.apk")
        val picked = start(SplashActivity::class.java).get()
        tap(updateDialog(picked).findViewById(R.id.txtDialogBtn1)!!)
        assertEquals(document, nextScreen(picked).data)

        // a forced update has no Cancel and can't be dismissed
        serveVersion(1050, "4.2.0", force = true)
        val forced = start(SplashActivity::class.java).get()
        val forcedDialog = updateDialog(forced)
        assertFalse(forcedDialog.findViewById<View>(R.id.txtDialogBtn2)!!.isShown)
        // The dialog is still showing after Back, so a forced update cannot be dismissed.
        forcedDialog.onBackPressed()
        assertTrue(forcedDialog.isShowing)
    }
}
