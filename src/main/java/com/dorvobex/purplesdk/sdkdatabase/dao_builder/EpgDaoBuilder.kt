/*
 * Reads one channel's guide programmes from epgDao and reshapes them into EPGModelDescription rows
 * for a caller that waits on a callback. The read, the connection filter and the mapping all run
 * in one coroutine on scope. Only the final callback moves to the main thread, through
 * launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Programme guide queries of epgDao (the programmes the XMLTV download stores). Each query runs
 * on the given scope and its result is handed to the callback on the main thread.
 */
class EpgDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /** The programmes of one channel (its epg_channel_id), as guide rows. */
    fun getEpgByChannel(epgChannelId: String, onDbOperation: (List<EPGModelDescription>) -> Unit) {
        scope.launch {
            // The widest Long range puts no time bound on the query. A null result becomes an
            // empty list, and rows of other connections are dropped here in memory by comparing
            // connectionId with connectionModel.uid.
            val programmes = psDatabase.epgDao.getEpgByChannelInRange(epgChannelId, Long.MIN_VALUE, Long.MAX_VALUE).orEmpty()
                .filter { it.connectionId == connectionModel.uid }
            val rows = programmes.map {
                EPGModelDescription(
                    uid = it.uid, connectionId = it.connectionId, epg_channel_id = it.epg_channel_id,
                    start_time = it.start_time, end_time = it.end_time, programme_title = it.programme_title
                )
            }
            launchOnMain { onDbOperation(rows) }
        }
    }
}
