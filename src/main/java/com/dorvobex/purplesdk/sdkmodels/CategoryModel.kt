package com.dorvobex.purplesdk.sdkmodels

/**
 * One content category; categoryIndex is its position in the server's category list.
 */
data class CategoryModel(
    var categoryIndex: Int = 0,
    var categoryId: String = "",
    var categoryName: String = ""
)
