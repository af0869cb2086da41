package com.alletec.player.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A made-up category row ("All", "Favorites", "Recently Added") listed beside the real
 * categories, with the count it shows.
 */
data class CustomModel(val title: String?, val count: String?) : BaseModel()
