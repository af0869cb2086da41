package app.extensions

/**
 * Offset for a 1-based position.
 * Formula: (position - 1) * 300
 */
fun Int.pageOffset(): Int {
    // Position 1 gives an offset of 0.
    return (this - 1) * 300
}
