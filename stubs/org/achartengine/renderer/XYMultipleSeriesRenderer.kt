/*
 * Stand-in for AChartEngine's XYMultipleSeriesRenderer (org.achartengine, which no registry
 * serves). Not the real thing: it keeps how a chart would be drawn; nothing is drawn. Only the
 * members the app calls, under their AChartEngine names.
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

    fun setXLabels(count: Int) {
        xLabels = count
    }

    fun setYLabels(count: Int) {
        yLabels = count
    }

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

    fun setXAxisColor(color: Int) {
        xAxisColor = color
    }

    fun setYAxisColor(color: Int) {
        yAxisColor = color
    }

    fun setPanEnabled(enabledX: Boolean, enabledY: Boolean) {
        panXEnabled = enabledX
        panYEnabled = enabledY
    }

    fun setZoomButtonsVisible(visible: Boolean) {
        zoomButtonsVisible = visible
    }

    fun setMarginsColor(color: Int) {
        marginsColor = color
    }

    fun addSeriesRenderer(renderer: XYSeriesRenderer) {
        seriesRenderers.add(renderer)
    }
}
