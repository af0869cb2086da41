/*
 * Robolectric tests of DashboardActivity and ShowChannelDetailActivity, run after the @Before hook
 * has logged in to an Xtream account on the LocalServer and downloaded live TV, movies, series and
 * the EPG through PurpleSDK. They check home's recent row, its description panel with the
 * programme on air, and the navigation buttons. They also check cycling through categories on live
 * TV (All, Favorites, Recently added, then the provider's own), toggling a favourite, the player
 * intent of a channel, and the parental PIN on a locked category. Every check that follows an
 * asynchronous load first waits on an adapter count or a text.
 */
package com.alletec.player.activities

import adapters.ChannelListAdapter
import adapters.VodDashAdapter
import android.view.View
import android.widget.TextView
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.viewmodels.LiveTvViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import constants.PreferenceKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** Home and live TV after an Xtream login and a download of the provider's content. */
class HomeAndLiveTvTest : AppTest() {

    /**
     * done gains one for each success. The login must finish before the fetches start, because
     * PSFetchDataRequest fails with code 4 when there is no current connection.
     */
    @Before
    fun loginAndFetch() {
        var done = 0
        PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName("Mine").setUsername("demo").setPassword("demo123")
            .onResponse { done++ }.onError { throw AssertionError("login: ${it.errorCode}") }.execute()
        waitUntil("login") { done == 1 }
        // The four fetches run at the same time and set only onResponse, so a failed fetch leaves
        // done below 5 rather than throwing.
        PurpleSDK.fetchLiveTv().onResponse { done++ }.execute()
        PurpleSDK.fetchVod().onResponse { done++ }.execute()
        PurpleSDK.fetchSeries().onResponse { done++ }.execute()
        PurpleSDK.fetchEpg().onResponse { done++ }.execute()
        // 5 is the login plus the four fetches.
        waitUntil("content download") { done == 5 }
    }

    @Test
    fun homeShowsTheRecentRowAndItsSectionsOpenTheirScreens() {
        val home = start(DashboardActivity::class.java).get()
        // The three channels of the account fill the recent row.
        waitUntil("recent channels") { home.binding.hgvRecentChannel.adapter?.itemCount == 3 }

        // a channel in focus fills the description panel
        val card = home.binding.hgvRecentChannel.findViewHolderForAdapterPosition(0) as VodDashAdapter.LiveTvHolder
        // Focusing the first card makes it home's selectedModel, which drives the description
        // panel.
        card.binding.rootLayout.requestFocus()
        val channel = home.selectedModel as LiveChannelModel
        val panel = home.binding.includeLiveTvDesc
        assertEquals(channel.name, panel.root.findViewById<TextView>(R.id.txtChannelName)!!.text.toString())
        // the programme on air, read from the guide as the download stores it
        val now = System.currentTimeMillis()
        // The programme starts 60 000 ms before now and ends 3 600 000 ms after it, so it is on
        // air when the panel looks.
        val onAir = EPGModel(connectionId = channel.connectionId, epg_channel_id = channel.epg_channel_id, programme_title = "On Air", start_time = now - 60_000, end_time = now + 3_600_000)
        // It is inserted after the focus, so the panel has to pick up a guide row written later.
        runBlocking { get<PSDatabase>(PSDatabase::class.java).epgDao.insertAll(listOf(onAir)) }
        waitUntil("the programme on air") { panel.txtNowDesc.text.toString() == "On Air" }
        // Focus also starts a preview, seen as the dashboard's player being set.
        waitUntil("preview") { home.binding.exoPlayerDashboard.player != null }

        tap(home.binding.btnLiveTv)
        assertEquals(ShowChannelDetailActivity::class.java.name, nextScreen(home).component!!.className)
        // Movies is clicked rather than tapped, and its intent carries STREAM_TYPE VOD for
        // ShowDetailActivity.
        home.binding.btnMovie.performClick()
        val movies = nextScreen(home)
        assertEquals("com.alletec.player.activities.ShowDetailActivity", movies.component!!.className)
        assertEquals(PSStreamType.VOD, movies.getSerializableExtra("STREAM_TYPE"))
    }

