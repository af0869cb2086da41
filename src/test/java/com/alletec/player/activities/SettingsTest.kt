/*
 * Exercises the settings screen against the local server after an Xtream login made in @Before.
 * The same setup also pins the time zone to UTC and marks the first run as done. Sections are
 * reached through open, which scrolls the leanback menu until it finds the row titled for a
 * setting id. Lists that may never have been laid out are clicked through clickRow. Each test then
 * drives a section's views or fragments and checks what lands in AppPreferences, the SDK database
 * or the next started intent, polling with waitUntil where the work is asynchronous.
 */
package com.alletec.player.activities

import adapters.LanguageAdapter
import adapters.ParentalCategoryAdapter
import adapters.SettingAdapter
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.fragments.ParentalControl_CategoryFragment
import com.alletec.player.fragments.ParentalControl_ChangePasswordFragment
import com.alletec.player.fragments.ParentalControl_SelectOptionFragment
import com.alletec.player.fragments.ParentalControl_SetPasswordFragment
import com.alletec.player.fragments.Setting_SpeedTestFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import constants.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.util.TimeZone

/** The settings screen after an Xtream login: its sections and what they store. */
class SettingsTest : AppTest() {

    /**
     * The login answers through callbacks, so done counts responses and the wait ends at the first
     * one. An error throws an AssertionError from its callback instead.
     */
    @Before
    fun login() {
        var done = 0
        PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName("Mine").setUsername("demo").setPassword("demo123")
            .onResponse { done++ }.onError { throw AssertionError("login: ${it.errorCode}") }.execute()
        waitUntil("login") { done == 1 }
        // UTC makes the served expiry render as 00:00 whatever the host's zone, and the first
        // test's exact strings depend on that.
        AppPreferences.put(PreferenceKey.KEY_SETTINGS_TIME_ZONE, "UTC")
        // past the onboarding, so a stored language wins over the device's
        AppPreferences.put(PreferenceKey.KEY_USER_FIRST_TIME, false)
    }

    /** Clicks the menu row of a setting id. */
    private fun open(settings: SettingActivity, item: Int) {
        // The row is matched by its shown title, not by position, so a change in menu order
        // doesn't break callers. The title comes from the setting id's string resource, so it
        // follows the current locale.
        val title = settings.getString(AppConstants.SETTING_TITLE_RES_IDS[item])
        val grid = settings.binding.vgvSetting
        for (position in 0 until grid.adapter!!.itemCount) {
            // The grid only binds rows near the viewport. Each position is therefore scrolled to,
            // and the main looper idled to run the layout, before its holder is looked up.
            grid.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = grid.findViewHolderForAdapterPosition(position) as SettingAdapter.SettingHolder
            if (row.binding.txtTitle.text == title) {
                row.binding.layoutContainer.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
        }
        // Reaching here means no row carried the title, which is how callers assert that a section
        // is present.
        throw AssertionError("no menu row $title")
    }

    /**
     * Clicks a row of a list: by default its whole item view, or else the view the selector picks
     * from the holder.
     */
    private fun RecyclerView.clickRow(position: Int, view: (RecyclerView.ViewHolder) -> View = { it.itemView }) {
        // A list that has never been laid out has no holders. Measuring and laying it out at 600 ×
        // 900 pixels creates holders for the rows that fit in that area; rows beyond it stay
        // unbound.
        if (findViewHolderForAdapterPosition(position) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
            layout(0, 0, 600, 900)
        }
        view(findViewHolderForAdapterPosition(position)!!).performClick()
        // Idling runs what the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun sectionsOpenTheirPartsAndStoreTheChoices() {
        val settings = start(SettingActivity::class.java).get()
        val binding = settings.binding

        // the first section opens by itself with the served account
        waitUntil("account info") { binding.edtAccountStatus.text.toString() == "Active" }
        assertEquals("01-01-2030 00:00", binding.edtExpiryDate.text.toString())

        // 12-hour time: stored, and dates show in it
        open(settings, AppConstants.SETTING_ITEM_TIME_FORMAT)
        assertEquals(View.VISIBLE, binding.layoutTimeFormat.visibility)
        binding.layout12H.performClick()
        assertEquals(AppConstants.timeFormat12h, AppPreferences.getString(PreferenceKey.KEY_SETTINGS_TIME_FORMAT))
        open(settings, AppConstants.SETTING_ITEM_ACCOUNT_INFO)
        // With the 12-hour format stored, midnight becomes 12:00 AM. The account section is
        // reopened so it formats the date again.
        waitUntil("12-hour expiry") { binding.edtExpiryDate.text.toString() == "01-01-2030 12:00 AM" }

        // the player for movies, chosen in its popup
        open(settings, AppConstants.SETTING_ITEM_PLAYER_SELECTION)
        binding.edtPlayerMovies.performClick()
        // The player field opens a popup window, and its list is clicked through clickRow, which
        // lays the list out if needed.
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)!!.clickRow(0)
        assertEquals(AppConstants.builtInPlayerLabel, AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE))
        // Besides the label, a separate flag records that the user made the choice.
        assertTrue(AppPreferences.getBoolean(PreferenceKey.KEY_USER_SELECTED_PLAYER_MOVIES))
        assertEquals(AppConstants.builtInPlayerLabel, binding.edtPlayerMovies.text.toString())

