package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Programme description queries of epgDescriptionDao. Each query runs on the given scope and its
 * result is handed to the callback on the main thread.
 */
class EpgDescDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * id is the channel's epg_channel_id. The table is not keyed by connection, so the rows of
     * every connection with that id are returned.
     */
    fun getEPGById(id: String, onDbOperation: (List<EPGModelDescription>) -> Unit) {
        scope.launch {
            val descriptions = psDatabase.epgDescriptionDao.getByChannel(id)!!
            launchOnMain { onDbOperation(descriptions) }
        }
    }
}
