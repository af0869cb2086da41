/*
 * Robolectric tests of PurchaseActivity, AnnouncementActivity, the reminder table behind
 * PurpleSDK.db.liveTvForSc(), and the splash screen's update flow. The purchase test sets
 * BillingManager's static test fields for owned subscriptions and prices, and clears them in
 * finally so that later tests meet an empty store. The update tests edit a copy of the server's
 * main config to turn on the version check, raise the version code and name an APK URL. They then
 * restart LocalServer on that copy and follow SplashActivity through the download to the installer
 * intent. loadConfig hands the config to AppViewModel the way the splash screen does.
 */
package com.alletec.player.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.DownloadCache
import com.alletec.player.utils_base.AppViewModel
import com.alletec.player.viewmodels.SplashViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import constants.PreferenceKey
import inappbilling.BillingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import testsupport.AppTest
import testsupport.PickedFolder
import java.io.File
import java.nio.file.Files

/** The plan screen with the unpaid billing stand-in, announcements, programme reminders and the app update. */
class PurchaseAnnouncementVpnUpdateTest : AppTest() {

    /**
     * A SplashViewModel loads the config from the server, and the wait ends once its result is
     * set.
     */
    private fun loadConfig() {
        val splash = SplashViewModel()
        splash.loadConfig()
        waitUntil("the config") { splash.configResult().value != null }
        // as the splash screen keeps it
        AppViewModel.setConfig(splash.configResult().value as ConfigModel)
    }

    @Test
    fun purchaseStaysUnpaidAndRestoreFindsOnlyWhatIsOwned() {
        // opened from home's header (remove ads)
        val home = start(DashboardActivity::class.java).get()
        // The remove-ads icon in home's header opens the plan screen.
        home.findViewById<View>(R.id.imgHeaderRemoveAds)!!.performClick()
        val opened = nextScreen(home)
        assertEquals(PurchaseActivity::class.java.name, opened.component!!.className)
        val screen = start(PurchaseActivity::class.java, opened).get()
        // With no store prices, all three plans are hidden.
        for (plan in intArrayOf(R.id.llSixMonth, R.id.llYearly, R.id.llLifeTime)) {
            assertEquals(View.GONE, screen.findViewById<View>(plan)!!.visibility)
        }
        // Tapping the hidden plans neither buys nor closes the screen.
        screen.findViewById<View>(R.id.llLifeTime)!!.performClick()
        screen.findViewById<View>(R.id.llYearly)!!.performClick()
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.txtRestorePurchase)!!.performClick()
        assertEquals(screen.getString(R.string.no_purchase_history_found), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        // a store that knows an owned yearly plan: its price shows and restore finds it
        BillingManager.testOwnedSubscriptions = listOf("yearly")
        BillingManager.testPrices = mapOf("yearly" to "9.99")
        // finally restores the empty store even when an assertion fails, because the fields
        // outlive this test.
        try {
            val owner = start(PurchaseActivity::class.java).get()
            assertEquals("9.99", owner.findViewById<TextView>(R.id.txtYearlyPrice)!!.text.toString())
            owner.findViewById<View>(R.id.txtRestorePurchase)!!.performClick()
            assertEquals(owner.getString(R.string.purchase_restore_successfully), ShadowToast.getTextOfLatestToast())
            // A restore that finds an owned plan closes the screen.
            assertTrue(owner.isFinishing)
        } finally {
            BillingManager.testOwnedSubscriptions = emptyList()
            BillingManager.testPrices = emptyMap()
        }
    }

    @Test
    fun homeHeaderOpensTheAnnouncementsOfTheConfig() {
        // The announcements come from the config, so it has to be loaded before home starts.
        loadConfig()
        val home = start(DashboardActivity::class.java).get()
        home.findViewById<View>(R.id.imgAnnouncement)!!.performClick()
        val screen = start(AnnouncementActivity::class.java, nextScreen(home)).get()
        val pager = screen.binding.pager
        waitUntil("the first announcement") { screen.findViewById<TextView>(R.id.tvTitle)?.text == "Welcome" }
        // The config holds two announcements, one page each.
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        // The pager keeps neighbouring pages alive, so the check looks for the resumed fragment
        // titled Maintenance rather than for any fragment.
        waitUntil("the second announcement") {
            screen.supportFragmentManager.fragments.any { it.isResumed && it.view?.findViewById<TextView>(R.id.tvTitle)?.text == "Maintenance" }
        }
    }

