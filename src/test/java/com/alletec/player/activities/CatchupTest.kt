/*
 * Drives CatchupDetailActivity and the catch-up row on home under Robolectric, after @Before has
 * logged in through Xtream and downloaded live TV from the local server. Loads and adapter updates
 * happen asynchronously, so each step polls with waitUntil before it reads a view. Rows are
 * reached with findViewHolderForAdapterPosition and clicked through their bindings. nextScreen
 * then gives the Intent the screen started, whose component and extras are checked. AppViewModel's
 * dashboard model is shared static state and is cleared after every test.
 */
package com.alletec.player.activities

import adapters.CatchupDateAdapter
import adapters.CatchupDescAdapter
import adapters.CategoryAdapter
import adapters.ChannelListAdapter
import adapters.VodDashAdapter
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import com.alletec.player.dialogs.CategoryDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.AppViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import constants.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Catch-up after an Xtream login and a download of the provider's live channels. */
class CatchupTest : AppTest() {

    @Before
    fun loginAndFetch() {
        // One counter serves both callbacks: it reaches 1 after login and 2 after the download,
        // and fetchLiveTv starts only once login has answered.
        var done = 0
        // An error throws at once with its code, so a refused login is reported as such instead of
        // leaving the wait unanswered.
        PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName("Mine").setUsername("demo").setPassword("demo123")
            .onResponse { done++ }.onError { throw AssertionError("login: ${it.errorCode}") }.execute()
        waitUntil("login") { done == 1 }
        PurpleSDK.fetchLiveTv().onResponse { done++ }.execute()
        waitUntil("live download") { done == 2 }
    }

    @After
    fun forgetHomeChoice() = AppViewModel.setDashboardModel(null)

    /**
     * Epoch seconds times 1000 gives Date its milliseconds; the label uses the JVM's default time
     * zone and US digits.
     */
    private fun day(seconds: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(seconds * 1000))

    @Test
    fun archiveChannelShowsItsDaysNewestFirstAndAProgrammePlaysFromTheArchive() {
        val catchup = start(CatchupDetailActivity::class.java).get()
        val channels = catchup.findViewById<VerticalGridView>(R.id.vgvChannelList)!!
        val days = catchup.findViewById<VerticalGridView>(R.id.vgvCatchupDate)!!
        val programmes = catchup.findViewById<VerticalGridView>(R.id.vgvCatchupDesc)!!

        // the fixed "All" category first, holding the one channel with an archive
        waitUntil("catch-up channels") { channels.adapter?.itemCount == 1 }
        // On first load the category label shows the fixed All entry.
        assertEquals(catchup.getString(R.string.all), catchup.findViewById<TextView>(R.id.txtCategoryType)!!.text.toString())

        // the channel's archive: its days, newest first, and the programmes of the first day
        (channels.findViewHolderForAdapterPosition(0) as ChannelListAdapter.ChannelViewHolder).binding.rootContainer.performClick()
        // A click on the channel loads its archive days; the cast is needed because currentList
        // belongs to CatchupDateAdapter.
        waitUntil("days") { (days.adapter as CatchupDateAdapter).itemCount == 2 }
        // Newest first means the larger value leads: 1704096000 is 36000 seconds after 1704060000.
        assertEquals(listOf(day(1704096000), day(1704060000)), (days.adapter as CatchupDateAdapter).currentList)
        // The first day's programmes load without a click on a day.
        waitUntil("programmes") { programmes.adapter?.itemCount == 2 }

        // Position 1 is the second programme of that day, and its title confirms which row is
        // clicked.
        val row = programmes.findViewHolderForAdapterPosition(1) as CatchupDescAdapter.CatchupDateHolder
        assertEquals("Morning News", row.binding.catchUpDescTitle.text.toString())
        row.binding.contentLayout.performClick()
        val player = nextScreen(catchup)
        assertEquals("com.alletec.player.activities.PlayerActivity", player.component!!.className)
        assertEquals("CATCHUP", player.getStringExtra("whatfrom"))
        // The start is formatted from the same epoch seconds as the first day label; 60 is the
        // programme length in minutes and 101 the stream id.
        val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Date(1704096000L * 1000))
        assertEquals(
            "${server.baseUrl()}/timeshift/demo/demo123/60/$start/101.ts",
            player.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!.media_url
        )
    }

    @Test
    fun aChannelChosenOnHomeOpensAmongTheRecentlyAddedWithItsDays() {
        val home = start(DashboardActivity::class.java).get()
        // The focus listener is called directly, because focus on the Catch Up button is what
        // fills the recent row.
        home.binding.btnCatchUp.onFocusChangeListener.onFocusChange(home.binding.btnCatchUp, true)
        waitUntil("recent catch-up channels") { home.binding.hgvRecentChannel.adapter?.itemCount == 1 }
        (home.binding.hgvRecentChannel.findViewHolderForAdapterPosition(0) as VodDashAdapter.LiveTvHolder)
            .binding.rootLayout.performClick()
        val opened = nextScreen(home)
        assertEquals(CatchupDetailActivity::class.java.name, opened.component!!.className)

        // The Intent that home started is passed on, so the catch-up screen gets the chosen
        // channel in its extras.
        val catchup = start(CatchupDetailActivity::class.java, opened).get()
        val category = catchup.findViewById<TextView>(R.id.txtCategoryType)!!
        // Opened from home, the screen selects Recently Added rather than All.
        waitUntil("recently added") { category.text.toString() == catchup.getString(R.string.recently_added) }
        val days = catchup.findViewById<VerticalGridView>(R.id.vgvCatchupDate)!!
        waitUntil("the chosen channel's days") { days.adapter?.itemCount == 2 }
    }

    @Test
    fun aLockedCategoryPickedInTheCategoryDialogAsksForThePin() {
        // The PIN that the dialog checks is stored in preferences before anything is locked.
        AppPreferences.put(PreferenceKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        var locked = false
        // Category 1 is marked locked, and the callback sets a flag so the wait lasts until the
        // write has finished.
        PurpleSDK.db.liveTv().updateParentalControl("1", true) { locked = true }
        waitUntil("lock") { locked }
        val catchup = start(CatchupDetailActivity::class.java).get()
        val channels = catchup.findViewById<VerticalGridView>(R.id.vgvChannelList)!!
        waitUntil("catch-up channels") { channels.adapter?.itemCount == 1 }

        // News, after All, Favorites and Recently Added, picked in the category dialog
        tap(catchup.findViewById(R.id.txtCategoryType)!!)
        waitUntil("picker") { ShadowDialog.getLatestDialog() is CategoryDialog }
        // categoryList is the dialog's grid; position 3 is its fourth row.
        val picker = (ShadowDialog.getLatestDialog() as CategoryDialog).categoryList
        waitUntil("picker rows") { picker.findViewHolderForAdapterPosition(3) != null }
        tap((picker.findViewHolderForAdapterPosition(3) as CategoryAdapter.CategoryHolder).binding.rootContainer)
        // The PIN dialog must be the latest dialog straight after the tap, with no wait.
        assertTrue(ShadowDialog.getLatestDialog() is PinDialog)

        // cancelled, the lock message stands in place of its channels
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPCPwdCancel)!!)
        val message = catchup.findViewById<TextView>(R.id.txtNoDataforChannelVgv)!!
        waitUntil("locked") { message.text == catchup.getString(R.string.parental_lock_msg) }
        // With the PIN cancelled the category stays selected but lists no channels.
        assertEquals(0, channels.adapter?.itemCount)
    }
}