    @Test
    fun liveTvListsChannelsByCategoryShowsTheGuideKeepsFavouritesAndPlays() {
        val live = start(ShowChannelDetailActivity::class.java).get()
        val binding = live.binding
        // All lists every channel, and its label carries the count.
        waitUntil("all channels") { binding.vgvChannel.adapter?.itemCount == 3 }
        assertEquals("All (3)", binding.txtCategoryType.text.toString())

        // the first channel: its guide from the XMLTV download, then the player with its stream
        val row = binding.vgvChannel.findViewHolderForAdapterPosition(0) as ChannelListAdapter.ChannelViewHolder
        // Clicking a channel starts PlayerActivity and also loads that channel's guide on this
        // screen.
        row.binding.rootContainer.performClick()
        val player = nextScreen(live)
        assertEquals("com.alletec.player.activities.PlayerActivity", player.component!!.className)
        val model = player.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!
        // The stream URL is the server base, then live, user, password and stream id with .ts.
        assertEquals("${server.baseUrl()}/live/demo/demo123/101.ts", model.media_url)
        assertEquals("101", player.getStringExtra("Stream_ids"))
        waitUntil("guide") { (binding.vgvEpgChannel.adapter?.itemCount ?: 0) > 0 }
        assertEquals("News One", binding.txtChannelName.text.toString())

        // favourite on: the Favorites category counts and lists it; off again: none
        binding.imgFavorite.performClick()
        // The favourite is set on the first channel, and next moves from All to Favorites.
        binding.btnNext.performClick()
        waitUntil("favourites") { binding.txtCategoryType.text.toString() == "Favorites (1)" && binding.vgvChannel.adapter?.itemCount == 1 }
        // Back from Favorites returns to All, where the first channel is clicked again before the
        // favourite is turned off.
        binding.btnPrev.performClick()
        waitUntil("all again") { binding.vgvChannel.adapter?.itemCount == 3 }
        (binding.vgvChannel.findViewHolderForAdapterPosition(0) as ChannelListAdapter.ChannelViewHolder).binding.rootContainer.performClick()
        binding.imgFavorite.performClick()
        binding.btnNext.performClick()
        waitUntil("no favourites") { binding.txtCategoryType.text.toString() == "Favorites (0)" && binding.vgvChannel.adapter?.itemCount == 0 }

        // the provider's categories follow the three fixed ones (each list loads before moving on)
        binding.btnNext.performClick()
        // Recently added comes third and, with this data, lists all 3 channels.
        waitUntil("recently added") { binding.txtCategoryType.text.startsWith("Recently") && binding.vgvChannel.adapter?.itemCount == 3 }
        binding.btnNext.performClick()
        // The first provider category holds 2 of the channels.
        waitUntil("first provider category") { binding.vgvChannel.adapter?.itemCount == 2 }

        // the live TV view model's "all channels" are the channels, not their categories
        val all = LiveTvViewModel().apply { loadAllChannels() }.allChannelsView
        waitUntil("all channels loaded") { all.value != null }
        // The order is the download's order of the channels.
        assertEquals(listOf("News One", "World Report", "Sports HD"), all.value!!.map { (it as LiveChannelModel).name })
    }

    @Test
    fun aLockedCategoryAsksForThePinAndOnlyTheRightPinOpensIt() {
        // The parental PIN is stored as 1234, and category "2" is locked before the screen opens.
        AppPreferences.put(PreferenceKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        var locked = false
        PurpleSDK.db.liveTv().updateParentalControl("2", true) { locked = true }
        waitUntil("lock") { locked }
        val live = start(ShowChannelDetailActivity::class.java).get()
        val binding = live.binding
        waitUntil("all channels") { binding.vgvChannel.adapter?.itemCount == 3 }

        // its channel tapped in All asks for the PIN too
        val sports = (binding.vgvChannel.adapter as ChannelListAdapter).channelList
            .indexOfFirst { (it as LiveChannelModel).name == "Sports HD" }
        (binding.vgvChannel.findViewHolderForAdapterPosition(sports) as ChannelListAdapter.ChannelViewHolder).binding.rootContainer.performClick()
        (ShadowDialog.getLatestDialog() as PinDialog).findViewById<View>(R.id.btnPCPwdCancel)!!.performClick()

        // back from All wraps to the last category, Sports, which is locked
        binding.btnPrev.performClick()
        // Moving back from All wraps to the last category, Sports, which is locked. It asks for
        // the PIN and shows no channels until the right PIN is given.
        val pin = ShadowDialog.getLatestDialog() as PinDialog
        assertEquals(0, binding.vgvChannel.adapter?.itemCount)
        // A wrong PIN keeps the dialog open and the list empty.
        pin.passwordInput.setText("0000")
        pin.findViewById<View>(R.id.btnPCPwdSubmit)!!.performClick()
        assertTrue(pin.isShowing)
        assertEquals(0, binding.vgvChannel.adapter?.itemCount)
        // Only the stored PIN unlocks the category, which then lists its single channel.
        pin.passwordInput.setText("1234")
        pin.findViewById<View>(R.id.btnPCPwdSubmit)!!.performClick()
        waitUntil("Sports channels") { binding.vgvChannel.adapter?.itemCount == 1 }
    }
}
