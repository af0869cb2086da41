/*
 * Stand-in for AChartEngine's XYSeriesRenderer (org.achartengine, which no registry serves). Not
 * the real thing: it keeps how one series would be drawn; nothing is drawn. Only the members the
 * app calls, under their AChartEngine names.
 */
package org.achartengine.renderer

class XYSeriesRenderer {

    /** The area filled outside the line, and its colour. */
    class FillOutsideLine(private val type: Type) {
        enum class Type { BOUNDS_ALL }

        private var color = 0

        fun setColor(color: Int) {
            this.color = color
        }
    }

    private val fillOutsideLines = ArrayList<FillOutsideLine>()
    private var displayChartValues = true
    private var showLegendItem = true
    private var color = 0
    private var lineWidth = 1f

    fun addFillOutsideLine(fill: FillOutsideLine) {
        fillOutsideLines.add(fill)
    }

    fun setDisplayChartValues(display: Boolean) {
        displayChartValues = display
    }

    fun setShowLegendItem(show: Boolean) {
        showLegendItem = show
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setLineWidth(width: Float) {
        lineWidth = width
    }
}
