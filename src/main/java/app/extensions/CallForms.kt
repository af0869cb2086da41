/*
 * Top-level wrappers that each return the matching extension's result for the same arguments.
 */
package app.extensions

import android.view.View
import android.widget.TextView

/*
 * The plain-call forms some callers use for the extensions of LayoutParamsExtKt.kt and
 * StringsExtKt.kt: scaleHeight(140) for 140.scaleHeight(), isValidUrl(url) for url.isValidUrl().
 */

fun scaleHeight(value: Int): Int = value.scaleHeight()

/**
 * Receiver syntax resolves only to extensions or members, so value.scaleWidth() reaches the Int
 * extension and never this function, though both share a name.
 */
fun scaleWidth(value: Int): Int = value.scaleWidth()

fun setTextSizeValue(textView: TextView, sp: Int) = textView.setTextSizeValue(sp)

/** orEmpty(text) for text.orEmpty() (StringsExtKt.kt). */
fun orEmpty(value: String?): String = value.orEmpty()

fun isNullOrNullString(value: String?): Boolean = value.isNullOrNullString()

fun isValidUrl(value: String?): Boolean = value.isValidUrl()

// Plain forms the settings screen calls
fun setScaledHeight(view: View, heightPx: Int) = view.setScaledHeight(heightPx)

fun setScaledSize(view: View, sizePx: Int) = view.setScaledSize(sizePx)

/**
 * The argument is passed on unchanged; any scaling is left to the extension.
 */
fun setScaledMarginEnd(view: View, px: Int) = view.setScaledMarginEnd(px)
