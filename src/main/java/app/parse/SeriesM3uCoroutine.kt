/*
 * Replaces the series rows of the session's connection with rows imported from an M3U stream. It
 * then stores the imported count as a refresh record and calls getInfo on the main thread. The
 * favourite, parent and archive lists are fetched before the delete and handed to the importer.
 */
package app.parse

import app.m3u.M3uImporter
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

suspend fun parseM3USeries(session: AuthData, stream: InputStream, getInfo: () -> Unit) {
    val uid = session.dnsInfo.model.uid

    val favouriteList =
        session.streamRepository.getFavouriteList(uid, PSStreamType.SERIES)
    val arrayList = session.streamRepository.getParentList(uid, PSStreamType.SERIES)
    val archiveList =
        session.streamRepository.getArchiveList(uid, PSStreamType.SERIES)

    val database: PSDatabase = session.database

    // The delete happens before the import, so if the import throws, the old rows are already gone
    // and no refresh record is written.
    database.seriesDao.deleteByConnectionId(uid)


    val countSeries = M3uImporter.importSeries(
        database = database,
        stream = stream,
        connectionUID = uid,
        favSeries = favouriteList,
        parentSeries = arrayList,
        streamArchive = archiveList,
        isFullImport = false
    )

    val refreshDataModel = RefreshDataModel()
    refreshDataModel.connectionId = session.dnsInfo.model.uid
    refreshDataModel.streamType = PSStreamType.SERIES
    refreshDataModel.count = countSeries
    database.refreshDataDao.insertInTransaction(refreshDataModel)

    // The getInfo callback runs only after the refresh record has been inserted.
    launchOnMain {  getInfo() }
}
