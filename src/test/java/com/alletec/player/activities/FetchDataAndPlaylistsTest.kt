/*
 * Robolectric tests drive FetchDataActivity and PlaylistActivity against a LocalServer. Each test
 * logs in through PurpleSDK, either Xtream or M3U, and starts the screen with a FetchDataModel
 * under "FETCH_DATA_MODEL". It then answers the SkipDialog prompts for EPG, movies and series, and
 * checks the step icons, the rows stored in PSDatabase for the connection's uid, and the screen
 * that comes next or the result. login has to run first, because the uid it returns keys every
 * database count afterwards. One test restarts the server on an edited copy of its data to show
 * that a failed live download keeps the stored channels.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.leanback.widget.VerticalGridView
import adapters.PlaylistAdapter
import com.alletec.player.dialogs.SkipDialog
import com.alletec.player.models.FetchDataModel
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import java.nio.file.Files
import testsupport.AppTest

/** Downloading a playlist's content step by step (FetchDataActivity) and managing playlists. */
class FetchDataAndPlaylistsTest : AppTest() {

    /**
     * A getter, so the database is looked up from Koin each time it is read, not when the test
     * object is built.
     */
    private val db: PSDatabase get() = get(PSDatabase::class.java)

    /**
     * result starts null and either listener sets it, so the wait ends on success or on error. The
     * assertion then accepts only an Int, the success value, and prints the error otherwise. The
     * returned uid is the SDK's current connection, which counts() and the DAO queries are keyed
     * by.
     */
    private fun login(name: String): Long {
        var result: Any? = null
        PurpleSDK.xstreamLogin(server.baseUrl()).setPlaylistName(name).setUsername("demo").setPassword("demo123")
            .onResponse { result = it }.onError { result = it }.execute()
        waitUntil("login of $name") { result != null }
        assertTrue("login of $name: $result", result is Int)
        return PurpleSDK.getConnection()!!.uid
    }

    /**
     * The model travels under the same "FETCH_DATA_MODEL" key that the tests read back from
     * captured intents, and get() returns the started activity.
     */
    private fun fetch(model: FetchDataModel): Activity =
        start(FetchDataActivity::class.java, Intent(app, FetchDataActivity::class.java).putExtra("FETCH_DATA_MODEL", model)).get()

    /** Counts the download steps stored for the connection, by stream type. */
    private fun counts(uid: Long): Map<PSStreamType?, Int?> =
        runBlocking { db.refreshDataDao.getRefreshDataList(uid) }.associate { it.streamType to it.count }

    /** Waits for the skip prompt of [title], then skips it, declines it with Back, or starts the step. */
    private fun answer(title: Int, action: String): SkipDialog {
        var dialog: SkipDialog? = null
        waitUntil("the prompt for ${app.getString(title)}") {
            // Only SkipDialogs that are still showing and carry the wanted title qualify.
            // lastOrNull takes the newest one, because ShadowDialog keeps every dialog shown so
            // far, including earlier prompts.
            dialog = ShadowDialog.getShownDialogs().filterIsInstance<SkipDialog>()
                .lastOrNull { it.isShowing && it.dialogBinding.txtDialogTitle.text == app.getString(title) }
            dialog != null
        }
        // "skip" taps the first button and "back" presses Back. Any other word, such as "start",
        // taps the second button.
        when (action) {
            "skip" -> tap(dialog!!.dialogBinding.txtDialogBtn1)
            "back" -> dialog!!.onBackPressed()
            else -> tap(dialog!!.dialogBinding.txtDialogBtn2)
        }
        // The dialog is returned so that the caller can inspect it after answering, for example
        // its countdown.
        return dialog!!
    }

    /**
     * This checks only the view's own visibility flag, not its parents'. inWindow below uses
     * isShown, which also requires every ancestor to be visible.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /** Shown, and drawn wholly inside the window. */
    private fun Activity.inWindow(id: Int): Boolean {
        val view = findViewById<View>(id)!!
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView
        // The left edge must be at or after 0 and the right and bottom edges inside the root view.
        // The top is not compared with 0. For example, x=10 with width 100 in a window 1080 wide
        // passes, because 110 ≤ 1080. height > 0 rules out a view that is laid out but empty.
        return view.isShown && view.height > 0 && at[0] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height
    }

