/*
 * Reads a VOD stream list with Jackson, replaces this connection's stored VOD rows, and marks each
 * row's category, favourite flag and parental-control flag. The flag is set when the category name
 * is in the connection's controlled list. Rows are inserted in batches, then a refresh record with
 * the stream count is written and onInsertComplete runs through launchOnMain. Exceptions are
 * rethrown to the caller.
 */
package app.parse

import raw.VodRaw
import app.json.toVodModel
import app.json.toSafeString as toStringOrEmpty
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.json.JSONObject

suspend fun ParseVodCoroutine(
    `this`: AuthData,
    loginType: PSLoginType,
    json: String,
    categories: ArrayList<CategoryModel>,
    onInsertComplete: () -> Unit
) {
    try {
        val connectionId = `this`.session.connection.uid
        // Copied into a mutable list so that matched names can be removed; a name listed once
        // marks only the first stream with that name as favourite.
        val favourites = ArrayList(
            `this`.database.vodFavouriteDao.getFavouriteVodNames(connectionId)
        )

        val parentalControlled =
            `this`.database.contentDao.getVodCategoryNames(connectionId,  true).orEmpty()

        val records = ArrayList<VodModel>()

        // ONESTREAM responses wrap the array in a "content" field. If that field is absent, the
        // empty string makes Jackson throw before any rows are deleted.
        val vodStreams: Array<VodRaw> = if (loginType == PSLoginType.ONESTREAM) {
            ObjectMapper().readValue(
                (JSONObject(json).optJSONArray("content")?.toString()) ?: "",
                Array<VodRaw>::class.java
            )
        } else {
            ObjectMapper().readValue(
                json.toByteArray(),
                Array<VodRaw>::class.java
            )
        }

        // Existing VOD rows for this connection are deleted once the response is parsed, so a
        // response that cannot be read leaves them as they were.
        `this`.database.vodDao.deleteByConnectionId(connectionId)

        for (stream in vodStreams) {
            val model = stream.toVodModel(loginType)

            var categoryId = ""
            var category: CategoryModel? = null
            if (loginType == PSLoginType.ONESTREAM && toStringOrEmpty(stream.categoryIds).isNotEmpty()) {
                val rawId = stream.categoryIds
                // A list takes its first element; for example, [12, 7] gives "12". An empty list,
                // or a first element that is null, gives "", which is later stored as "0".
                categoryId = if (rawId is ArrayList<*>) {
                    if (rawId.isNotEmpty() && rawId[0] != null) rawId[0].toString() else ""
                } else {
                    stream.categoryId.toString()
                }
                // The lookup uses the raw id, so an id that is empty or unmatched leaves category
                // null.
                category = categories.firstOrNull { categoryId == it.categoryId }
            } else {
                categoryId = stream.categoryId.toString()
                category = categories.firstOrNull { categoryId == it.categoryId }
            }

            model.category_id = categoryId.ifEmpty {
                "0"
            }
            model.connectionId = connectionId
            // Unmatched streams sort after every known category; with 40 categories, they get
            // index 40 and the name "Uncategorized".
            model.default_category_index = category?.categoryIndex ?: categories.size
            model.category_name = category?.categoryName ?: "Uncategorized"

            val itr = favourites.iterator()
            // check for favourites
            var isFavo = false

            while (itr.hasNext()) {
                val favString = itr.next()
                if (favString == model.name) {
                    itr.remove()
                    model.favourite = true
                    isFavo = true
                    break
                }
            }

            if (!isFavo) {
                model.favourite = false
            }

            // check for parentalControlMedia
            model.parental_control = (
                parentalControlled.isNotEmpty() &&
                        parentalControlled.contains(model.category_name)
            )

            records.add(model)

            // Flushing every 5000 rows bounds memory. For example, 12,000 streams are inserted as
            // 5000, 5000, and then 2000 after the loop.
            if (records.size >= 5000) {
                `this`.database.vodDao.insertVods(records)
                records.clear()
            }
        }

        // insert the remaining records
        `this`.database.vodDao.insertVods(records)

        records.clear()
        val refreshDataModel= RefreshDataModel().apply {
            this.connectionId = connectionId
            this.streamType = PSStreamType.VOD
            // Counts every parsed stream, which equals the number of rows inserted.
            this.count = vodStreams.size
        }
        `this`.database.refreshDataDao
            .insertInTransaction(refreshDataModel)

         // Runs only after the rows and the refresh record have both been written.
         launchOnMain { onInsertComplete() }

    } catch (e: Exception) {
        // The caller reports the failure, so it is never left waiting.
        throw e
    }
}
