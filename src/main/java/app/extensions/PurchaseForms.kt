/*
 * Within each getter, scaleHeight() with parentheses calls the function extension, not this
 * property.
 */
package app.extensions

/** The property forms of [scaleHeight] and [scaleWidth] the purchase screen uses (`25.scaleHeight`). */
val Int.scaleHeight: Int get() = scaleHeight()

val Int.scaleWidth: Int get() = scaleWidth()
