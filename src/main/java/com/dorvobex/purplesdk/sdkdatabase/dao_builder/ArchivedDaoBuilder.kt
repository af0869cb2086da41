package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

import kotlinx.coroutines.CoroutineScope

/**
 * Holds a scope, the database and the connection that the DAO work is tied to. No caller uses
 * any query of it yet, so it has none.
 */
class ArchivedDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
)