    @Test
    fun aFullRefreshDownloadsEveryStepAndReturnsToItsCaller() {
        val uid = login("Mine")
        // as the settings' "refresh all" asks for it
        val screen = fetch(FetchDataModel().apply {
            // mediaType is the literal string "null" rather than a stream type name, and
            // isRefreshAll asks for every step.
            isFromMain = true; isFromSetting = true; mediaType = "null"; isRefreshAll = true
        })

        // Live TV is downloaded without a prompt; the other three steps are prompted only
        // afterwards.
        waitUntil("live TV downloaded") { screen.shown(R.id.imgLiveTvDone) }
        // Every row of the screen, including the ones still waiting, must be drawn fully inside
        // the window.
        for (shown in intArrayOf(R.id.txtFetchData, R.id.layoutProgressLiveTv, R.id.imgLiveTvDone, R.id.layoutProgressEpg, R.id.layoutProgressMovie, R.id.layoutProgressSeries)) {
            assertTrue(screen.inWindow(shown))
        }
        // The prompts come in order EPG, movies, series, and each answer waits for its own prompt
        // before tapping.
        answer(R.string.epg_guide, "start")
        answer(R.string.movies, "start")
        answer(R.string.series, "start")
        waitUntil("the end of the download") { screen.isFinishing }

        for (done in intArrayOf(R.id.imgLiveTvDone, R.id.imgEpgDone, R.id.imgMovieDone, R.id.imgSeriesDone)) {
            assertTrue(screen.shown(done))
        }
        // The refresh rows expected for this account's data are 3 live, 2 VOD and 2 series. The
        // EPG entry is filtered out, so only its presence is left unasserted.
        assertEquals(mapOf(PSStreamType.LIVE to 3, PSStreamType.VOD to 2, PSStreamType.SERIES to 2), counts(uid).filterKeys { it != PSStreamType.EPG })
        // A screen opened from the settings finishes with RESULT_OK and starts nothing, so control
        // returns to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun skippedStepsAreNotDownloadedAndAPlaylistsFirstDownloadEndsOnHome() {
        val uid = login("Mine")
        // as the playlists screen asks for a playlist without content
        val screen = fetch(FetchDataModel().apply {
            isJumpToDashboard = true; isRefreshAll = true; isFromMain = true; isFromPlayList = true
        })

        waitUntil("live TV downloaded") { screen.shown(R.id.imgLiveTvDone) }
        // EPG is skipped with the first button. Movies is declined with Back. Series is still
        // started.
        answer(R.string.epg_guide, "skip")
        val declined = answer(R.string.movies, "back")
        answer(R.string.series, "start")

        // isJumpToDashboard sends the finished download to DashboardActivity rather than back to
        // the caller.
        assertEquals(DashboardActivity::class.java.name, nextScreen(screen).component!!.className)
        // Declining with Back must dispose the prompt's countdown.
        assertTrue(declined.countdown!!.isDisposed)
        assertFalse(screen.shown(R.id.imgEpgDone))
        assertFalse(screen.shown(R.id.imgMovieDone))
        // Skipped and declined steps leave no refresh row at all, so only LIVE and SERIES appear.
        assertEquals(setOf(PSStreamType.LIVE, PSStreamType.SERIES), counts(uid).keys)
    }

