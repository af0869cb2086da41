package app.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alletec.player.utils.AppConstants

/**
 * Scales a dimension value based on the device's resolution.
 */
fun Int.scaleHeight(): Int =
    (AppConstants.pageCount * this) / 1080

/**
 * Integer math truncates, and the multiply runs before the divide so small values keep precision;
 * with pageIndex 1280, 30 becomes 20.
 */
fun Int.scaleWidth(): Int =
    (AppConstants.pageIndex * this) / 1920

fun TextView.applyLargeTextLayout() {
    // The cast throws ClassCastException unless the parent supplies MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams

    // Height 140 scaled to current screen
    params.height = 140.scaleHeight()

    // Margins (30 start, 30 end) scaled to current screen
    params.setMarginStart(30.scaleWidth())
    params.setMarginEnd(30.scaleWidth())

    // Reassigning layoutParams makes the view request a new layout, so the edited values take
    // effect.
    layoutParams = params
}

fun ImageView.applyImageTopMargin(){
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // The top margin is scaled by width, not height.
    params.topMargin = 15.scaleWidth()
    layoutParams = params
}

fun TextView.applySmallTextLayout() {
    val params = layoutParams as ViewGroup.MarginLayoutParams

    // Text size 9sp
    setTextSize(9f)

    // Start margin 30, scaled to current screen
    params.setMarginStart(30.scaleWidth())

    // Bottom margin 25, scaled to current screen
    params.bottomMargin = 25.scaleHeight()

    layoutParams = params
}

fun TextView.applyHeaderLayout(topMargin: Int = 0) {
    val params = layoutParams as ViewGroup.MarginLayoutParams

    params.height = 130.scaleHeight()
    params.width = 750.scaleWidth()
    // Zero means keep the existing top margin, so an explicit zero margin cannot be set here; the
    // value is used as given, unscaled.
    if (topMargin != 0) {
        params.topMargin = topMargin  // only set if caller passed a non-zero value
    }
    setPadding(170.scaleWidth(), 0, 0, 0)

    // Unlike the other helpers, this one never reassigns layoutParams, so size changes show only
    // after a later layout pass.
    setTextSize(13f)
}

fun ImageView.applyIconLayout() {
    val params = layoutParams as ViewGroup.MarginLayoutParams

    // Square of 80, scaled by width
    params.height = 80.scaleWidth()
    params.width = 80.scaleWidth()

    // Padding of 10, scaled by width
    val p = 10.scaleWidth()
    setPadding(p, p, p, p)
}

fun TextView.applyCaptionLayout() {
    val params = layoutParams as ViewGroup.MarginLayoutParams

    // Margins of 9, scaled by height
    params.topMargin = 9.scaleHeight()
    params.bottomMargin = 9.scaleHeight()

    // Text size 10sp
    setTextSize(10f)
}

/**
 * Height-only scaled
 */
fun View.setScaledHeight(heightPx: Int) {
    // Changing the field in place does not trigger a relayout by itself.
    layoutParams.height = heightPx.scaleHeight()
}

/**
 * Square (height == width)
 */
fun View.setScaledSize(sizePx: Int) {
    layoutParams.apply {
        height = sizePx.scaleWidth()
        width  = sizePx.scaleWidth()
    }
}

/**
 * Margin-only scaled
 */
fun View.setScaledBottomMargin(px: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        bottomMargin = px.scaleHeight()
    }
}

fun View.setScaledMarginEnd(px: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        marginEnd = px.scaleWidth()
    }
}

fun View.setScaledMarginStart(px: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        marginStart = px.scaleWidth()
    }
}

fun View.setScaledTopMargin(px: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = px.scaleHeight()
    }
}

/**
 * Height + Width (non-square)
 */
fun View.setScaledHeightAndWidth(heightPx: Int, widthPx: Int) {
    layoutParams.apply {
        height = heightPx.scaleHeight()
        width  = widthPx.scaleWidth()
    }
}

/**
 * Sets the text size in sp without scaling.
 */
fun TextView.setTextSizeValue(sp: Int) {
    setTextSize(sp.toFloat())               // sp → sp, no re-scaling needed
}

/**
 * Width-only scaled
 */
fun View.setScaledWidth(widthPx: Int) {
    layoutParams.width = widthPx.scaleWidth()
}
