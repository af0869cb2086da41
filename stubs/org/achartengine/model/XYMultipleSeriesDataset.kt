/*
 * Stand-in for AChartEngine's XYMultipleSeriesDataset (org.achartengine, which no registry
 * serves). Not the real thing: the list of series of one chart.
 */
package org.achartengine.model

class XYMultipleSeriesDataset {
    private val series = ArrayList<XYSeries>()

    fun addSeries(series: XYSeries) {
        this.series.add(series)
    }
}
