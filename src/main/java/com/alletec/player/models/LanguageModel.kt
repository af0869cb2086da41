package com.alletec.player.models

/** A language the app can be shown in: its code (e.g. "en") and its display name. */
data class LanguageModel(val languageCode: String?, val languageName: String)
