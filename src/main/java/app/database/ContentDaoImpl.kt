/*
 * Runs filtered catalogue queries for ContentDao on the Room database: each method builds a pooled
 * two-argument statement, then CoroutinesRoom.execute runs it outside a transaction, either
 * through the catalogue DAOs' query tasks for whole rows or through names for one text column.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * ContentDao's queries: rows, or their category names, of one connection with one
 * parental_control value. Rows are mapped by the list mappers of the catalogue DAOs.
 */
class ContentDaoImpl(private val database: PSDatabase) : ContentDao {

    /**
     * Argument 1 is the connection id and 2 the parental flag, stored as 1 or 0 because SQLite has
     * no boolean type: p = true binds 1.
     */
    private fun statement(sql: String, connectionId: Long, p: Boolean) =
        RoomSQLiteQuery.acquire(sql, 2).apply {
            bindLong(1, connectionId)
            bindLong(2, if (p) 1L else 0L)
        }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getLiveChannels(connectionId: Long, p: Boolean): List<LiveChannelModel> {
        val q = statement("SELECT * FROM LiveChannelModel WHERE connectionId = ? AND parental_control = ?", connectionId, p)
        // The cast relies on the database's liveChannelDao being a LiveChannelDaoImpl; any other
        // implementation throws ClassCastException here.
        return CoroutinesRoom.execute(database, false, LiveChannelQueryTask(database.liveChannelDao as LiveChannelDaoImpl, q)) as List<LiveChannelModel>
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getVods(connectionId: Long, p: Boolean): List<VodModel> {
        val q = statement("SELECT * FROM VodModel WHERE connectionId = ? AND parental_control = ?", connectionId, p)
        return CoroutinesRoom.execute(database, false, VodListQueryCallable(database.vodDao as VodDaoImpl, q)) as List<VodModel>
    }

    override suspend fun getSeries(connectionId: Long, p: Boolean): List<SeriesModel> {
        val q = statement("SELECT * FROM SeriesModel WHERE connectionId = ? AND parental_control = ?", connectionId, p)
        return CoroutinesRoom.execute(database, false, SeriesModelQueryCallable(database.seriesDao as SeriesDaoImpl, q))
    }

    override suspend fun getLiveCategoryNames(connectionId: Long, p: Boolean): List<String?> =
        names("SELECT category_name FROM LiveChannelModel WHERE connectionId = ? AND parental_control = ? GROUP BY category_name", connectionId, p)

    override suspend fun getVodCategoryNames(connectionId: Long, p: Boolean): List<String?> =
        names("SELECT category_name FROM VodModel WHERE connectionId = ? AND parental_control = ? GROUP BY category_name", connectionId, p)

    override suspend fun getSeriesCategoryNames(connectionId: Long, p: Boolean): List<String?> =
        names("SELECT category_name FROM SeriesModel WHERE connectionId = ? AND parental_control = ? GROUP BY category_name", connectionId, p)

    /**
     * Shared by the three category queries: GROUP BY yields one row per distinct category_name,
     * rows with no category fold into a single null entry, and the SQL sets no order.
     */
    private suspend fun names(sql: String, connectionId: Long, p: Boolean): List<String?> {
        val q = statement(sql, connectionId, p)
        return CoroutinesRoom.execute(database, false) {
            val cursor = query(database, q, false, null)
            try {
                // List(cursor.count) advances the cursor once per element, so element i is read
                // from row i; a NULL name becomes null, not an empty string. Example: names News,
                // News and NULL give two entries, News and null.
                List(cursor.count) { cursor.moveToNext(); if (cursor.isNull(0)) null else cursor.getString(0) }
            } finally {
                cursor.close()
                q.release()
            }
        }
    }
}
