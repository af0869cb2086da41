package app.extensions

import android.content.res.Resources

/**
 * Converts a float value from DP (Density-independent Pixels) to Pixels (PX).
 * Usage: 16f.dpToPx() -> returns pixel value
 */
fun Float.dpToPx(): Float {
    // System density ignores any per-app display override; at density 2.0, 16f becomes 32f.
    val density = Resources.getSystem().displayMetrics.density
    return this * density
}

/**
 * Converts a float value from Pixels (PX) to DP.
 * Usage: 200f.pxToDp() -> returns dp value
 */
fun Float.pxToDp(): Float {
    val density = Resources.getSystem().displayMetrics.density
    // At density 2.0, 200f becomes 100f.
    return this / density
}
