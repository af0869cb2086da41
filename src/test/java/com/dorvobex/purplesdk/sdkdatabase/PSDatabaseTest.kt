/*
 * Exercises the SDK's Room database through its DAOs. open builds the database file with every
 * migration from 1 to 7 and stores one connection, whose uid becomes connId. The live, vod and
 * series helpers tie each row to that connection, so all reads filter on it. Tests write rows and
 * read them back through searches, flag setters, the favourites builder, EPG ranges, history, the
 * server-list sync of connections, and a hand-made version 6 file opened through MIGRATION_6_7.
 */
package com.dorvobex.purplesdk.sdkdatabase

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.FavoriteDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PSDatabaseTest {

    private lateinit var db: PSDatabase
    private var connId = 0L

    /** The database as the SDK's Koin module builds it. */
    @Before
    fun open() = runBlocking {
        // On a new file Room creates the current schema directly; the listed migrations run only
        // when an existing file has an older version.
        db = Room.databaseBuilder(
            ApplicationProvider.getApplicationContext<Application>(), PSDatabase::class.java, "HS_PurpleSDK_Database"
        ).addMigrations(
            PSDatabase.MIGRATION_1_2, PSDatabase.MIGRATION_2_3, PSDatabase.MIGRATION_3_4,
            PSDatabase.MIGRATION_4_5, PSDatabase.MIGRATION_5_6, PSDatabase.MIGRATION_6_7
        ).build()
        connId = db.connectionInfoDao.updateConnection(
            ConnectionInfoModel(
                playlistName = "Home", type = PSConnectionType.PORTAL, domainUrl = "http://localhost:8080",
                username = "u", password = "p", loginType = PSLoginType.XSTREAM
            )
        )
    }

    @After
    fun close() = db.close()

    /**
     * num is parsed from id, so ids must be numeric strings; category_name becomes, for example,
     * "Cat 10" for category "10".
     */
    private fun live(id: String, cat: String, name: String) =
        LiveChannelModel(connectionId = connId, stream_id = id, category_id = cat, category_name = "Cat $cat", name = name, num = id.toLong(), tv_archive = "0")

    private fun vod(id: String, cat: String, name: String) =
        VodModel(connectionId = connId, stream_id = id, category_id = cat, category_name = "Cat $cat", name = name, num = id.toLong())

    private fun series(id: String, cat: String, name: String) =
        SeriesModel(connectionId = connId, series_id = id, category_id = cat, category_name = "Cat $cat", name = name, num = id.toLong())

    @Test
    fun storesAndReadsBackEveryKindOfContent() = runBlocking {
        val stored = db.connectionInfoDao.getAllConnections().single()
        assertEquals(connId, stored.uid)
        assertEquals(PSLoginType.XSTREAM, stored.loginType)

        db.liveChannelDao.insertChannels(arrayListOf(live("1", "10", "News"), live("2", "11", "Sport")))
        db.vodDao.insertVods(arrayListOf(vod("5", "20", "Film")))
        db.seriesDao.insertAll(arrayListOf(series("7", "30", "Show"), series("8", "31", "Other")))
        assertEquals(2L, db.liveChannelDao.countChannels(connId))
        assertEquals("Film", db.vodDao.getVodByStreamId(connId, "5")!!.name)
        // The "%" search in category "30" returns only Show; Other sits in category "31".
        assertEquals(listOf("Show"), db.seriesDao.getFilteredSeries(connId, "%", "30", false, "DEFAULT")!!.map { it.name })

        db.vodDao.setFavourite(connId, "5", true)
        db.seriesDao.setFavourite(connId, "8", true)
        val favourites = arrayListOf<BaseModel>()
        // The builder is given an IO scope and hands its results to the callback; VOD 5 and series
        // 8 are the only rows flagged favourite.
        FavoriteDaoBuilder(CoroutineScope(Dispatchers.IO), db, stored).getAllFavouriteData(connId) { favourites += it }
        // Waits up to 50 rounds of 20 ms, about 1 s, running main-looper tasks so the callback can
        // land; once anything has arrived it stops idling.
        repeat(50) { if (favourites.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // Film comes before Other, so VOD favourites precede series ones; a result of any other
        // type fails the cast.
        assertEquals(listOf("Film", "Other"), favourites.map { (it as? VodModel)?.name ?: (it as SeriesModel).name })

        db.epgDao.insertAll(listOf(EPGModel(connectionId = connId, epg_channel_id = "news.tv", programme_title = "Noon", start_time = 1000, end_time = 2000)))
        // The programme at 1000 to 2000 lies inside the asked window of 0 to 5000; this query
        // takes no connection id.
        assertEquals("Noon", db.epgDao.getEpgByChannelInRange("news.tv", 0, 5000)!!.single().programme_title)

        db.historyDao.insertHistory(HistoryModel(connectionId = connId, stream_type = PSStreamType.VOD, stream_id = "5", play_name = "Film", last_watch_at = "1"))
        assertEquals("Film", db.historyDao.getHistoryByStreamId(connId, "5")!!.play_name)
        // Only a VOD history row exists for this connection, so the live-history read returns null
        // rather than an empty list.
        assertNull(db.historyDao.getLiveHistory(connId))
    }

    @Test
    fun searchFlagsAndPagingReachTheirColumns() = runBlocking {
        // Three channels in category 10: Archive has tv_archive "1", Hidden has the hidden flag,
        // and Plain has neither.
        db.liveChannelDao.insertChannels(arrayListOf(
            live("1", "10", "Archive").apply { tv_archive = "1" },
            live("2", "10", "Hidden").apply { hidden = true },
            live("3", "10", "Plain")
        ))
        // catch-up only, hidden rows kept
        assertEquals(listOf("Archive"), db.liveChannelDao.getSearchChannelsExcludingAdult(connId, "%", true, "DEFAULT", false)!!.map { it.name })
        // hidden rows left out, catch-up or not
        assertEquals(listOf("Archive", "Plain"), db.liveChannelDao.getSearchChannelsExcludingAdult(connId, "%", false, "DEFAULT", true)!!.map { it.name })

        db.vodDao.insertVods(arrayListOf(vod("1", "20", "A"), vod("2", "20", "B"), vod("3", "20", "C")))
        // pageIndex is the row offset, pageSize the row count
        assertEquals(listOf("C"), db.vodDao.searchVodsPaged(connId, "%", 2, 1, false, "AtoZ")!!.map { it.name })
    }

    @Test
    fun hiddenAndParentalFlagsAreSeparate() = runBlocking {
        db.vodDao.insertVods(arrayListOf(vod("1", "20", "A")))
        // setHidden and setParentalControl take a category id, "20", not a stream id.
        db.vodDao.setHidden(connId, "20", true)
        assertEquals(0, db.vodDao.getVodsByCategory(connId, "20", "%", true, "DEFAULT")!!.size)
        assertEquals(0, db.contentDao.getVods(connId, true)!!.size)
        // After hiding, both reads give 0 rows. Setting parental control on the same category then
        // makes contentDao.getVods return A again, while nothing clears the hidden flag.
        db.vodDao.setParentalControl(connId, "20", true)
        assertEquals(listOf("A"), db.contentDao.getVods(connId, true)!!.map { it.name })
    }

    @Test
    fun serverListSyncKeepsFlagsAndLocalDeletesRestore() = runBlocking {
        val second = db.connectionInfoDao.updateConnection(
            ConnectionInfoModel(playlistName = "Gone", type = PSConnectionType.PORTAL, domainUrl = "http://localhost:8081",
                username = "x", password = "y", loginType = PSLoginType.XSTREAM)
        )
        // A new object built with Home's fields, not the stored row, stands for the server's list;
        // Gone is absent from it.
        val fromServer = ConnectionInfoModel(playlistName = "Home", type = PSConnectionType.PORTAL, domainUrl = "http://localhost:8080",
            username = "u", password = "p", loginType = PSLoginType.XSTREAM)
        // After the sync, Home, matched from that copy, is not flagged, and Gone, missing from the
        // list, is flagged deleted from server.
        db.connectionInfoDao.updateAll(arrayListOf(fromServer), PSLoginType.XSTREAM)
        assertEquals(false, db.connectionInfoDao.getConnectionByUid(connId)!!.isDeletedFromServer)
        assertEquals(true, db.connectionInfoDao.getConnectionByUid(second)!!.isDeletedFromServer)

        // A row deleted locally leaves getLocalConnections and shows up in
        // getDeletedFromLocalConnections. restoreToLocal brings it back, and the count of 2 shows
        // that the server-deleted flag alone does not keep a row out of the local list.
        db.connectionInfoDao.updateDeletedFromLocal(second, "1700000000000")
        assertEquals(listOf(connId), db.connectionInfoDao.getLocalConnections().map { it.uid })
        assertEquals(listOf(second), db.connectionInfoDao.getDeletedFromLocalConnections().map { it.uid })
        db.connectionInfoDao.restoreToLocal(second)
        assertEquals(2, db.connectionInfoDao.getLocalConnections().size)
    }

    @Test
    fun versionSixDatabaseMigratesToSeven() = runBlocking {
        // Closes the database from open before a separate file named old.db is opened.
        db.close()
        val context = ApplicationProvider.getApplicationContext<Application>()
        context.deleteDatabase("old.db")
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null).use {
            // Only VodModel gets the full set of version 6 columns and a row; LiveChannelModel and
            // SeriesModel exist with just a uid column.
            it.execSQL("CREATE TABLE VodModel (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, connectionId INTEGER NOT NULL, num INTEGER NOT NULL, channel_count_per_group INTEGER NOT NULL, default_category_index INTEGER NOT NULL, category_id TEXT, category_name TEXT, stream_type TEXT, stream_id TEXT, name TEXT, stream_icon TEXT, year TEXT, rating TEXT, rating_5based TEXT, added TEXT, custom_sid TEXT, container_extension TEXT, direct_source TEXT, userAgent TEXT, is_adult INTEGER NOT NULL, parental_control INTEGER NOT NULL, favourite INTEGER NOT NULL, archive INTEGER NOT NULL, tmdb_id TEXT, tmdb_logo TEXT, tmdb_backdrop TEXT)")
            it.execSQL("CREATE TABLE LiveChannelModel (uid INTEGER PRIMARY KEY)")
            it.execSQL("CREATE TABLE SeriesModel (uid INTEGER PRIMARY KEY)")
            it.execSQL("INSERT INTO VodModel VALUES (1, 4, 1, 0, 0, '20', 'Cat', NULL, '9', 'Old', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 0, 0, 0, 0, NULL, NULL, NULL)")
            // Room reads SQLite's user_version as the file's schema version, so opening at version
            // 7 runs MIGRATION_6_7.
            it.version = 6
        }
        db = Room.databaseBuilder(context, PSDatabase::class.java, "old.db")
            .addMigrations(PSDatabase.MIGRATION_6_7).build()
        // The row inserted with connectionId 4, category '20' and name 'Old' is still found by
        // that connection and category after the migration.
        assertEquals("Old", db.vodDao.getVodsByCategory(4, "20", "%", true, "DEFAULT")!!.single().name)
    }
}
