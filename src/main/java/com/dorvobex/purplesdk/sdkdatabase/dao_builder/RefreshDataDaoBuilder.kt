/*
 * Reads refresh records for one connection from the database and returns them through callbacks.
 * Each lookup runs the DAO call inside scope.launch and keys on the connection's uid. It then
 * passes the result to the callback through launchOnMain, so callers get the result later rather
 * than on return. The callback runs only if the scope is still active when the query finishes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshDataDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getRefreshModelList(onDbOperation: (refreshModelList: List<RefreshDataModel>?) -> Unit) {
        scope.launch {
            val refreshModelList =
                psDatabase.refreshDataDao.getRefreshDataList(connectionModel.uid)
            launchOnMain {
                onDbOperation(refreshModelList)
            }
        }
    }

    /**
     * The availability check passes the record for this uid and stream type to the callback, and a
     * null argument means the DAO returned none.
     */
    fun isRefreshModelAvailable(
        streamType: PSStreamType,
        onDbOperation: (refreshModelList: RefreshDataModel?) -> Unit
    ) {
        scope.launch {
            val refreshModel =
                psDatabase.refreshDataDao.getRefreshData(connectionModel.uid, streamType)

            launchOnMain {
                onDbOperation(refreshModel)
            }
        }
    }
}
