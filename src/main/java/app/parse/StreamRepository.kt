/*
 * Reads one connection's user marks from PSDatabase by stream type. Each load function dispatches
 * with a when to the matching DAO query and turns a null result, or an unsupported type, into an
 * empty list through orEmpty. The get* functions only forward to the three load functions, so any
 * change in behaviour belongs in loadFavourites, loadParentals and loadArchives.
 */
package app.parse

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * The user's marks on one connection's streams, read before a re-import deletes the rows, so the
 * importer can put them back: favourite stream names, parental-controlled category names, and the
 * archived rows. LIVE reads LiveChannelModel, VOD VodModel, SERIES SeriesModel; any other stream
 * type gives an empty list.
 *
 * Built by Koin as `StreamRepository(dao = get())`, [dao] being the database.
 */
class StreamRepository(private val dao: PSDatabase) {

    /** Names of the favourite streams. */
    suspend fun loadFavourites(connectionId: Long, streamType: PSStreamType): List<String> =
        when (streamType) {
            // LIVE favourites come from vodFavouriteDao too, through its channel-name query.
            PSStreamType.LIVE -> dao.vodFavouriteDao.getFavouriteChannelNames(connectionId)
            PSStreamType.VOD -> dao.vodFavouriteDao.getFavouriteVodNames(connectionId)
            PSStreamType.SERIES -> dao.vodFavouriteDao.getFavouriteSeriesNames(connectionId)
            else -> null
        }.orEmpty()

    /** Names of the categories under parental control. */
    suspend fun loadParentals(connectionId: Long, streamType: PSStreamType): List<String> =
        when (streamType) {
            // The true argument selects the categories flagged for parental control. For example,
            // LIVE with connection 5 returns the live category names flagged for connection 5.
            PSStreamType.LIVE -> dao.contentDao.getLiveCategoryNames(connectionId, true)
            PSStreamType.VOD -> dao.contentDao.getVodCategoryNames(connectionId, true)
            PSStreamType.SERIES -> dao.contentDao.getSeriesCategoryNames(connectionId, true)
            else -> null
        }.orEmpty()

    /** The rows marked archived (column archive). */
    suspend fun loadArchives(connectionId: Long, streamType: PSStreamType): List<BaseModel> =
        when (streamType) {
            // The true flag picks the archived rows. A type outside the three, such as CATCHUP,
            // falls to else and gives an empty list.
            PSStreamType.LIVE -> dao.archiveDao.getLiveArchive(connectionId, true)
            PSStreamType.VOD -> dao.archiveDao.getVodArchive(connectionId, true)
            PSStreamType.SERIES -> dao.archiveDao.getSeriesArchive(connectionId, true)
            else -> null
        }.orEmpty()

    /** The live channels marked in column channel_archive. */
    suspend fun loadChannelArchives(connectionId: Long): List<BaseModel> =
        dao.archiveDao.getLiveChannelArchive(connectionId, true).orEmpty()

    // The same reads under the names the M3U tasks use.
    suspend fun getFavouriteVods(connectionId: Long, streamType: PSStreamType) =
        loadFavourites(connectionId, streamType)

    /**
     * getParentVods and getParentList below are the same read. Both forward unchanged to
     * loadParentals.
     */
    suspend fun getParentVods(connectionId: Long, streamType: PSStreamType) =
        loadParentals(connectionId, streamType)

    suspend fun getArchiveVods(connectionId: Long, streamType: PSStreamType) =
        loadArchives(connectionId, streamType)

    /**
     * getFavouriteList and getFavouriteVods are identical. Both call loadFavourites with the same
     * arguments.
     */
    suspend fun getFavouriteList(connectionId: Long, streamType: PSStreamType) =
        loadFavourites(connectionId, streamType)

    suspend fun getParentList(connectionId: Long, streamType: PSStreamType) =
        loadParentals(connectionId, streamType)

    /**
     * getArchiveList duplicates getArchiveVods. Neither adds filtering of its own.
     */
    suspend fun getArchiveList(connectionId: Long, streamType: PSStreamType) =
        loadArchives(connectionId, streamType)
}
