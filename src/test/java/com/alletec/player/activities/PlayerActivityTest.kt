/*
 * Plays movies, episodes, live channels and catch-up programmes in PlayerActivity under
 * Robolectric, entering it through the same extension functions the detail screens use. loggedIn
 * stores an Xtream connection in the database from Koin, switches the SDK profile to it and hands
 * it to AppViewModel; play and playFrom let a blank Activity fire the launch intent and then start
 * PlayerActivity with it. Helpers find which engine sits first in flPlayerView (ExoPlayer's
 * StyledPlayerView, VLCPlayer or PurpleVideoView) and read its media. creepUntil advances real
 * time and the looper's clock together, and a shadow on VLCPlayer keeps the listener the player
 * passes in so a test can call it.
 */
package com.alletec.player.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.alletec.player.dialogs.TrackSelectionDialog
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.AppViewModel
import com.dorvobex.easy.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.fof.android.vlcplayer.VLCPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import constants.PreferenceKey
import extensions.launchPlayerWithModel
import extensions.openPlayer
import extensions.playLive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import testsupport.AppTest
import java.io.File
import java.io.RandomAccessFile

/** Playing a stream: the player screen opened as the detail screens open it. */
class PlayerActivityTest : AppTest() {

    /**
     * Every movie test plays this model; its stream id and container build the URL the assertions
     * compare against.
     */
    private val movie = VodModel(stream_id = "201", name = "Fast Test", container_extension = "mp4")

