/*
 * Serves the movie screens of one connection. Each method launches on scope, awaits one vodDao
 * call scoped to connectionModel.uid, and passes the callback and the result to a main-thread
 * helper or action class through launchOnMain. Direct DAO calls are asserted with !!, so a null
 * result throws and the callback is not reached. Calls wrapped in daoCall hand the Continuation
 * into a middle parameter slot. Argument order differs between the vodDao and seriesDao methods,
 * notably for paging, so each call must follow its own DAO's signature.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Movie queries of vodDao for connectionModel.uid. Each query runs on the given scope and its
 * result is handed to the callback on the main thread. Browsing lists leave out hidden
 * categories; the favourite list and count take isExcludeHidden, false unless a caller sets it.
 */
class VodDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getRecentlyAdded(limit: Int, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            // The Continuation goes in as it, third of four arguments. The coroutine resumes with
            // the list whenever the DAO completes.
            val vods = daoCall<List<VodModel>> {
                psDatabase.vodDao.getRecentVods(limit, connectionModel.uid, it, true)
            }
            launchOnMain { recentlyAddedDbOperation(onDbOperation, vods) }
        }
    }

    /**
     * nameQuery matches anywhere in the movie name.
     */
    fun searchAndSort(nameQuery: String = "", onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val vods = daoCall<List<VodModel>> {
                // An empty nameQuery gives "%%" and so every movie; "war" gives "%war%".
                psDatabase.vodDao.searchVods(
                    connectionModel.uid,
                    "%$nameQuery%",
                    PSSortOption.DEFAULT.name,
                    it,
                    true
                )
            }
            launchOnMain { searchAndSortDbOperation(onDbOperation, vods) }
        }
    }

    fun searchAndSortByFavorite(
        nameQuery: String = "",
        sortOptions: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val vods = daoCall<List<VodModel>> {
                // isExcludeHidden fills the slot where the browsing queries pass true, and its
                // default is false. sortOptions is sent as its enum name, for example "DEFAULT".
                psDatabase.vodDao.getFavourites(
                    connectionModel.uid,
                    "%$nameQuery%",
                    sortOptions.name,
                    it,
                    isExcludeHidden
                )
            }
            launchOnMain { searchAndSortByFavoriteDbOperation(onDbOperation, vods) }
        }
    }

    fun searchAndSortByCategory(
        categoryId: String,
        nameQuery: String = "",
        sortOptions: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // categoryId precedes the pattern here, the reverse of seriesDao.getFilteredSeries.
            // Both are Strings, so a swap would compile, and the order must follow
            // getVodsByCategory.
            val vods = psDatabase.vodDao.getVodsByCategory(
                connectionModel.uid,
                categoryId,
                "%$nameQuery%",
                true,
                sortOptions.name
            )!!
            launchOnMain { searchAndSortByCategoryDbOperation(onDbOperation, vods) }
        }
    }

    /**
     * offSet is a row count, passed to OFFSET as is.
     */
    fun searchAndSortPage(
        pageSize: Int,
        offSet: Int,
        nameQuery: String = "",
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // offSet comes before pageSize in this DAO, unlike seriesDao.getSeriesPage. With
            // offSet 40 and pageSize 20, rows 41 to 60 are returned, and an offSet past the end
            // gives an empty list.
            val vods = psDatabase.vodDao.searchVodsPaged(
                connectionModel.uid,
                "%$nameQuery%",
                offSet,
                pageSize,
                true,
                PSSortOption.DEFAULT.name
            )!!
            launchOnMain { searchAndSortPageDbOperation(onDbOperation, vods) }
        }
    }

    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        offSet: Int,
        nameQuery: String = "",
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val vods = daoCall<List<VodModel>> {
                // offSet and pageSize lead here, ahead of the uid, and the Continuation sits
                // seventh among eight positional arguments.
                psDatabase.vodDao.getVodsByCategoryPaged(
                    offSet,
                    pageSize,
                    connectionModel.uid,
                    categoryId,
                    "%$nameQuery%",
                    PSSortOption.DEFAULT.name,
                    it,
                    true
                )
            }
            launchOnMain { searchAndSortByCategoryPageDbOperation(onDbOperation, vods) }
        }
    }

    /**
     * Counts the rows searchAndSort returns for the same nameQuery.
     */
    fun searchAndSortCount(nameQuery: String = "", onDbOperation: (Long) -> Unit) {
        scope.launch {
            // This uses the same pattern and trailing true as searchAndSort, so the count matches
            // that list. No sort name is needed.
            val count = psDatabase.vodDao.countSearchResults(connectionModel.uid, "%$nameQuery%", true)!!
            launchOnMain { searchAndSortCountDbOperation(onDbOperation, count) }
        }
    }

    fun searchAndSortByCategoryCount(
        categoryId: String,
        nameQuery: String = "",
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val count = daoCall<Long> {
                // daoCall is typed to Long, so the DAO resumes the coroutine with the count.
                // categoryId precedes the pattern, as in getVodsByCategory.
                psDatabase.vodDao.countVodsByCategory(
                    connectionModel.uid,
                    categoryId,
                    "%$nameQuery%",
                    it,
                    true
                )
            }
            launchOnMain { searchAndSortByCategoryCountDbOperation(onDbOperation, count) }
        }
    }

    /**
     * One row per category, with channel_count_per_group, in the default category order.
     */
    fun searchAndSortCategory(onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val categories = daoCall<List<VodModel>> {
                // The "%%" pattern with the fixed true yields every category of the connection.
                psDatabase.vodDao.getCategoryGroups(
                    connectionModel.uid,
                    "%%",
                    PSSortOption.DEFAULT.name,
                    it,
                    true
                )
            }
            launchOnMain { searchAndSortCategoryDbOperation(onDbOperation, categories) }
        }
    }

    fun getFavoriteCount(isExcludeHidden: Boolean = false, onDbOperation: (Long) -> Unit) {
        scope.launch {
            // isExcludeHidden is forwarded as given. Using the same value as for
            // searchAndSortByFavorite keeps this count in step with that list.
            val count = psDatabase.vodDao.countFavourites(connectionModel.uid, isExcludeHidden)!!
            launchOnMain { getFavoriteCountDbOperation(onDbOperation, count) }
        }
    }

    /**
     * Writes parentalControl as given to every movie of the category.
     */
    fun updateParentalControl(
        categoryId: String,
        parentalControl: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.vodDao.setParentalControl(connectionModel.uid, categoryId, parentalControl)
            launchOnMain { UpdateParentalControlAction(onDbOperation).invoke() }
        }
    }

    fun updateFavourite(streamId: String, favourite: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            // The row is keyed by connectionModel.uid and streamId, so a movie with the same
            // stream id under another connection is left untouched.
            psDatabase.vodDao.setFavourite(connectionModel.uid, streamId, favourite)
            launchOnMain { UpdateFavouriteAction(onDbOperation).invoke() }
        }
    }
}
