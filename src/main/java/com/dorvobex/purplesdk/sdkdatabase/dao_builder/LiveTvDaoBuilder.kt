/*
 * Serves the live TV screens of one connection: category lists, recent channels, searches, pages,
 * counts, and the favourite and parental flags. Every method follows one path: it launches on
 * scope, awaits a liveChannelDao call scoped to connectionModel.uid, asserts the result with !!,
 * and hands the value and the callback to a main-thread step through launchOnMain. If a DAO call
 * returns null, the !! throws inside the coroutine and the callback is never reached. Sorting is
 * fixed to PSSortOption.DEFAULT except in the favourite list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Live TV and catch-up queries of liveChannelDao for connectionModel.uid. Each query runs on the
 * given scope and its result is handed to the callback on the main thread.
 * catchup = true keeps only channels with an archive (tv_archive = '1'). Browsing lists leave out
 * hidden categories; the favourite list keeps them, like countFavourites does.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * One row per category, carrying channel_count_per_group.
     */
    fun getChannelCategories(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // The callback is not called directly here. GetChannelCategoriesCallback receives both
            // the callback and the list and is run on the main thread.
            val categories = psDatabase.liveChannelDao.getAllCategoryCounts(connectionModel.uid)!!
            launchOnMain { GetChannelCategoriesCallback(onDbOperation, categories).run() }
        }
    }

    /**
     * Catch-up counterpart of getChannelCategories. It gives the same shape of per-category rows,
     * read with getArchiveCategoryCounts, and passes them through GetCatchupCategoryListCallback.
     */
    fun getCatchupCategoryList(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val categories = psDatabase.liveChannelDao.getArchiveCategoryCounts(connectionModel.uid)!!
            launchOnMain { GetCatchupCategoryListCallback(onDbOperation, categories).run() }
        }
    }

    /**
     * Newest channels first, at most limit of them.
     */
    fun getRecentlyAdded(
        limit: Int,
        catchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val channels =
                psDatabase.liveChannelDao.getLatestChannels(connectionModel.uid, catchup, true, limit)!!
            launchOnMain { GetRecentlyAddedCallback(onDbOperation, channels).run() }
        }
    }

    fun getTotalLiveTvCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.liveChannelDao.countChannels(connectionModel.uid)!!
            // With two arguments, this call resolves to a separate two-parameter
            // getTotalLiveTvCount, not back to this one-parameter method, so there is no
            // recursion. The same holds for the other same-named main-thread calls below.
            launchOnMain { getTotalLiveTvCount(onDbOperation, count) }
        }
    }

    fun getTotalFavouriteLiveTvCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.liveChannelDao.countFavourites(connectionModel.uid)!!
            launchOnMain { getTotalFavouriteLiveTvCount(onDbOperation, count) }
        }
    }

    fun getTotalCatchupChannels(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.liveChannelDao.countArchiveChannels(connectionModel.uid)!!
            launchOnMain { GetTotalCatchupChannelsCallback(onDbOperation, count).run() }
        }
    }

    fun getTotalFavouriteCatchupChannels(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.liveChannelDao.countArchiveFavourites(connectionModel.uid)!!
            launchOnMain { getTotalFavouriteCatchupChannels(onDbOperation, count) }
        }
    }

    fun getTotalCatchupChannelsForCategory(categoryId: String, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.liveChannelDao.countArchiveChannelsInCategory(
                connectionModel.uid,
                categoryId
            )!!
            launchOnMain { getTotalCatchupChannelsForCategory(onDbOperation, count) }
        }
    }

    /**
     * nameQuery matches anywhere in the channel name.
     */
    fun searchAndSort(
        nameQuery: String = "",
        catchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // nameQuery "sport" becomes the pattern "%sport%". The default empty query becomes
            // "%%", which matches every name, so a bare searchAndSort call lists all of the
            // connection's channels.
            val channels = psDatabase.liveChannelDao.getSearchChannelsExcludingAdult(
                connectionModel.uid,
                "%$nameQuery%",
                catchup,
                PSSortOption.DEFAULT.name,
                true
            )!!
            launchOnMain { searchAndSort(onDbOperation, channels) }
        }
    }

    /**
     * Counts the rows searchAndSort returns for the same arguments.
     */
    fun searchAndSortCount(
        nameQuery: String = "",
        catchup: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            // The arguments mirror searchAndSort except for the sort name, which cannot change a
            // count. Keep the pattern, catchup and trailing flag in step with searchAndSort so the
            // count matches the list length.
            val count = psDatabase.liveChannelDao.countSearchChannelsExcludingAdult(
                connectionModel.uid,
                "%$nameQuery%",
                catchup,
                true
            )!!
            launchOnMain { searchAndSortCount(onDbOperation, count) }
        }
    }

    fun searchAndSortByCategory(
        categoryId: String,
        nameQuery: String = "",
        catchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val channels = psDatabase.liveChannelDao.getChannelsByCategorySearch(
                connectionModel.uid,
                "%$nameQuery%",
                categoryId,
                catchup,
                PSSortOption.DEFAULT.name,
                true
            )!!
            launchOnMain { searchAndSortByCategory(onDbOperation, channels) }
        }
    }

    fun searchAndSortByCategoryCount(
        categoryId: String,
        nameQuery: String = "",
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            // catchup is fixed to false because this method takes no catchup parameter. It
            // therefore counts what searchAndSortByCategory lists with catchup = false. The sort
            // name is passed even though order cannot affect a count.
            val count = psDatabase.liveChannelDao.countChannelsByCategorySearch(
                connectionModel.uid,
                "%$nameQuery%",
                categoryId,
                false,
                PSSortOption.DEFAULT.name,
                true
            )!!
            launchOnMain { searchAndSortByCategoryCount(onDbOperation, count) }
        }
    }

    /**
     * offSet is a row count (page.pageOffset()), passed to OFFSET as is.
     */
    fun searchAndSortPage(
        pageSize: Int,
        offSet: Int,
        nameQuery: String = "",
        catchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // pageSize 20 with offSet 40 returns rows 41 to 60 of the filtered, sorted list. An
            // offSet at or past the row count yields an empty page.
            val channels = psDatabase.liveChannelDao.getPagedChannelsExcludingAdult(
                connectionModel.uid,
                "%$nameQuery%",
                pageSize,
                offSet,
                catchup,
                PSSortOption.DEFAULT.name,
                true
            )!!
            launchOnMain { searchAndSortPage(onDbOperation, channels) }
        }
    }

    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        offSet: Int,
        nameQuery: String = "",
        catchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // Here categoryId comes before the pattern, while getChannelsByCategorySearch takes
            // the pattern first. Both are Strings, so a swap would still compile; each call must
            // follow its own DAO's parameter order.
            val channels = psDatabase.liveChannelDao.getPagedChannelsByCategorySearch(
                connectionModel.uid,
                categoryId,
                "%$nameQuery%",
                pageSize,
                offSet,
                catchup,
                PSSortOption.DEFAULT.name,
                true
            )!!
            launchOnMain { searchAndSortByCategoryPage(onDbOperation, channels) }
        }
    }

    fun searchAndSortByFavorite(
        nameQuery: String = "",
        sortOptions: PSSortOption = PSSortOption.DEFAULT,
        catchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // This is the only list that passes false where the browsing queries pass true, in
            // line with the class rule that the favourite list keeps hidden categories.
            // sortOptions reaches the DAO as its enum name, for example "DEFAULT".
            val channels = psDatabase.liveChannelDao.getFavouriteChannelsSearch(
                connectionModel.uid,
                "%$nameQuery%",
                catchup,
                sortOptions.name,
                false
            )!!
            launchOnMain { searchAndSortByFavorite(onDbOperation, channels) }
        }
    }

    /**
     * One row per category, with channel_count_per_group, in the default category order.
     */
    fun searchAndSortCategory(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // The "%%" pattern with catchup false lists every category of the connection, whatever
            // the names.
            val categories = psDatabase.liveChannelDao.getCategoriesSearch(
                connectionModel.uid,
                "%%",
                false,
                PSSortOption.DEFAULT.name,
                true
            )!!
            launchOnMain { searchAndSortCategory(onDbOperation, categories) }
        }
    }

    /**
     * Writes parentalControl as given to every channel of the category.
     */
    fun updateParentalControl(
        categoryId: String,
        parentalControl: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.liveChannelDao.setParentalControl(connectionModel.uid, categoryId, parentalControl)
            // This single-argument call resolves to a one-parameter updateParentalControl, not
            // this three-parameter method. The callback runs only after setParentalControl has
            // returned.
            launchOnMain { updateParentalControl(onDbOperation) }
        }
    }

    /**
     * Marks the channel (stream_id and name of this connection) favourite or not.
     */
    fun updateFavourite(streamId: String, name: String, favourite: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.liveChannelDao.setFavourite(connectionModel.uid, streamId, name, favourite)
            launchOnMain { UpdateFavouriteAction(onDbOperation).invoke() }
        }
    }
}
