/*
 * Treats a string as missing when it is null, empty or the text "null" in any case, and maps
 * missing values to fallbacks such as "N/A", "" or a computed default. The formatting helpers
 * return "" or "0" for missing input instead of throwing.
 */
package app.extensions

import android.util.Patterns
import app.functions.Action
import java.util.Locale

fun String?.isNullOrEmptyOrNull(): Boolean {
    return this.isNullOrEmpty() || this.equals("null", ignoreCase = true)
}

fun String?.orNotAvailable(): String {
    return if (this.isNullOrEmptyOrNull()) "N/A" else this!!
}

fun String?.orEmpty(): String {
    return if (this.isNullOrEmptyOrNull()) "" else this!!
}

fun String?.orUncategorized(): String {
    return if (this.isNullOrEmptyOrNull()) "Uncategorized" else this!!
}

/**
 * Any exception thrown by toString() also yields "".
 */
fun Any?.toSafeString(): String {
    return try {
        val str = this?.toString()
        if (str.isNullOrEmpty() || str.equals("null", ignoreCase = true)) "" else str
    } catch (e: Exception) {
        ""
    }
}

fun String?.withSeparatorPrefix(): String {
    return if (this.isNullOrEmptyOrNull()) "" else "   |   ${this!!}"
}

/**
 * defaultValue is invoked only when the string is missing.
 */
fun String?.orElse(defaultValue: Action<String>): String {
    return if (this.isNullOrEmptyOrNull()) defaultValue.invoke() else this!!
}

/**
 * Unlike isNullOrEmptyOrNull, this returns false for an empty string.
 */
fun String?.isNullOrNullString(): Boolean {
    return this == null || this.equals("null", ignoreCase = true)
}

fun String?.isValidUrl(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        Patterns.WEB_URL.matcher(this).matches()
    }
}

/**
 * Only the first two parts are used, so "1:30" and "1:30:00" both give "1h 30m". Text without a
 * colon is returned unchanged unless it is missing.
 */
fun String?.formatDurationHm(): String {
    if (this == null) return ""

    val parts = this.split(":")

    return when {
        parts.size > 1 -> "${parts[0]}h ${parts[1]}m"

        this.isNullOrEmptyOrNull() -> ""

        else -> this
    }
}

/**
 * Accepts a comma as the decimal separator, so "5" gives "2.5". Locale.ENGLISH keeps a dot in the
 * output, and text that cannot be parsed gives "0".
 */
fun String?.halfOneDecimal(): String {
    if (this.isNullOrEmptyOrNull()) return "0"
    return try {
        val clean = this!!.replace(",", ".")
        val v = clean.toDouble() / 2
        "%.1f".format(Locale.ENGLISH, v)
    } catch (e: NumberFormatException) {
        "0"
    }
}

/**
 * "abc-def" gives "abc", and "-x" gives "".
 */
fun String?.substringBeforeDash(): String {
    if (this == null) return ""
    val parts = this.split("-")
    return when {
        parts.size > 1 -> parts[0]
        this.isNullOrEmptyOrNull() -> ""
        else -> this
    }
}
