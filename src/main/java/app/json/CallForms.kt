/*
 * Adapters so callers can use receiver syntax for this package's plain functions, plus the shared
 * day-key format and the date normalisation used when JSON dates are mapped.
 */
package app.json

import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.ResponseBody

/*
 * Helpers of this package in the forms their callers use: the extension forms of plain functions
 * (each one forwards to the function of the same name), and the date helpers the JSON mappers call.
 */

/** [getValidResponse] called on the body: `body.getValidResponse(code)`. */
fun ResponseBody.getValidResponse(code: Int): String? = getValidResponse(this, code)

/** [trimWhitespace] called on the text: `text.trimWhitespace()`. */
fun String?.trimWhitespace(): String = trimWhitespace(this)

/**
 * Day key under which catch-up shows are grouped. The screen lists the keys in descending string
 * order, newest first, so the key sorts as a date: year, month, day.
 */
@JvmField
val displayDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/**
 * A OneStream date ("2024-01-01T12:00:00+00:00", read in the settings time zone like
 * [parseTimestamp]) as epoch seconds, the form Xtream gives its added / last_modified values, so
 * that both sort alike. Text in any other form is returned unchanged.
 */
fun String.getADDDateToProperFormat(): Any =
    if (isEmpty()) this else try {
        // parseTimestamp's result divided by 1000: a result of 1704110400000 becomes 1704110400.
        parseTimestamp(this) / 1000
    } catch (e: Exception) {
        // Any parse failure returns the original text, so the result is either a number or this
        // String.
        this
    }
