/*
 * Hands out database access builders for each data area, all bound to one shared coroutine scope
 * on the IO dispatcher and to the database resolved through Koin. Each accessor makes a new
 * builder on every call. Except for the connection builder, each one is given the connection info
 * read from the data holder at that moment, so a builder works with the connection that was
 * current when it was made. A separate check returns the active connection model only while the
 * connection holder reports it is connected.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.AppDesignDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ArchivedDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ConnectionDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDescDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.FavoriteDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.HistoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvForScDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ParentLockDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RefreshDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.VodDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.XstreamUserInfoDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

import connection.ConnectionHolder

import sdkdata.PSDataHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PSDbRequest : KoinComponent {

    /**
     * Resolved from Koin on first use, not at construction, so Koin must hold a PSDatabase binding
     * before the first builder is requested.
     */
    private val psDatabase: PSDatabase by lazy { get<PSDatabase>() }
    private val psData: PSDataHolder by lazy { get<PSDataHolder>() }
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope
     * itself, so later builder work still runs after an error.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun appDesign(): AppDesignDaoBuilder {
        return AppDesignDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun archived(): ArchivedDaoBuilder {
        return ArchivedDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    /**
     * This cancels only the scope's children, not its job, so work launched later on dbScope by
     * any builder still runs.
     */
    fun cancelPendingOperations() = dbScope.coroutineContext.cancelChildren()
    /**
     * Unlike the other builders, this one gets no connection info, only the shared scope and the
     * database.
     */
    fun connection(): ConnectionDaoBuilder {
        return ConnectionDaoBuilder(dbScope,psDatabase)
    }
    fun epg(): EpgDaoBuilder {
        return EpgDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun epgDesc(): EpgDescDaoBuilder {
        return EpgDescDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun favorite(): FavoriteDaoBuilder {
        return FavoriteDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    /**
     * Returns null when not connected, rather than reading the holder's model.
     */
    fun getCurrentConnectionModel(): ConnectionInfoModel?{
        return if (ConnectionHolder.isConnected()){
            ConnectionHolder.connectionModel()
        }else
            null
    }
    fun history(): HistoryDaoBuilder {
        return HistoryDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun liveTv(): LiveTvDaoBuilder {
        return LiveTvDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun liveTvForSc(): LiveTvForScDaoBuilder {
        return LiveTvForScDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun parentalLock(): ParentLockDaoBuilder {
        return ParentLockDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    /**
     * Internal, so only code in this module can obtain a refresh builder.
     */
    internal fun refreshData(): RefreshDataDaoBuilder {
        return RefreshDataDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun series(): SeriesDaoBuilder {
        return SeriesDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun vod(): VodDaoBuilder {
        return VodDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }
    fun xstreamUserInfo(): XstreamUserInfoDaoBuilder {
        return XstreamUserInfoDaoBuilder(dbScope,psDatabase,psData.connectionInfo)
    }

}
