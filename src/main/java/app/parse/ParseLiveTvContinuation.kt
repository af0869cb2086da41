/*
 * Turns a live-channel response into channel models and replaces the stored channels for the
 * current connection. Favourite names and parental-control category names for the uid are loaded
 * first, the response is decoded with Jackson, and the old channels are deleted. Each channel then
 * gets its category, favourite and parental-control fields before being written in batches. A
 * refresh record with the parsed count is saved last, and only then is onDone posted to the main
 * thread.
 */
package app.parse

import app.json.toLiveChannelModel
import app.extensions.toSafeString
import raw.LiveChannelRaw
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.json.JSONObject

/**
 * OneStream responses carry the channel array under "content";
 * other logins return the array directly.
 */
suspend fun PsAuthData.parseLiveTv(
    loginType: PSLoginType,
    response: String,
    categories: ArrayList<CategoryModel>,
    onDone: () -> Unit,
) {
    try {
        val uid = authData.uid
        // Copied into a mutable list so a matched name can be removed, so each favourite name
        // marks only the first channel with that name.
        val favouriteList = ArrayList(fAObjectBox.getFavouriteChannelNames(uid))
        val parentalControlList = parentalControlObjectBox.getLiveCategoryNames(uid, true).orEmpty()
        val list = ArrayList<LiveChannelModel>()

        val gson = ObjectMapper()

        var live: Array<LiveChannelRaw> = if (loginType == PSLoginType.ONESTREAM) {
            gson.readValue(
                JSONObject(response).optJSONArray("content")?.toString() ?: "",
                Array<LiveChannelRaw>::class.java,
            )
        } else {
            // Other logins decode the whole body as the channel array.
            gson.readValue(response.toByteArray(), Array<LiveChannelRaw>::class.java)
        }

        // Existing channels for this connection are removed once the response is parsed, so a
        // response that cannot be read leaves them as they were.
        liveTvObjectBox.deleteChannelsByConnection(uid)

        for (i in live.indices) {
            val tvItem = live[i]

            val model = tvItem.toLiveChannelModel()

            val categoryId = if (
                loginType == PSLoginType.ONESTREAM && tvItem.categoryIds.toSafeString().isNotEmpty()
            ) {
                // OneStream channels can carry several categories; keep the first.
                when (val categoryIds = tvItem.categoryIds) {
                    is ArrayList<*> -> if (categoryIds.isNotEmpty()) {
                        // A null first element yields an empty id.
                        categoryIds[0]?.toString().orEmpty()
                    } else {
                        ""
                    }

                    else -> tvItem.categoryId.toSafeString()
                }
            } else {
                tvItem.categoryId.toSafeString()
            }

            // An empty or unknown id finds no category, so the channel sorts after all known ones,
            // at index categories.size, and is named "Uncategorized".
            val categoryModel = categories.firstOrNull { it.categoryId == categoryId }
            // The lookup above uses the id before it is defaulted to "0".
            model.category_id = categoryId.ifEmpty { "0" }
            model.connectionId = uid
            model.default_category_index = categoryModel?.categoryIndex ?: categories.size
            model.category_name = categoryModel?.categoryName ?: "Uncategorized"

            val isFavourite = favouriteList.firstOrNull { it == model.name }

            if (isFavourite != null) {
                favouriteList.remove(isFavourite)
            }

            model.favourite = isFavourite != null
            // Matched by category name, so an uncategorized channel is flagged only if
            // "Uncategorized" is itself in the list.
            model.parental_control =
                parentalControlList.isNotEmpty() && parentalControlList.contains(model.category_name)

            list.add(model)
            // With 12000 channels, the loop writes two batches of 5000, and the remaining 2000 are
            // written after the loop.
            if (list.size >= 5000) {
                liveTvObjectBox.insertChannels(list)
                list.clear()
            }
        }

        liveTvObjectBox.insertChannels(list)
        list.clear()

        refreshObjectBox.insertInTransaction(RefreshDataModel().apply {
            connectionId = uid
            streamType = PSStreamType.LIVE
            // Counts every parsed item, which is every channel inserted above.
            count = live.size
        })

        launchOnMain { onDone() }
    } catch (e: Exception) {
        // The caller reports the failure; onDone runs only when parsing succeeds.
        throw e
    }
}
