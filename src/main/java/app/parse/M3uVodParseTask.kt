/*
 * Replaces the current connection's VOD rows with entries imported from an M3U input stream.
 * Favourite, parent and archive VOD lists are read first and handed to the importer. The old rows
 * are then deleted before the import. The importer's returned count is recorded as a VOD refresh
 * entry, and the completion callback then runs on the main thread.
 */
package app.parse

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

class M3uVodParseTask(
    private val ctx: AuthData,
    private val inputStream: InputStream,
    private val completion: () -> Unit
) {
    suspend fun run() {
        // These three lists are read before the delete below, while the connection's old VOD rows
        // are still present.
        val favList = ctx.streamRepository.getFavouriteVods(ctx.session.connection.uid, PSStreamType.VOD)

        val parentList = ctx.streamRepository.getParentVods(ctx.session.connection.uid, PSStreamType.VOD)

        val archiveList = ctx.streamRepository.getArchiveVods(ctx.session.connection.uid, PSStreamType.VOD)

        ctx.database.vodDao.deleteByConnectionId(ctx.session.connection.uid)

        // The count returned here becomes the refresh record's count. For example, an import
        // returning 250 stores 250.
        val totalCount = app.m3u.M3uImporter.importVods(
            db = ctx.database,
            inputStream = inputStream,
            connectionId = ctx.session.connection.uid,
            favList = favList,
            parentList = parentList,
            archiveList = archiveList,
            forceEncryptedCatCheck = true
        )
        val refreshDataModel = RefreshDataModel()
        refreshDataModel.connectionId = ctx.session.connection.uid
        refreshDataModel.streamType = PSStreamType.VOD
        refreshDataModel.count = totalCount
        ctx.database.refreshDataDao.insertInTransaction(refreshDataModel)

        // There is no catch here, so an exception thrown earlier propagates to the caller and the
        // completion callback is never invoked.
        launchOnMain {
            completion.invoke()
        }
    }
}
