package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps connectionInfoDao calls so each runs in the given scope and returns results through callbacks.
 * Callers get no Job back and cannot wait for writes to finish.
 */
class ConnectionDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase
) {


    fun getLoginTypes(onDbOperation: (List<PSLoginType>) -> Unit) {
        scope.launch {
            val loginType: List<PSLoginType> = psDatabase.connectionInfoDao.getLoginTypes()
            // The query runs in scope's context; only the callback is sent to launchOnMain.
            launchOnMain { onDbOperation(loginType) }
        }
    }


    fun getAllConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val connections: List<ConnectionInfoModel> = psDatabase.connectionInfoDao.getAllConnections()
            launchOnMain { onDbOperation(connections) }
        }
    }

    fun getActiveConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val connections: List<ConnectionInfoModel> = psDatabase.connectionInfoDao.getLocalConnections()
            launchOnMain { onDbOperation(connections) }
        }
    }

    fun getDeletedConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val connections: List<ConnectionInfoModel> =
                psDatabase.connectionInfoDao.getDeletedFromLocalConnections()
            launchOnMain { onDbOperation(connections) }
        }
    }

    /**
     * Marks the row with deletedTime rather than removing it, so restoreConnection can bring it
     * back. The time is stored as a milliseconds string; [onDbOperation] runs once it is stored.
     */
    fun deleteConnectionLocal(uid: Long, onDbOperation: () -> Unit = {}) {
        scope.launch {
            psDatabase.connectionInfoDao.updateDeletedFromLocal(
                uid = uid,
                dateString = System.currentTimeMillis().toString()
            )
            launchOnMain { onDbOperation() }
        }
    }

    fun restoreConnection(uid: Long) {
        scope.launch {
            psDatabase.connectionInfoDao.restoreToLocal(uid = uid)
        }
    }

    /**
     * The callback gets the count from countConnections, which may differ from the size of
     * getActiveConnections.
     */
    fun countConnections(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count: Long = psDatabase.connectionInfoDao.countConnections()
            launchOnMain { onDbOperation(count) }
        }
    }
}
