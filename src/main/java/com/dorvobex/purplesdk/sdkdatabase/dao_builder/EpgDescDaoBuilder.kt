package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope

/**
 * Programme description queries. Each query runs on the given scope and its result is handed to
 * the callback on the main thread.
 */
class EpgDescDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /** id is the channel's epg_channel_id: its programmes from the guide the download stores. */
    fun getEPGById(id: String, onDbOperation: (List<EPGModelDescription>) -> Unit) =
        EpgDaoBuilder(scope, psDatabase, connectionModel).getEpgByChannel(id, onDbOperation)
}
