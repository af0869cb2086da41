/*
 * Stand-in for AChartEngine's XYMultipleSeriesRenderer (org.achartengine, which no registry
 * serves). Not the real thing: it keeps how a chart would be drawn; nothing is drawn. The short
 * names are the ones the app calls (they came through a shrinker); the AChartEngine name each
 * likely stands for is in its comment.
 */
package org.achartengine.renderer

class XYMultipleSeriesRenderer {
    private val seriesRenderers = ArrayList<XYSeriesRenderer>()
    private var xLabels = 5
    private var yLabels = 5
    private var zoomEnabled = true
    private var xAxisColor = 0
    private var yAxisColor = 0
    private var panXEnabled = true
    private var panYEnabled = true
    private var zoomButtonsVisible = false
    private var marginsColor = 0

    /** setXLabels */
    fun z2(count: Int) {
        xLabels = count
    }

    /** setYLabels */
    fun M2(count: Int) {
        yLabels = count
    }

    /** setZoomEnabled */
    fun G0(enabled: Boolean) {
        zoomEnabled = enabled
    }

    /** setXAxisColor */
    fun D0(color: Int) {
        xAxisColor = color
    }

    /** setYAxisColor */
    fun E0(color: Int) {
        yAxisColor = color
    }

    /** setPanEnabled(x, y) */
    fun p2(enabledX: Boolean, enabledY: Boolean) {
        panXEnabled = enabledX
        panYEnabled = enabledY
    }

    /** setZoomButtonsVisible */
    fun F0(visible: Boolean) {
        zoomButtonsVisible = visible
    }

    /** setMarginsColor */
    fun n2(color: Int) {
        marginsColor = color
    }

    /** addSeriesRenderer */
    fun b(renderer: XYSeriesRenderer) {
        seriesRenderers.add(renderer)
    }
}
