package com.dorvobex.purplesdk.sdkmodels.tmdb_models

/**
 * Body of a TMDB details reply (read with Gson).
 */
class TmdbModel