    /**
     * Turns a callback API into a return value: the callback appends to a list, the looper runs
     * until something arrives, and single() fails if the callback fired more than once by then.
     */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        val result = ArrayList<T>()
        start { result.add(it) }
        waitUntil("a callback") { result.isNotEmpty() }
        return result.single()
    }

    /** The provider account as the current profile, as the playlist screen leaves it. */
    private fun loggedIn(): ConnectionInfoModel {
        // The connection is written straight through the DAO inside runBlocking, and the value
        // updateConnection returns is the id switchProfile is given.
        val db = KoinJavaComponent.get<PSDatabase>(PSDatabase::class.java)
        val uid = runBlocking {
            db.connectionInfoDao.updateConnection(
                ConnectionInfoModel(
                    playlistName = "Local", type = PSConnectionType.PORTAL, domainUrl = server.baseUrl(),
                    username = "demo", password = "demo123", loginType = PSLoginType.XSTREAM,
                    playlistType = PSPlaylistType.XSTREAM
                )
            )
        }
        // switchProfile answers through a callback, so await waits for it; an error fails the test
        // with its error code.
        await<Int> { done -> PurpleSDK.switchProfile(uid).onResponse(done).onError { throw AssertionError(it.errorCode) }.execute() }
        AppViewModel.setConnection(PurpleSDK.connection!!)
        return PurpleSDK.connection!!
    }

    /** Opens the player the way the detail screens do, and starts the screen it asked for. */
    private fun play(whatFrom: String, item: BaseModel?, model: PlayerModel, streamId: String, position: Int = 0): PlayerActivity {
        // A blank Activity does the launching, so the intent openPlayer starts can be read back
        // from its shadow and used to start PlayerActivity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        openPlayer(from, whatFrom, item, model, streamId, position)
        return start(PlayerActivity::class.java, shadowOf(from).nextStartedActivity).get()
    }

    /**
     * The engine label is whatever the movie-player preference holds, defaulting to the ExoPlayer
     * label, so tests that change that preference choose the engine here.
     */
    private fun playMovie(url: String = PurpleSDK.getMovieUrl(movie.stream_id, movie.container_extension)) =
        play(
            PSStreamType.VOD.toString(), movie,
            PlayerModel(movie.name, url, null,
                AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.builtInExoLabel),
                "Movies", ""),
            movie.stream_id!!
        )

    /** The player started with the intent [open] leaves, as a screen's click leaves it. */
    private fun playFrom(open: (Activity) -> Unit): PlayerActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(from)
        return start(PlayerActivity::class.java, shadowOf(from).nextStartedActivity).get()
    }

    /** The stream the Purple engine's video view was given. */
    private fun purpleUrl(player: PlayerActivity): String? {
        // Returns null whenever the first engine view is not a PurpleVideoView or holds no
        // VideoView yet, so callers can poll until a URL appears.
        val purple = engineView(player) as? PurpleVideoView ?: return null
        // Depth-first search of the view tree for the first VideoView.
        fun find(v: View): VideoView? = v as? VideoView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // mUri is read by reflection from VideoView's own field holding the source it was given.
        return find(purple)?.let { ReflectionHelpers.getField<Uri?>(it, "mUri")?.toString() }
    }

    /**
     * The engine the player chose is the first child of flPlayerView; the !! fails if the layout
     * lacks that frame.
     */
    private fun engineView(player: PlayerActivity): View? =
        player.findViewById<FrameLayout>(R.id.flPlayerView)!!.getChildAt(0)

    /**
     * Null until a StyledPlayerView is in place with an ExoPlayer, which lets waits poll it.
     */
    private fun exoOf(player: PlayerActivity): ExoPlayer? = (engineView(player) as? StyledPlayerView)?.player as? ExoPlayer

    @Test
    fun aMovieResumesFromItsHistoryInExoPlayerAndLeavingSavesThePosition() {
        val connection = loggedIn()
        // The history row holds 60000 ms for stream 201 under the logged-in connection, the
        // position the player is expected to resume from.
        await<Unit> { done ->
            PurpleSDK.db.history().insert(HistoryModel(connectionId = connection.uid, stream_type = PSStreamType.VOD,
                stream_id = "201", play_name = "Fast Test", current_length = "60000")) { done(Unit) }
        }
        AppPreferences.put(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "resume")

        val player = playMovie()
        waitUntil("the movie in ExoPlayer") { exoOf(player)?.currentMediaItem != null }
        val exo = exoOf(player)!!
        assertEquals(PurpleSDK.getMovieUrl("201", "mp4"), exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("Fast Test", exo.currentMediaItem!!.mediaMetadata.title)
        // resumed two seconds before the stored position; the served clip may already have played on
        // to its end (64 s) while the screen started
        assertTrue(exo.currentPosition in 58000L..64000L)

        // One second on the looper runs the player's scheduled work before Back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        player.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The first button of the confirmation dialog leaves the player, after which the history
        // row for 201 is read back.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn1)!!.performClick()
        waitUntil("the player closing") { player.isFinishing }
        val stored = await<HistoryModel?> { PurpleSDK.db.history().getHistoryByStreamId("201", it) }
        // the served clip plays on from there
        assertTrue(stored!!.current_length!!.toLong() >= 58000)
    }

    @Test
    fun askingFirstOffersToResume() {
        val connection = loggedIn()
        await<Unit> { done ->
            PurpleSDK.db.history().insert(HistoryModel(connectionId = connection.uid, stream_type = PSStreamType.VOD,
                stream_id = "201", current_length = "60000")) { done(Unit) }
        }
        AppPreferences.put(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")

        val player = playMovie()
        waitUntil("the resume question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // With the question shown, nothing has yet been given to ExoPlayer, which the null media
        // item checks.
        assertEquals(null, exoOf(player)?.currentMediaItem)
        // "no": from the start
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtDialogBtn2)!!.performClick()
        waitUntil("the movie in ExoPlayer") { exoOf(player)?.currentMediaItem != null }
        // Declining starts at position 0 instead of the stored 60000 ms.
        assertEquals(0L, exoOf(player)!!.currentPosition)
    }

    /**
     * Runs the main looper until [done] holds. The player looks at its position every 500 ms of
     * real time, and ExoPlayer here plays the served audio at once and stays at its end for a few
     * ms of the looper's clock, so that clock creeps (1 ms per 100 ms) meanwhile.
     */
    private fun creepUntil(what: String, done: () -> Boolean) {
        // 300 rounds of 100 ms give about 30 s of real time and 300 ms of looper time before the
        // wait fails.
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1))
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The screen [player] starts when its stream ends. */
    private fun atTheEnd(player: PlayerActivity): Intent {
        var next: Intent? = null
        // The intent is captured inside the condition because reading nextStartedActivity takes it
        // off the shadow's queue.
        creepUntil("the stream's end") { shadowOf(player).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    @Test
    fun nextOpensTheFollowingEpisodeOfTheSeason() {
        loggedIn()
        val info = await<MediaInfoModel> { done ->
            PurpleSDK.getSeriesDetails("301").onDescriptionResponse(done).onError { throw AssertionError(it.errorCode) }.execute()
        }
        // Only season 1's episodes, in the order the details gave them, go into the list
        // AppViewModel holds, so Next from the first means season[1].
        val season = ArrayList(info.seriesInfoModel!!.episodesList!!.filter { it.season == "1" })
        AppViewModel.setEpisodeList(season)
        val first = season[0]
        // A lambda, so the same first episode can be started twice: once to run to its end and
        // once to press Next.
        val playFirst = {
            play("seriesseasons", SeriesModel(series_id = "301", name = "Harbour Lights"),
                PlayerModel(first.title, PurpleSDK.getSeriesEpisodeUrl(first.id, first.container_extension), null,
                    AppConstants.builtInExoLabel, "Series", ""),
                first.id!!, 0)
        }
        // dragged to its last seconds, the first ends and the next one starts at its place
        val ending = playFirst()
        // Waits for ExoPlayer's ready state before the seek bar is moved.
        creepUntil("the episode playing") { exoOf(ending)?.playbackState == Player.STATE_READY }
        val bar = ending.findViewById<SeekBar>(R.id.seeker_exo)!!
        // The listener is called directly with fromUser true, as a drag would, to 3000 below the
        // bar's max; position 1 in the next intent is the second episode's index.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, bar.max - 3000, true)
        assertEquals(1, atTheEnd(ending).getIntExtra("position", -1))

        val player = playFirst()
        player.findViewById<View>(R.id.btn_next_exo)!!.performClick()
        val next = nextScreen(player)
        val model = next.getParcelableExtra<PlayerModel>("PLAYER_MODEL")!!
        assertEquals(PurpleSDK.getSeriesEpisodeUrl(season[1].id, season[1].container_extension), model.media_url)
        // The title joins the series name with season and episode numbers, S01 E02 for the second
        // entry of season 1.
        assertEquals("Harbour Lights S01 E02", model.media_name)
        assertEquals(season[1].id, next.getStringExtra("Stream_ids"))
        assertEquals(1, next.getIntExtra("position", -1))
        // Next finishes the current player instead of leaving it below the new one.
        assertTrue(player.isFinishing)
    }

    @Test
    fun theTrackDialogOpensOnExoPlayerAndAClipThatKeepsEndingStopsAfterItsRetry() {
        loggedIn()
        // one second of silence as a WAV file: a stream with one audio track
        val wav = File(app.cacheDir, "silence.wav")
        // int and short write a value low byte first; data is the number of zero bytes written as
        // the sample block, and the first length field is 36 plus that.
        RandomAccessFile(wav, "rw").use { f ->
            val data = 8000 * 2
            fun int(v: Int) = f.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun short(v: Int) = f.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            f.writeBytes("RIFF"); int(36 + data); f.writeBytes("WAVEfmt "); int(16); short(1); short(1)
            int(8000); int(16000); short(2); short(16); f.writeBytes("data"); int(data); f.write(ByteArray(data))
        }
        val player = playMovie(Uri.fromFile(wav).toString())
        // The click is repeated on every poll until a TrackSelectionDialog is among the fragments,
        // however many polls that takes.
        waitUntil("the track dialog") {
            player.findViewById<View>(R.id.btn_subtitle_track_exo)!!.performClick()
            player.supportFragmentManager.fragments.any { it is TrackSelectionDialog }
        }
        // the clip keeps ending: after its one retry the player stays at the end with the error text
        waitUntil("the error text") { player.findViewById<View>(R.id.textError)!!.isShown }
        // STATE_ENDED shows the player was left at the end after the error instead of being
        // restarted.
        assertEquals(Player.STATE_ENDED, exoOf(player)!!.playbackState)
    }

    @Test
    fun playingAgainAfterAPauseKeepsTheSeekBarFollowingTheMovie() {
        loggedIn()
        val player = playMovie()
        // the served clip plays through at once here, and again on its retry; then the player waits
        // at its end, stopped, with the error text
        waitUntil("the movie at its end") { player.findViewById<View>(R.id.textError)!!.isShown }
        // Tapping the view over the player brings up the controls, which the wait checks through
        // the play/pause button being shown.
        tap(player.findViewById(R.id.dummyPlayerView)!!)
        val playPause = player.findViewById<View>(R.id.btn_playPause_exo)!!
        waitUntil("the controls") { playPause.isShown }
        // play, pause and play again: the seek bar, which the pause stopped, follows the player again
        tap(playPause)
        tap(playPause)
        assertEquals(false, exoOf(player)!!.playWhenReady)
        tap(playPause)
        val bar = player.findViewById<SeekBar>(R.id.seeker_exo)!!
        // progress equal to max means the seek bar has moved on to the end again after playing
        // resumed.
        waitUntil("the seek bar at the movie's end") { bar.progress == bar.max }
    }

    @Test
    fun theEngineFollowsThePlayerNameStoredForMovies() {
        loggedIn()
        // The built-in player label gives a VLCPlayer and the Purple label a PurpleVideoView; each
        // playMovie starts a fresh PlayerActivity that reads the preference.
        AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.builtInPlayerLabel)
        val vlc = playMovie()
        // isPlaying on the inner media player shows VLC really started, not just that its view was
        // added.
        waitUntil("the VLC player") { (engineView(vlc) as? VLCPlayer)?.mMediaPlayer?.isPlaying == true }
        assertEquals(View.VISIBLE, engineView(vlc)!!.visibility)

        AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.builtInPurpleLabel)
        val purple = playMovie()
        waitUntil("the Purple player") { engineView(purple) is PurpleVideoView && engineView(purple)!!.visibility == View.VISIBLE }
        assertEquals("Fast Test", (engineView(purple) as PurpleVideoView).mediaNameTextView.text.toString())
    }

    // Live and catch-up: each reaches the engine chosen for it, with its URL and title.

    @Test
    fun aLiveChannelPlaysItsStreamInTheEngineChosenForLiveTv() {
        loggedIn()
        AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppConstants.builtInExoLabel)
        val player = playFrom { it.playLive(PSStreamType.LIVE, LiveChannelModel(stream_id = "101", name = "News One")) }
        waitUntil("the channel in ExoPlayer") { exoOf(player)?.currentMediaItem != null }
        val item = exoOf(player)!!.currentMediaItem!!
        // The live URL is base/live/username/password/id.ts, built from the logged-in connection's
        // credentials.
        assertEquals("${server.baseUrl()}/live/demo/demo123/101.ts", item.localConfiguration!!.uri.toString())
        assertEquals("News One", item.mediaMetadata.title)
        creepUntil("the served stream's audio track") { !exoOf(player)!!.currentTracks.isEmpty }

        // left by Exit, as a user does: the player closes once the channel's history row is stored
        creepUntil("the time played shown") { player.findViewById<TextView>(R.id.seek_position_exo)!!.text.toString() !in listOf("", "00:00") }
        // Back goes through dispatchKeyEvent here, the path a key press takes, instead of calling
        // onKeyDown as the movie test does.
        player.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogBtn1)!!)
        waitUntil("the player closing") { player.isFinishing }
        val stored = await<HistoryModel?> { PurpleSDK.db.history().getHistoryByStreamId("101", it) }
        // The stored row keeps LIVE as its stream type, which sets it apart from movie rows in the
        // same table.
        assertEquals(PSStreamType.LIVE, stored!!.stream_type)
    }

    @Test
    fun aCatchUpProgrammePlaysItsArchiveUrlInTheEngineChosenForCatchUp() {
        loggedIn()
        AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, AppConstants.builtInPurpleLabel)
        val programme = CatchupShowModel(stream_id = "101", programTitle = "Morning News",
            start_timestamp = 1704096000, stop_timestamp = 1704099600)
        // The test takes the archive URL from the SDK for this programme and only checks that the
        // player was given the same string.
        val url = PurpleSDK.getCatchupUrl(programme, false)!!
        val player = playFrom {
            // The catch-up launch passes the catch-up preference as the engine name in what, and 1
            // as position.
            launchPlayerWithModel(it, PSStreamType.CATCHUP.toString(), null,
                PlayerModel().apply { media_name = programme.programTitle; media_url = url; what = AppPreferences.getString(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, "") },
                programme.stream_id, 1)
        }
        waitUntil("the programme in the Purple player") { purpleUrl(player) != null }
        assertEquals(url, purpleUrl(player))
        // The Purple engine shows the programme title in its own text view.
        assertEquals("Morning News", (engineView(player) as PurpleVideoView).mediaNameTextView.text.toString())
    }

    @Test
    fun switchingTheEngineKeepsTheStream() {
        loggedIn()
        val exo = playMovie()
        waitUntil("the movie in ExoPlayer") { exoOf(exo)?.currentMediaItem != null }
        // Switch Player finishes this screen and starts another PlayerActivity; started from the
        // caught intent, it must play the same URL in the Purple engine.
        exo.findViewById<View>(R.id.btn_switchtoplayer_exo)!!.performClick()
        val next = nextScreen(exo)
        assertTrue(exo.isFinishing)

        val other = start(PlayerActivity::class.java, next).get()
        waitUntil("the movie in the other engine") { purpleUrl(other) != null }
        assertEquals(PurpleSDK.getMovieUrl("201", "mp4"), purpleUrl(other))
        assertEquals("Fast Test", (engineView(other) as PurpleVideoView).mediaNameTextView.text.toString())
    }

    /** The VLC view keeping the listener the player hands it, which the real view's controls call. */
    @Implements(VLCPlayer::class)
    class VlcKeepingItsListener : ShadowViewGroup() {
        /**
         * The real VLCPlayer behind the shadow, needed to forward the call.
         */
        @RealObject private lateinit var real: VLCPlayer
        /**
         * Set on every setSource call, so it holds the listener given with the latest source.
         */
        lateinit var listener: VLCPlayer.VlcEventChangeListener

        @Implementation
        fun setSource(uri: Uri, headers: Map<String, String>, listener: VLCPlayer.VlcEventChangeListener) {
            this.listener = listener
            // The Direct reflector calls the real setSource, so VLC still receives the stream as
            // it would without the shadow.
            reflector(Real::class.java, real).setSource(uri, headers, listener)
        }

        @ForType(VLCPlayer::class)
        interface Real {
            @Direct fun setSource(uri: Uri, headers: Map<String, String>, listener: VLCPlayer.VlcEventChangeListener)
        }
    }

    @Test
    @Config(shadows = [VlcKeepingItsListener::class])
    fun switchingAwayFromVlcOpensAnotherEngine() {
        loggedIn()
        AppPreferences.put(PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.builtInPlayerLabel)
        val vlc = playMovie()
        waitUntil("the VLC player") { (engineView(vlc) as? VLCPlayer)?.mMediaPlayer?.isPlaying == true }
        // the stand-in VLC view draws no controls: its Switch Player press reaches the player as this call
        Shadow.extract<VlcKeepingItsListener>(engineView(vlc)).listener.onSwitchPlayer()
        val next = nextScreen(vlc)
        assertTrue(vlc.isFinishing)

        val other = start(PlayerActivity::class.java, next).get()
        // Switching away from VLC lands in ExoPlayer with the same movie URL.
        waitUntil("the movie in ExoPlayer") { exoOf(other)?.currentMediaItem != null }
        assertEquals(PurpleSDK.getMovieUrl("201", "mp4"), exoOf(other)!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