        open(settings, AppConstants.SETTING_ITEM_DEVICE_TYPE)
        binding.layoutMobile.performClick()
        assertEquals("Mobile", AppPreferences.getString(PreferenceKey.KEY_DEVICE_TYPE))

        open(settings, AppConstants.SETTING_ITEM_CLEAR_CACHE)
        binding.btnClearCache.performClick()
        assertEquals(settings.getString(R.string.clear_cache_successfully), ShadowToast.getTextOfLatestToast())

        open(settings, AppConstants.SETTING_ITEM_GENERAL_SETTINGS)
        assertEquals(View.VISIBLE, binding.layoutGeneralSetting.visibility)
        // The general section's pager holds four pages.
        assertEquals(4, binding.viewPagerGeneralSetting.adapter!!.itemCount)

        open(settings, AppConstants.SETTING_ITEM_SPEED_TEST)
        waitUntil("speed test") { settings.supportFragmentManager.findFragmentById(R.id.layoutFragmentContainer) is Setting_SpeedTestFragment }

        // refresh all opens the download screen on a full refresh from the settings
        open(settings, AppConstants.SETTING_ITEM_REFRESH_DATA)
        binding.layoutRefreshAll.performClick()
        val fetch = nextScreen(settings)
        // The class name is compared as a string, so this checks only which screen was asked for.
        assertEquals("com.alletec.player.activities.FetchDataActivity", fetch.component!!.className)
        // The refresh request travels as a parcelable FetchDataModel under FETCH_DATA_MODEL, and
        // all three flags must be set.
        val model = fetch.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!
        assertTrue(model.isRefreshAll && model.isFromSetting && model.isFromMain)

        // a language: asked to restart, stored, and the app starts again from its launcher
        open(settings, AppConstants.SETTING_ITEM_CHANGE_LANGUAGE)
        // The ordinal is used as the list position, so this relies on the language list following
        // the enum's order.
        val french = AppConstants.LanguageOption.LANGUAGE_FRENCH.ordinal
        binding.vgvChooseLanguage.clickRow(french) { (it as LanguageAdapter.LanguageHolder).binding.layoutContainer }
        // The first dialog button confirms the restart.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        assertEquals("fr", AppPreferences.getString(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE))
        assertEquals("com.alletec.player.activities.SplashActivity", nextScreen(settings).component!!.className)
        assertTrue(settings.isFinishing)