    @Test
    fun aReminderIsStoredListedChangesStatusAndIsDeleted() {
        val reminders = PurpleSDK.db.liveTvForSc()
        var list: List<LiveChannelModelForSc>? = null
        // reload clears list first, so the wait ends only on the answer to this getAll and not on
        // an earlier list.
        val reload = { list = null; reminders.getAll { list = it }; waitUntil("the reminders") { list != null } }
        var stored = false
        // The new reminder is for channel uid 7 and stream 101, with start 1000 and end 2000.
        reminders.insert(LiveChannelModelForSc(channelUid = 7, stream_id = "101", programme_title = "News", start_time = 1000, end_time = 2000)) { stored = true }
        waitUntil("stored") { stored }
        reload()
        assertEquals(listOf("News"), list!!.map { it.programme_title })
        // A stored reminder starts as PENDING.
        assertEquals(PSReminderStatus.PENDING, list!![0].status)

        var done = false
        // The status is changed through the uid that the table gave the stored row.
        reminders.updateStatus(list!![0].uid, PSReminderStatus.NOTIFIED) { done = true }
        waitUntil("status") { done }
        reload()
        assertEquals(PSReminderStatus.NOTIFIED, list!![0].status)

        done = false
        // Deleting by channel uid 7 removes the reminder inserted above, leaving the list empty.
        reminders.deleteByChannelUid(7) { done = true }
        waitUntil("deleted") { done }
        reload()
        assertTrue(list!!.isEmpty())
    }

    /** The splash screen with a newer version whose APK the config names: once [downloaded], Update on the install prompt gives the installer's intent. */
    private fun installerOfTheConfiguredUpdate(downloaded: () -> Boolean): Intent {
        val data = copyOfServerData()
        val main = data.resolve("main-config.json")
        // Each replace must match the config's text exactly; a string that no longer matches
        // leaves that setting unchanged without any error.
        Files.writeString(
            main, Files.readString(main)
                .replace("\"is_version_check_on\": false", "\"is_version_check_on\": true")
                .replace("\"version_code\": 1,", "\"version_code\": 1050,")
                .replace("\"version_url_apk\": \"\"", "\"version_url_apk\": \"{base}/apk/update.apk\"")
        )
        server.stop()
        server = LocalServer.start(0, data)
        // The new base URL is published under "easyplayer.server" before the splash screen starts.
        System.setProperty("easyplayer.server", server.baseUrl())
        AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, "Mobile")
        AppPreferences.put(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)

        val splash = start(SplashActivity::class.java).get()
        // The caller decides when the download is complete, by file size.
        waitUntil("the download") { downloaded() }
        waitUntil("the install prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The first button of the install prompt is Update.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        // The installer is started for a result, so its intent is read from the started-for-result
        // record.
        return shadowOf(splash).nextStartedActivityForResult.intent
    }

    /**
     * The name joins the package name with "1.0_1050.apk", and 1050 is the version code written
     * into the config.
     */
    private val apkName get() = app.packageName + "1.0_1050.apk"

    @Test
    fun theConfiguredUpdateDownloadsAndGoesToTheInstaller() {
        // the device's primary storage, where the app's external files folder lives
        val storage = Files.createTempDirectory("device").resolve("storage/emulated/0")
        // External storage is pointed at a temporary primary-storage folder so that the app's
        // download directory lands there.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        val apk = File(DownloadCache.downloadDirectory(app, "/" + app.getString(R.string.app_name)), apkName)
        // Complete means 18 × 512 = 9216 bytes.
        val install = installerOfTheConfiguredUpdate { apk.length() == 18L * 512 }
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
    }

    @Test
    fun anUpdateInAFolderFromTheDocumentPickerGoesToTheInstaller() {
        // the app's files folder is not on the primary storage: the APK goes to the folder that
        // the document picker gave (as the splash screen stores it)
        val (document, written) = PickedFolder.pickedFor(app, apkName)
        // Here the size is measured on what was written to the picked folder, again 9216 bytes.
        val install = installerOfTheConfiguredUpdate { written.size() == 18 * 512 }
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.action)
        // The installer is given the picked document's Uri, not a file path.
        assertEquals(document, install.data)
    }
}
