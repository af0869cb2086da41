/*
 * Wraps favourite lookups and clears on psDatabase.vodFavouriteDao in callback-style methods. Each
 * method launches a coroutine on the injected scope and runs its DAO calls there. It then hands
 * the result to onDbOperation through launchOnMain, or passes nothing for clears. Lookups filter
 * by the connectionId argument, so callers get results asynchronously through the callback rather
 * than as return values.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoriteDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {


    // -----------------Favorite------------------

    fun getAllFavouriteData(
        connectionId: Long,
        onDbOperation: (List<BaseModel>) -> Unit
    ) {
        scope.launch {
            // The merged list keeps a fixed grouping: live channels first, then VODs, then series.
            // Each group keeps the order the DAO returned, and nothing is sorted across groups.
            val favouriteList = mutableListOf<BaseModel>()

            // The three queries run one after another. A null from any of them throws
            // NullPointerException inside the coroutine, so onDbOperation is never called for that
            // request.
            favouriteList.addAll(psDatabase.vodFavouriteDao.getFavouriteChannels(connectionId)!!)
            favouriteList.addAll(psDatabase.vodFavouriteDao.getFavouriteVods(connectionId)!!)
            favouriteList.addAll(psDatabase.vodFavouriteDao.getFavouriteSeries(connectionId)!!)

            // The callback is scheduled only after all three queries have finished.
            launchOnMain {
                onDbOperation(favouriteList)
            }
        }
    }

    fun getFavouriteLive(connectionId: Long, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // As in the merged lookup, a null DAO result ends the coroutine before the callback
            // runs.
            val favouriteLive = psDatabase.vodFavouriteDao.getFavouriteChannels(connectionId)!!

            launchOnMain {
                onDbOperation(favouriteLive)
            }
        }
    }

    /**
     * Returns only channel names as strings, not full LiveChannelModel rows.
     */
    fun getFavouriteLiveTvName(connectionId: Long, onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val favouriteLiveTvName =
                psDatabase.vodFavouriteDao.getFavouriteChannelNames(connectionId)!!

            launchOnMain {
                onDbOperation(favouriteLiveTvName)
            }
        }
    }

    fun getFavouriteSeries(connectionId: Long, onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val favouriteSeries = psDatabase.vodFavouriteDao.getFavouriteSeries(connectionId)!!

            launchOnMain {
                onDbOperation(favouriteSeries)
            }
        }
    }

    fun getFavouriteSeriesName(connectionId: Long, onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val favouriteSeriesName =
                psDatabase.vodFavouriteDao.getFavouriteSeriesNames(connectionId)!!
            launchOnMain {
                onDbOperation(favouriteSeriesName)
            }
        }
    }

    fun getFavouriteVod(connectionId: Long, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val favouriteVod = psDatabase.vodFavouriteDao.getFavouriteVods(connectionId)!!

            launchOnMain {
                onDbOperation(favouriteVod)
            }
        }
    }

    fun getFavouriteVodName(connectionId: Long, onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val favouriteVodName =
                psDatabase.vodFavouriteDao.getFavouriteVodNames(connectionId)!!
            launchOnMain {
                onDbOperation(favouriteVodName)
            }
        }
    }

    /**
     * No connectionId is passed to the DAO here, unlike the getters, and the callback only signals
     * completion.
     */
    fun removeAllFavoriteLiveTv(
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.vodFavouriteDao.clearFavouriteChannels()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun removeAllFavoriteMovie(
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Same completion-only pattern, applied to favourite VODs.
            psDatabase.vodFavouriteDao.clearFavouriteVods()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun removeAllFavoriteSeries(
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Same completion-only pattern, applied to favourite series.
            psDatabase.vodFavouriteDao.clearFavouriteSeries()
            launchOnMain {
                onDbOperation()
            }
        }
    }

}
