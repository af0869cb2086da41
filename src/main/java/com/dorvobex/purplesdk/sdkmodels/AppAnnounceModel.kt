package com.dorvobex.purplesdk.sdkmodels

import java.io.Serializable

/**
 * One app announcement shown by the announcement pager.
 */
class AppAnnounceModel(
    var title: String? = null,
    var description: String? = null,
    var time: String? = null,
    var image: String? = null
) : Serializable
