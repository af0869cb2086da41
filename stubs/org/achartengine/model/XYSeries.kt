/*
 * Stand-in for AChartEngine's XYSeries (org.achartengine, which no registry serves). Not the real
 * thing: a titled list of (x, y) points.
 */
package org.achartengine.model

class XYSeries(private var title: String) {
    private val xValues = ArrayList<Double>()
    private val yValues = ArrayList<Double>()

    fun setTitle(title: String) {
        this.title = title
    }

    fun add(x: Double, y: Double) {
        xValues.add(x)
        yValues.add(y)
    }
}
