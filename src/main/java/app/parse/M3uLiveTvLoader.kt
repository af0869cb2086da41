package app.parse

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import app.m3u.M3uImporter
import java.io.InputStream

/**
 * Reads the previous favourite, parental, archive and channel-archive lists for [owner]'s
 * connection, deletes the old rows, imports the M3U live streams from [stream], records the
 * imported count, then notifies [onFinished] on the main thread.
 */
class M3uLiveTvLoader(
    private val owner: AuthData,
    private val stream: InputStream,
    private val onFinished: () -> Unit,
) {
    suspend fun load() {
        val uid = owner.session.connection.uid
        // All four previous lists are read first and handed to the importer, so favourite,
        // parental and archive state can carry over to the re-imported live rows.
        val previousFavouriteList = owner.repository.loadFavourites(uid, PSStreamType.LIVE)
        val previousParentList = owner.repository.loadParentals(uid, PSStreamType.LIVE)
        // Keep the current lists before the old rows are deleted.
        val previousArchiveList = owner.repository.loadArchives(uid, PSStreamType.LIVE)
        val previousChannelArchiveList = owner.repository.loadChannelArchives(uid)
        // This delete must stay after the four reads above; moving it earlier would hand the
        // importer lists read after the old rows are gone.
        owner.database.liveChannelDao.deleteChannelsByConnection(uid)

        // The importer's return value is the number recorded in the refresh row below.
        val count = M3uImporter.importPlaylist(
            owner.database, stream, uid,
            previousFavouriteList, previousParentList,
            previousArchiveList, previousChannelArchiveList,
        )

        val dataModel = RefreshDataModel()
        dataModel.connectionId = uid
        dataModel.streamType = PSStreamType.LIVE
        dataModel.count = count
        owner.database.refreshDataDao.insertInTransaction(dataModel)

        // This runs only after the refresh row is written; any exception above skips onFinished
        // entirely.
        launchOnMain(MainThreadNotifier(onFinished))
    }
}
