package com.dorvobex.purplesdk.sdkmodels

/**
 * One app announcement shown by the announcement pager.
 */
class AppAnnounceModel
