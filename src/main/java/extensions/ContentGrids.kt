/*
 * Sets the shape of leanback grids: one column, one row or a given column count, each with a
 * single setter call.
 */
package extensions

import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView

/* The row and grid shapes of the movies / series screens' lists. */

/** One column: a list scrolling down. */
fun VerticalGridView.setupVertical() {
    setNumColumns(1)
}

/** One row: a list scrolling sideways. */
fun HorizontalGridView.setupHorizontal() {
    setNumRows(1)
}

/** A grid of [columns] columns. */
fun setupGridLayout(grid: VerticalGridView, columns: Int) {
    // columns is passed on unchanged; no lower bound is applied here.
    grid.setNumColumns(columns)
}
