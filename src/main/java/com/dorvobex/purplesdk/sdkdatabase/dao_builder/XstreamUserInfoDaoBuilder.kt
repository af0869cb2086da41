/*
 * Fetches the single stored Xtream account record of one connection without blocking the caller.
 * The read runs in a coroutine on scope, and only the callback moves to the main thread through
 * launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reads the stored Xtream account info of connectionModel.uid on the given scope and hands it to
 * the callback on the main thread.
 */
class XstreamUserInfoDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * The callback gets null when no account info is stored for this connection.
     */
    fun getXstreamUserInfo(onDbOperation: (XstreamUserInfoModel?) -> Unit) {
        scope.launch {
            // The result is not asserted with !!, so a missing row reaches the callback as null
            // instead of throwing.
            val userInfo = psDatabase.xstreamUserInfoDao.getByConnectionId(connectionModel.uid)
            launchOnMain { onDbOperation(userInfo) }
        }
    }
}
