package app.extensions

import android.widget.TextView

/*
 * The plain-call forms some callers use for the extensions of LayoutParamsExtKt.kt:
 * scaleHeight(140) for 140.scaleHeight().
 */

fun scaleHeight(value: Int): Int = value.scaleHeight()

fun scaleWidth(value: Int): Int = value.scaleWidth()

fun setTextSizeValue(textView: TextView, sp: Int) = textView.setTextSizeValue(sp)

/** orEmpty(text) for text.orEmpty() (StringsExtKt.kt). */
fun orEmpty(value: String?): String = value.orEmpty()
