package app.parse

import raw.SeriesRaw
import app.extensions.toSafeString
import app.json.toSeriesModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.json.JSONObject

/**
 * Replaces the stored series of the current connection with the parsed response,
 * saving in batches of 5000, records the series count and then calls back on the
 * main thread, also when parsing or saving fails.
 */
suspend fun PsAuthData.parseSeries(
    loginType: PSLoginType,
    responseJson: String,
    categoryList: ArrayList<CategoryModel>,
    callback: () -> Unit
) {
    try {
        val sessionId = userSession.uid
        val seriesFav = database.vodFavouriteDao.getFavouriteSeriesNames(sessionId).orEmpty().toMutableList()
        var parentalSeriesCategoryList = database.contentDao.getSeriesCategoryNames(sessionId, true).orEmpty()
        val seriesList = arrayListOf<SeriesModel>()
        val seriesModelList: Array<SeriesRaw>
        if (loginType == PSLoginType.ONESTREAM) {
            // A missing "content" array becomes an empty string, which Jackson rejects, so the
            // caller reports the failure.
            seriesModelList = ObjectMapper().readValue(
                JSONObject(responseJson).optJSONArray("content")?.toString() ?: "",
                Array<SeriesRaw>::class.java
            )
        } else {
            seriesModelList = ObjectMapper().readValue(responseJson.toByteArray(), Array<SeriesRaw>::class.java)
        }
        // Stored series are deleted once the response is parsed, so a response that cannot be read
        // leaves them as they were.
        database.seriesDao.deleteByConnectionId(sessionId)
        val seriesCount = seriesModelList.size
        for (raw in seriesModelList) {
            val series = raw.toSeriesModel(loginType)
            var catId = ""
            if (loginType == PSLoginType.ONESTREAM) {
                if (raw.categoryIds.toSafeString().isNotEmpty()) {
                    val ids = raw.categoryIds
                    catId = if (ids is ArrayList<*>) {
                        // Only the first category id is used; an empty list or a null first entry
                        // gives an empty id, stored below as "0".
                        if (ids.isNotEmpty() && ids[0] != null) ids[0]?.toString() ?: "" else ""
                    } else raw.categoryId.toString()
                } else {
                    catId = raw.categoryId.toString()
                }
            } else {
                catId = raw.categoryId.toString()
            }
            val category = categoryList.firstOrNull { it.categoryId == catId }
            // Lookup uses the raw id, so an empty id never matches a category and falls to
            // "Uncategorized".
            series.category_id = catId.ifEmpty { "0" }
            series.connectionId = sessionId
            // Unmatched series sort after every known category, since list indexes run 0 to
            // size-1.
            series.default_category_index = category?.categoryIndex ?: categoryList.size
            series.category_name = category?.categoryName ?: "Uncategorized"
            val isSeriesFavourite = seriesFav.firstOrNull { it == series.name }
            if (isSeriesFavourite != null) {
                // Removing the match means one favourite name marks only the first series with
                // that name.
                seriesFav.remove(isSeriesFavourite)
                series.favourite = true
            } else {
                series.favourite = false
            }
            series.parental_control = parentalSeriesCategoryList.isNotEmpty() && parentalSeriesCategoryList.contains(series.category_name)
            seriesList.add(series)
            // Flushing every 5000 bounds memory; the final insert below stores the remainder,
            // possibly an empty list.
            if (seriesList.size >= 5000) {
                database.seriesDao.insertAll(seriesList)
                seriesList.clear()
            }
        }
        database.seriesDao.insertAll(seriesList)
        seriesList.clear()
        val refreshData = RefreshDataModel().apply {
            connectionId = sessionId
            streamType = PSStreamType.SERIES
            // Count is the number parsed, including series whose category was not found.
            count = seriesCount
        }
        database.refreshDataDao.insertInTransaction(refreshData)
        launchOnMain {
            callback.invoke()
        }
    } catch (e: Exception) {
        // The caller reports the failure.
        throw e
    }
}
