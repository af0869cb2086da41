/*
 * Drives the movie and series browsers under Robolectric against a local server whose movie list
 * is the stub data plus 300 generated entries in category 10. Before each test, loginAndFetch
 * restarts the server on that enlarged data, logs in with Xtream credentials and waits for both
 * content downloads, counting every callback in one shared counter, and then forces the non-mobile
 * layout; the After step restores the device type DeviceUtils detects. The tests start
 * ShowDetailActivity or SeriesDetailActivity, poll with waitUntil for adapter counts and texts,
 * click views and check the intents that nextScreen returns.
 */
package com.alletec.player.activities

import adapters.CategoryAdapter
import adapters.ChannelListAdapter
import adapters.EpisodeAdapter
import adapters.SeasonAdapter
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.dialogs.CategoryDialog
import com.alletec.player.dialogs.PinDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.DeviceUtils
import com.alletec.player.utils_base.AppViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import constants.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import server.LocalServer
import testsupport.AppTest
import java.nio.file.Files
import java.nio.file.Path

/**
 * Movies and series after an Xtream login and a download of the provider's content; the provider
 * serves 300 more movies in Action than its own data, so All has two pages (300 a page).
 */
class MoviesAndSeriesTest : AppTest() {

    @Before
    fun loginAndFetch() {
        // The server AppTest started is stopped and replaced by one serving the copied data, and
        // the system property then points the app at the new base URL.
        server.stop()
        server = LocalServer.start(0, dataWithManyMovies())
        System.setProperty("easyplayer.server", server.baseUrl())
        // One counter serves all three callbacks: login must bring it to 1 before the fetches
        // start, and the two fetches together bring it to 3 in whichever order they answer.
        var done = 0
        PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName("Mine").setUsername("demo").setPassword("demo123")
            .onResponse { done++ }.onError { throw AssertionError("login: ${it.errorCode}") }.execute()
        waitUntil("login") { done == 1 }
        PurpleSDK.fetchVod().onResponse { done++ }.execute()
        PurpleSDK.fetchSeries().onResponse { done++ }.execute()
        waitUntil("content download") { done == 3 }
        // This is set after the download so every screen the tests start takes the non-mobile
        // path; the After method puts back the detected value.
        AppViewModel.setMobileDevice(false)
    }

    @After
    fun deviceTypeAsDetected() = AppViewModel.setMobileDevice(!DeviceUtils.isTv())

    private fun dataWithManyMovies(): Path {
        // The stub data is looked for in the module directory and then in its parent, so the test
        // runs from either; first throws NoSuchElementException if neither exists.
        val source = listOf(Path.of("stubs/server/data"), Path.of("../stubs/server/data")).first { Files.isDirectory(it) }
        val dir = Files.createTempDirectory("movies")
        // Every stub file is copied first, so rewriting movies.json below replaces only the copy
        // and leaves the source untouched.
        Files.list(source).use { files -> files.forEach { Files.copy(it, dir.resolve(it.fileName)) } }
        // Dropping the closing bracket lets the extras be appended inside the same JSON array, and
        // the bracket is put back when the file is written.
        val served = Files.readString(source.resolve("movies.json")).trim().removeSuffix("]")
        // Entry i gets num i+2 and stream_id 1000+i, so entry 1 has id 1001 and entry 300 has id
        // 1300, all in category 10.
        val extra = (1..300).joinToString(",") {
            """{"num": ${it + 2}, "name": "Extra $it", "stream_type": "movie", "stream_id": ${1000 + it}, "stream_icon": "", "rating": "5", "added": "1600000000", "category_id": "10", "container_extension": "mp4"}"""
        }
        Files.writeString(dir.resolve("movies.json"), "$served,$extra]")
        return dir
    }

    /**
     * The STREAM_TYPE extra set to VOD makes ShowDetailActivity browse movies.
     */
    private fun movies(): ShowDetailActivity =
        start(ShowDetailActivity::class.java, Intent().putExtra("STREAM_TYPE", PSStreamType.VOD)).get()

    /**
     * The !! fails at once when the id is not in the activity's layout, instead of later on a null
     * view.
     */
    private fun <V : android.view.View> android.app.Activity.v(id: Int): V = findViewById<V>(id)!!

