/*
 * Serves the series screens of one connection. Each method launches on scope, awaits one seriesDao
 * call scoped to connectionModel.uid, and passes the callback and the result to a same-named
 * helper or action class on the main thread. Two DAO styles meet here. Direct calls return
 * nullable results that are asserted with !!, so a null throws before the callback. Java methods
 * that take the Continuation among their other parameters are reached through daoCall. With both
 * styles, positional arguments must follow each DAO's own order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Series queries of seriesDao for connectionModel.uid. Each query runs on the given scope and its
 * result is handed to the callback on the main thread. Browsing lists leave out hidden
 * categories; the favourite list and count take isExcludeHidden, false unless a caller sets it.
 */
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getRecentlyAdded(limit: Int, onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            // daoCall hands in the coroutine's Continuation as it, third of four arguments. The
            // DAO either returns the list at once or suspends, and the coroutine later resumes
            // with the list.
            val series = daoCall<List<SeriesModel>> {
                psDatabase.seriesDao.getRecentSeries(limit, connectionModel.uid, it, true)
            }
            launchOnMain { getRecentlyAddedDbOperation(onDbOperation, series) }
        }
    }

    /**
     * nameQuery matches anywhere in the series name.
     */
    fun searchAndSort(nameQuery: String = "", onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val series = daoCall<List<SeriesModel>> {
                // The default empty nameQuery gives "%%" and so every series; "drama" gives
                // "%drama%".
                psDatabase.seriesDao.getSortedSeries(
                    connectionModel.uid,
                    "%$nameQuery%",
                    PSSortOption.DEFAULT.name,
                    it,
                    true
                )
            }
            launchOnMain { searchAndSortDbOperation(onDbOperation, series) }
        }
    }

    fun searchAndSortByFavorite(
        nameQuery: String = "",
        sortOptions: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val series = daoCall<List<SeriesModel>> {
                // isExcludeHidden takes the slot where the browsing queries pass a fixed true, so
                // its default false differs from them. sortOptions reaches the DAO as its enum
                // name.
                psDatabase.seriesDao.getFavouriteCategories(
                    connectionModel.uid,
                    "%$nameQuery%",
                    sortOptions.name,
                    it,
                    isExcludeHidden
                )
            }
            launchOnMain { searchAndSortByFavoriteDbOperation(onDbOperation, series) }
        }
    }

    fun searchAndSortByCategory(
        categoryId: String,
        nameQuery: String = "",
        sortOptions: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            // The fixed true comes before the sort name here, whereas in the daoCall queries it is
            // last. This is a direct call, so a null result throws at !! and the callback is not
            // reached.
            val series = psDatabase.seriesDao.getFilteredSeries(
                connectionModel.uid,
                "%$nameQuery%",
                categoryId,
                true,
                sortOptions.name
            )!!
            launchOnMain { searchAndSortByCategoryDbOperation(onDbOperation, series) }
        }
    }

    /**
     * offSet is a row count, passed to OFFSET as is.
     */
    fun searchAndSortPage(
        pageSize: Int,
        offSet: Int,
        nameQuery: String = "",
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            // pageSize 25 with offSet 50 returns rows 51 to 75. A page starting past the last row
            // is empty. pageSize precedes offSet in this DAO.
            val series = psDatabase.seriesDao.getSeriesPage(
                connectionModel.uid,
                "%$nameQuery%",
                pageSize,
                offSet,
                true,
                PSSortOption.DEFAULT.name
            )!!
            launchOnMain { SearchAndSortPageAction(onDbOperation, series).invoke() }
        }
    }

    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        offSet: Int,
        nameQuery: String = "",
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val series = daoCall<List<SeriesModel>> {
                // pageSize and offSet lead the arguments here, ahead of the connection uid, and
                // the Continuation sits seventh. All are positional, so the order must follow
                // getCategoryPage.
                psDatabase.seriesDao.getCategoryPage(
                    pageSize,
                    offSet,
                    connectionModel.uid,
                    "%$nameQuery%",
                    categoryId,
                    PSSortOption.DEFAULT.name,
                    it,
                    true
                )
            }
            launchOnMain { searchAndSortByCategoryPageDbOperation(onDbOperation, series) }
        }
    }

    /**
     * Counts the rows searchAndSort returns for the same nameQuery.
     */
    fun searchAndSortCount(nameQuery: String = "", onDbOperation: (Long) -> Unit) {
        scope.launch {
            // This uses the same pattern and trailing true as searchAndSort, so the count lines up
            // with that list. No sort name is needed for a count.
            val count = psDatabase.seriesDao.countSearchResults(connectionModel.uid, "%$nameQuery%", true)!!
            launchOnMain { SearchAndSortCountAction(onDbOperation, count).invoke() }
        }
    }

    fun searchAndSortByCategoryCount(
        categoryId: String,
        nameQuery: String = "",
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val count = daoCall<Long> {
                // daoCall is typed to Long here, so the DAO resumes the coroutine with the count
                // rather than a list. The pattern comes before categoryId.
                psDatabase.seriesDao.countByCategory(
                    connectionModel.uid,
                    "%$nameQuery%",
                    categoryId,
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
    fun searchAndSortCategory(onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            // The "%%" pattern with the fixed true yields every category of the connection.
            val categories = daoCall<List<SeriesModel>> {
                psDatabase.seriesDao.getCategorySummaries(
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
            // isExcludeHidden is forwarded as given. Passing the same value to
            // searchAndSortByFavorite keeps this count in step with that list.
            val count = psDatabase.seriesDao.countFavourites(connectionModel.uid, isExcludeHidden)!!
            launchOnMain { favoriteCountDbOperation(onDbOperation, count) }
        }
    }

    /**
     * Writes parentalControl as given to every series of the category.
     */
    fun updateParentalControl(
        categoryId: String,
        parentalControl: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.seriesDao.setParentalControl(connectionModel.uid, categoryId, parentalControl)
            launchOnMain { updateParentalControlDbOperation(onDbOperation) }
        }
    }

    fun updateFavourite(seriesId: String, favourite: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            // The row is keyed by connectionModel.uid and seriesId, so the same series id under
            // another connection is left untouched.
            psDatabase.seriesDao.setFavourite(connectionModel.uid, seriesId, favourite)
            launchOnMain { updateFavouriteDbOperation(onDbOperation) }
        }
    }
}
