/*
 * Stand-in for AChartEngine's XYSeriesRenderer (org.achartengine, which no registry serves). Not
 * the real thing: it keeps how one series would be drawn; nothing is drawn. The one-letter names
 * are the ones the app calls (they came through a shrinker); the AChartEngine name each stands for
 * is in its comment (P and s are both plain Boolean switches there; which is which is not known).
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

    /** addFillOutsideLine */
    fun u(fill: FillOutsideLine) {
        fillOutsideLines.add(fill)
    }

    /** setDisplayChartValues */
    fun P(display: Boolean) {
        displayChartValues = display
    }

    /** setShowLegendItem */
    fun s(show: Boolean) {
        showLegendItem = show
    }

    /** setColor */
    fun m(color: Int) {
        this.color = color
    }

    /** setLineWidth */
    fun U(width: Float) {
        lineWidth = width
    }
}