    /**
     * Same lookup for dialogs, used for the PIN dialog's buttons.
     */
    private fun <V : android.view.View> android.app.Dialog.v(id: Int): V = findViewById<V>(id)!!

    private fun ShowDetailActivity.list(): RecyclerView = v(R.id.vgvChannelList)

    /**
     * Reads the titles the adapter holds rather than the drawn rows, so it sees every row of a
     * page; a null name becomes an empty title.
     */
    private fun ShowDetailActivity.rows(): List<String> =
        (list().adapter as ChannelListAdapter).channelList.map { (it as VodModel).name.orEmpty() }

    @Test
    fun moviesPageSearchKeepFavouritesAndPlay() {
        val movies = movies()
        val category = movies.v<android.widget.TextView>(R.id.txtCategoryType)
        // All opens with only its first page: 300 of the 302 rows that the next-page step below
        // expects.
        waitUntil("first page of All") { category.text == "All" && movies.list().adapter?.itemCount == 300 }

        // near the end of the page the next one is appended
        movies.list().scrollToPosition(299)
        // Scrolling lays out row 299 only later, so its view holder must be waited for before it
        // can be taken and focused.
        waitUntil("row 299") { movies.list().findViewHolderForAdapterPosition(299) != null }
        (movies.list().findViewHolderForAdapterPosition(299) as ChannelListAdapter.ChannelViewHolder).binding.rootContainer.requestFocus()
        // 302 is both pages together: the 300 generated movies plus the 2 from the served data.
        movies.list().scrollToPosition(290)
        waitUntil("second page") { movies.list().adapter?.itemCount == 302 }

        // a search finds the served title, which is then shown and plays with its movie URL
        movies.v<android.widget.EditText>(R.id.edtSearch).apply { setText("Laugh") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search runs through the editor action, and the list must shrink to the single served
        // title before its details are read.
        waitUntil("search") { movies.rows() == listOf("Laugh Track") }
        waitUntil("details") { movies.v<android.widget.TextView>(R.id.txtPlot).text == "Two neighbours share one sitcom set." }
        movies.v<android.view.View>(R.id.btnWatchNowSD).performClick()
        val player = nextScreen(movies)
        assertEquals("com.alletec.player.activities.PlayerActivity", player.component!!.className)
        // The expected URL is built from stream 202 and its mkv container, so the found row's id
        // and extension are what reach the player.
        assertEquals(PurpleSDK.getMovieUrl("202", "mkv"), player.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!.media_url)

        // marked as favourite, it is what Favorites lists
        movies.v<android.view.View>(R.id.imgFavoriteMovie).performClick()
        // Next from All moves to Favorites, which must hold only the movie just marked.
        movies.v<android.view.View>(R.id.btnNextCategory).performClick()
        waitUntil("favourites") { category.text == "Favorites" && movies.rows() == listOf("Laugh Track") }

        // the picker counts All and Favorites from the db and opens the category picked
        movies.v<android.view.View>(R.id.txtCategoryType).performClick()
        waitUntil("picker") { ShadowDialog.getLatestDialog() is CategoryDialog }
        val picker = (ShadowDialog.getLatestDialog() as CategoryDialog).categoryList
        // Waiting for row 4 makes sure at least five picker rows are laid out before any is read.
        waitUntil("picker rows") { picker.findViewHolderForAdapterPosition(4) != null }
        val row = { i: Int -> picker.findViewHolderForAdapterPosition(i) as CategoryAdapter.CategoryHolder }
        // Row 0 is All with 302 and row 1 is Favorites with 1; Comedy sits at position 4.
        assertEquals("302", row(0).binding.txtCategoryCount.text.toString())
        assertEquals("1", row(1).binding.txtCategoryCount.text.toString())
        assertEquals("Comedy", row(4).binding.txtCategoryName.text.toString())
        row(4).binding.rootContainer.performClick()
        waitUntil("Comedy") { category.text == "Comedy" && movies.rows() == listOf("Laugh Track") }
    }

    @Test
    fun aLockedCategoryAsksForThePinAndAWrongPinKeepsItClosed() {
        // The PIN and the lock on category 11 are both stored, the lock confirmed through its
        // callback, before the screen starts and reads them.
        AppPreferences.putString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        var locked = false
        PurpleSDK.db.vod().updateParentalControl("11", true) { locked = true }
        waitUntil("lock") { locked }
        val movies = movies()
        val category = movies.v<android.widget.TextView>(R.id.txtCategoryType)
        waitUntil("All") { category.text == "All" && movies.list().adapter?.itemCount == 300 }

        // back from All wraps to the last category, Comedy, which is locked
        movies.v<android.view.View>(R.id.btnPrevCategory).performClick()
        val pin = ShadowDialog.getLatestDialog() as PinDialog
        // A PIN that differs from the stored 1234 must leave the dialog open.
        pin.passwordInput.setText("0000")
        pin.v<android.view.View>(R.id.btnPCPwdSubmit).performClick()
        assertTrue(pin.isShowing)
        // Cancelling keeps the category closed: its list stays empty and the parental lock message
        // is shown.
        pin.v<android.view.View>(R.id.btnPCPwdCancel).performClick()
        val message = movies.v<android.widget.TextView>(R.id.txtNoDataforChannelVgv)
        waitUntil("locked") { message.text == movies.getString(R.string.parental_lock_msg) }
        assertEquals(0, movies.list().adapter?.itemCount)

        // picked in the category picker, it asks for the PIN too
        movies.v<android.view.View>(R.id.txtCategoryType).performClick()
        waitUntil("picker") { ShadowDialog.getLatestDialog() is CategoryDialog }
        val picker = (ShadowDialog.getLatestDialog() as CategoryDialog).categoryList
        waitUntil("picker rows") { picker.findViewHolderForAdapterPosition(4) != null }
        (picker.findViewHolderForAdapterPosition(4) as CategoryAdapter.CategoryHolder).binding.rootContainer.performClick()
        // No wait here: the PIN dialog must already be the latest dialog when the click returns.
        assertTrue(ShadowDialog.getLatestDialog() is PinDialog)
    }

    @Test
    fun aSeriesShowsItsSeasonsAndEpisodesAndAnEpisodePlays() {
        // STREAM_TYPE SERIES turns the same ShowDetailActivity into the series browser, which
        // lists the two served series.
        val shows = start(ShowDetailActivity::class.java, Intent().putExtra("STREAM_TYPE", PSStreamType.SERIES)).get()
        waitUntil("series") { (shows.v<RecyclerView>(R.id.vgvChannelList).adapter?.itemCount ?: 0) == 2 }
        waitUntil("first series shown") { shows.v<android.widget.TextView>(R.id.txtTitle).text == "Harbour Lights" }
        shows.v<android.view.View>(R.id.btnWatchNowSD).performClick()
        val details = nextScreen(shows)
        assertEquals("com.alletec.player.activities.SeriesDetailActivity", details.component!!.className)
        // The watch button of a series opens its details screen instead of a player, passing
        // series 301 as SERIES_ID.
        assertEquals("301", details.getStringExtra("SERIES_ID"))

        // The intent caught from the browser starts the details screen, so it gets exactly the
        // extras checked above.
        val series = start(SeriesDetailActivity::class.java, details).get()
        val seasons = series.v<RecyclerView>(R.id.vgvSeasons)
        val episodes = series.v<RecyclerView>(R.id.vgvEpisodes)
        waitUntil("seasons") { seasons.adapter?.itemCount == 2 }
        // Season 1 is selected first with two episodes; clicking the second season row switches
        // the list to its one episode.
        waitUntil("episodes of season 1") { episodes.adapter?.itemCount == 2 }
        (seasons.findViewHolderForAdapterPosition(1) as SeasonAdapter.SeasonHolder).binding.seasonsLayout.performClick()
        waitUntil("episodes of season 2") { episodes.adapter?.itemCount == 1 }
        (episodes.findViewHolderForAdapterPosition(0) as EpisodeAdapter.EpisodeHolder).binding.posterImageLayout.performClick()
        val player = nextScreen(series)
        // whatfrom marks the player as opened from the season screen, and the URL is built from
        // episode 3201 and its mkv container.
        assertEquals("seriesseasons", player.getStringExtra("whatfrom"))
        assertEquals(PurpleSDK.getSeriesEpisodeUrl("3201", "mkv"), player.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!.media_url)

        // the header's back button closes the screen
        series.v<android.view.View>(R.id.imgSettingBack).performClick()
        // isFinishing shows that finish was called on the details screen.
        assertTrue(series.isFinishing)
    }
}
