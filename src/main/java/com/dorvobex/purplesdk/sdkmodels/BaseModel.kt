package com.dorvobex.purplesdk.sdkmodels

/**
 * Common supertype of the content rows (live channels, movies, series) that lists hold together.
 */
abstract class BaseModel