        // the screens after the restart carry it; on a German device the consent entry stays
        val restarted = start(SettingActivity::class.java).get()
        // The device qualifiers are de-rDE, so a French locale here can only come from the stored
        // code.
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
        // open throws when no row has the title, so this call is itself the check that the consent
        // row is listed.
        open(restarted, AppConstants.SETTING_ITEM_USER_CONSENT)
    }

    @Test
    fun savingTheTimeZoneWithoutAPickKeepsTheStoredZone() {
        // a zone from the app's list other than the default
        val stored = TimeZone.getAvailableIDs().first { it != AppConstants.defaultTimeZoneId }
        AppPreferences.put(PreferenceKey.KEY_SETTINGS_TIME_ZONE, stored)
        val settings = start(SettingActivity::class.java).get()
        open(settings, AppConstants.SETTING_ITEM_TIME_FORMAT)
        // The chosen zone shows as its id followed by a hyphen and more text, so only the prefix
        // is checked.
        assertTrue(settings.binding.selectedTimeZone.text.startsWith("$stored-"))
        // Saving without picking another zone must write the stored id back unchanged.
        tap(settings.binding.btnTimeZoneSave)
        assertEquals(stored, AppPreferences.getString(PreferenceKey.KEY_SETTINGS_TIME_ZONE))
    }

    @Test
    fun parentalPasswordIsSetThenACategoryLockedAndThePasswordChanged() {
        var done = 0
        // Live TV is fetched first so the parental section has categories to list.
        PurpleSDK.fetchLiveTv().onResponse { done++ }.execute()
        waitUntil("live download") { done == 1 }
        val settings = start(SettingActivity::class.java).get()
        val fragments = settings.supportFragmentManager
        // Waits until the parental container holds a fragment of the given type and returns it
        // cast. Each step of the flow swaps the fragment in that one container.
        fun <F> shown(type: Class<F>): F {
            waitUntil(type.simpleName) { type.isInstance(fragments.findFragmentById(R.id.layoutParentalControl)) }
            return type.cast(fragments.findFragmentById(R.id.layoutParentalControl))!!
        }
        // Types text into the EditText with the given id under this view.
        fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

        open(settings, AppConstants.SETTING_ITEM_PARENTAL_CONTROL)
        // With no password stored, the section opens on setting one, and matching entries store it
        // as typed.
        shown(ParentalControl_SetPasswordFragment::class.java).requireView().apply {
            type(R.id.edtPCSetPwd, "2468")
            type(R.id.edtPCSetConfirmPwd, "2468")
            findViewById<View>(R.id.btnPCSetPwdSubmit)!!.performClick()
        }
        assertEquals("2468", AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD))

        // lock the first live category: stored in the database
        shown(ParentalControl_SelectOptionFragment::class.java).requireView().findViewById<View>(R.id.btnOptionLoadCategory)!!.performClick()
        val grid = shown(ParentalControl_CategoryFragment::class.java).requireView().findViewById<VerticalGridView>(R.id.vgvPCLiveTv)!!
        // The two categories come from the fetched live data.
        waitUntil("categories") { (grid.adapter?.itemCount ?: 0) == 2 }
        grid.clickRow(0) { (it as ParentalCategoryAdapter.ParentalCategoryViewHolder).binding.root }
        var locked: List<LiveChannelModel>? = null
        // The query is repeated on every poll because the lock is written asynchronously. It
        // checks the first category of searchAndSortCategory, taken to be grid row 0.
        waitUntil("lock stored") {
            PurpleSDK.db.liveTv().searchAndSortCategory { locked = it }
            locked?.first()?.parental_control == true
        }

        // a wrong old password is refused, the right one replaces it
        open(settings, AppConstants.SETTING_ITEM_ACCOUNT_INFO)
        // Leaving for another section and coming back restarts the parental flow. With a password
        // now stored, it opens on the options instead of setting one.
        open(settings, AppConstants.SETTING_ITEM_PARENTAL_CONTROL)
        shown(ParentalControl_SelectOptionFragment::class.java).requireView().findViewById<View>(R.id.btnOptionChangePwd)!!.performClick()
        shown(ParentalControl_ChangePasswordFragment::class.java).requireView().apply {
            type(R.id.edtOldPwd, "1111")
            type(R.id.edtNewPwd, "1357")
            type(R.id.edtConfirmNewPwd, "1357")
            findViewById<View>(R.id.btnChangePwdSubmit)!!.performClick()
            // The wrong old password leaves 2468 stored.
            assertEquals("2468", AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD))
            // Only the old password is retyped; the new and confirm fields still hold 1357.
            type(R.id.edtOldPwd, "2468")
            findViewById<View>(R.id.btnChangePwdSubmit)!!.performClick()
        }
        assertEquals("1357", AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD))
    }

    @Test
    fun speedTestMeasuresPingDownloadAndUploadAgainstTheLocalServer() {
        val settings = start(SettingActivity::class.java).get()
        open(settings, AppConstants.SETTING_ITEM_SPEED_TEST)
        var test: Setting_SpeedTestFragment? = null
        // The fragment is looked up on each poll until its view exists, since its binding is only
        // usable after that.
        waitUntil("speed test") {
            test = settings.supportFragmentManager.findFragmentById(R.id.layoutFragmentContainer) as? Setting_SpeedTestFragment
            test?.view != null
        }
        val binding = test!!.binding
        binding.startButton.performClick()
        // The start button stays disabled while the test runs, so its return to enabled marks the
        // end.
        assertTrue(!binding.startButton.isEnabled)
        waitUntil("the test's end") { binding.startButton.isEnabled }
        // Digits with dots or commas allow either decimal separator. An exact "0 ms" or "0 Mbps"
        // fails, so each figure must be a nonzero measurement against the local server.
        assertTrue(binding.pingTextView.text.matches(Regex("[0-9.,]+ ms")) && binding.pingTextView.text != "0 ms")
        for (rate in listOf(binding.downloadTextView.text, binding.uploadTextView.text)) {
            assertTrue("$rate", rate.matches(Regex("[0-9.,]+ Mbps")) && rate != "0 Mbps")
        }
    }
}
