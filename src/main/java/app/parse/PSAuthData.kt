/*
 * Parses a category response, either an object wrapping a "content" array or a bare array, into
 * category models numbered by their position. Returns null when the input is not a string, lacks a
 * content array, is neither an object nor an array, or fails to parse.
 */
package app.parse

import com.google.gson.JsonParser
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import app.json.getStringOrEmpty
import org.json.JSONArray
import org.json.JSONObject

public fun parseCategories(responseJson: Any?): ArrayList<CategoryModel>? {
        val responseBody = responseJson as? String ?: return null //if null
        val categoryList = arrayListOf<CategoryModel>()
        try {
            // Gson only decides the JSON shape; org.json then reads the same text again.
            val jsonElement = JsonParser().parse(responseBody)
            when {
                jsonElement.isJsonObject -> {
                    val jsonObject = JSONObject(responseBody)
                    val jsonArray = jsonObject.optJSONArray("content") ?: return null
                    for (index in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(index)
                        val categoryId = obj.getStringOrEmpty("category_id")
                        val categoryName = obj.getStringOrEmpty("category_name")
                        // The index is the entry's position in the array, so the first category
                        // gets 0.
                        categoryList.add(CategoryModel(index, categoryId, categoryName))
                    }
                }

                jsonElement.isJsonArray -> {
                    val jsonArray = JSONArray(responseBody)
                    for (index in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(index)
                        val categoryId = obj.getStringOrEmpty("category_id")
                        val categoryName = obj.getStringOrEmpty("category_name")
                        categoryList.add(CategoryModel(index, categoryId, categoryName))
                    }
                }

                else -> {
                    return null
                }
            }
        } catch (e: Exception) {
            // Any failure, such as an entry that is not an object, discards the categories already
            // added.
            return null //on exception
        }
        return categoryList
    }