    @Test
    fun catchUpOnHomeBeforeAnyDownloadFetchesLiveTvAndHomeReloadsItsRow() {
        login("Mine")
        val home = start(DashboardActivity::class.java).get()
        // Catch-up on home is tapped while nothing has been downloaded for this connection.
        home.binding.btnCatchUp.performClick()
        val next = nextScreen(home)
        // The download is requested for live TV only, named by the enum's toString.
        assertEquals(PSStreamType.LIVE.toString(), next.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")!!.mediaType)

        val screen = start(FetchDataActivity::class.java, next).get()
        waitUntil("the end of the download") { screen.isFinishing }
        // After the download finishes, home, still alive underneath, reloads its recent row to the
        // 3 stored channels.
        waitUntil("home's row reloaded") { home.binding.hgvRecentChannel.adapter?.itemCount == 3 }
    }

    @Test
    fun aLiveListThatCannotBeReadKeepsTheStoredChannelsAndSaysSo() {
        val uid = login("Mine")
        // as the settings' "refresh live TV" asks for it
        val refresh = FetchDataModel().apply { isFromMain = true; isFromSetting = true; mediaType = PSStreamType.LIVE.toString() }
        // The first refresh stores the account's 3 channels, which the end of the test counts
        // again.
        val first = fetch(refresh)
        waitUntil("live TV downloaded") { first.isFinishing }

        // the provider now sends a channel whose stream links are text instead of an object
        val data = copyOfServerData()
        val live = data.resolve("live.json")
        // replaceFirst changes only the first channel that has an empty custom_sid, so the rest of
        // the list stays readable.
        Files.writeString(live, Files.readString(live).replaceFirst("\"custom_sid\": \"\"", "\"osL\": \"none\""))
        // The server restarts on the same port, so the base URL stored with the connection still
        // reaches it.
        val port = server.port()
        server.stop()
        server = LocalServer.start(port, data)

        val again = fetch(refresh)
        waitUntil("the download's end") { again.isFinishing }
        // A list that cannot be read shows the generic error toast and leaves the live TV done
        // icon hidden.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.something_went_wrong_toast)))
        assertFalse(again.shown(R.id.imgLiveTvDone))
        // Still 3: the failed parse did not replace the rows from the first download.
        assertEquals(3L, runBlocking { db.liveChannelDao.countChannels(uid) })
    }

    /** The row of playlist [name] once the grid lists [count] playlists. */
    private fun row(grid: VerticalGridView, count: Int, name: String): PlaylistAdapter.PlaylistHolder {
        waitUntil("$count playlists listed") { grid.adapter?.itemCount == count }
        // Each position is scrolled to and the main looper idled so that its view holder is bound.
        // Rows that are off screen have no holder and would read as null.
        for (position in 0 until count) {
            grid.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = grid.findViewHolderForAdapterPosition(position) as PlaylistAdapter.PlaylistHolder?
            if (row?.binding?.txtPlaylistType?.text == name) return row
        }
        // Reached only when no bound row carries the name.
        throw AssertionError("$name is not listed")
    }

    @Test
    fun playlistsAreDeletedRestoredAndSwitched() {
        var added: Any? = null
        // An M3U login goes through get.php with type m3u_plus on the same server, so it serves
        // the same account as an M3U playlist.
        PurpleSDK.m3uLogin("${server.baseUrl()}/get.php?username=demo&password=demo123&type=m3u_plus&output=ts")
            .setPlaylistName("One").onResponse { added = it }.onError { added = it }.execute()
        // Only the success value 1 ends this wait; an error object never equals 1.
        waitUntil("the M3U playlist One") { added == 1 }
        // One's uid is read now, because the Xtream login that follows makes Two the current
        // connection.
        val one = PurpleSDK.getConnection()!!.uid
        login("Two")
        val screen = start(PlaylistActivity::class.java).get()
        val grid = screen.findViewById<VerticalGridView>(R.id.vgvPlaylist)!!

        // Deleting a row marks the connection as deleted locally rather than removing it from the
        // table.
        tap(row(grid, 2, "One").binding.imgDelete)
        waitUntil("One deleted") { runBlocking { db.connectionInfoDao.getDeletedFromLocalConnections() }.any { it.uid == one } }
        waitUntil("restore offered") { screen.shown(R.id.btnRestore) }

        // Restore switches the grid to the deleted playlists, which is why the back button appears
        // and the grid lists only 1.
        tap(screen.findViewById(R.id.btnRestore)!!)
        waitUntil("the deleted playlists") { screen.shown(R.id.btnBackToPlaylist) }
        // a tap on the playlist's name reaches the row's listener
        tap(row(grid, 1, "One").binding.txtPlaylistType)
        // A restored playlist counts among the local connections again, bringing them to 2.
        waitUntil("One restored") { runBlocking { db.connectionInfoDao.getLocalConnections() }.size == 2 }

        tap(screen.findViewById(R.id.btnBackToPlaylist)!!)
        // Tapping One in the full list switches the current connection to it.
        tap(row(grid, 2, "One").binding.txtPlaylistType)

        // One, an M3U playlist, has no content yet: it is downloaded, then live TV opens
        val next = nextScreen(screen)
        assertEquals(FetchDataActivity::class.java.name, next.component!!.className)
        assertEquals(one, PurpleSDK.getConnection()!!.uid)
        // The typed getParcelableExtra exists only from API 33, so older levels use the untyped
        // overload.
        val model = if (Build.VERSION.SDK_INT >= 33) next.getParcelableExtra("FETCH_DATA_MODEL", FetchDataModel::class.java)
        else next.getParcelableExtra<FetchDataModel>("FETCH_DATA_MODEL")
        // A playlist without content is downloaded in full and then jumps on to the next screen.
        assertTrue(model!!.isJumpToDashboard && model.isRefreshAll)
        val download = start(FetchDataActivity::class.java, next).get()
        // For this download, the next screen is live TV rather than home.
        assertEquals(ShowChannelDetailActivity::class.java.name, nextScreen(download).component!!.className)
        // playlist.m3u's rows: 3 channels (1 with catch-up), 2 movies, 2 series
        runBlocking {
            // The two numbers are One's channels and, among them, the ones with catch-up.
            assertEquals(listOf(3L, 1L), listOf(db.liveChannelDao.countChannels(one), db.liveChannelDao.countArchiveChannels(one)))
            assertEquals(listOf(2L, 2L), listOf(db.vodDao.countSearchResults(one, "%", false), db.seriesDao.countSearchResults(one, "%", false)))
        }
    }
}
