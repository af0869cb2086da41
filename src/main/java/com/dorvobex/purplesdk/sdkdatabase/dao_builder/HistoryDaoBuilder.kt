/*
 * Wraps historyDao reads and writes for one connection's watch history behind callback methods.
 * Each method launches one coroutine on scope, awaits a single DAO call, then posts the callback
 * through launchOnMain. A caller that needs a write to land before a later read must therefore
 * wait for the write's callback before starting the read.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watch history queries of historyDao for connectionModel.uid. Each query runs on the given scope
 * and the callback is called on the main thread once it is done.
 */
class HistoryDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * The callback gets null when this connection has no history row for streamId.
     */
    fun getHistoryByStreamId(streamId: String, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            // The lookup is scoped to connectionModel.uid, so a row with the same streamId under
            // another connection is not returned.
            val history = psDatabase.historyDao.getHistoryByStreamId(connectionModel.uid, streamId)
            launchOnMain { onDbOperation(history) }
        }
    }

    /**
     * The model is stored as given, connectionId included.
     */
    fun insert(model: HistoryModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.historyDao.insertHistory(model)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Sets current_length and last_watch_at of the history row whose uid is historyId.
     */
    fun updateMovieSeriesHistory(
        historyId: Long,
        currentLength: String,
        lastWatchAt: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // The row is found by historyId alone; connectionModel.uid plays no part in this
            // update.
            psDatabase.historyDao.updateCurrentLength(historyId, currentLength, lastWatchAt)
            launchOnMain { onDbOperation() }
        }
    }
}
