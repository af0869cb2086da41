/*
 * Stand-in for AChartEngine's XYMultipleSeriesDataset (org.achartengine, which no registry
 * serves). Not the real thing: the list of series of one chart. The one-letter name is the one the
 * app calls (it came through a shrinker); the AChartEngine name is in its comment.
 */
package org.achartengine.model

class XYMultipleSeriesDataset {
    private val series = ArrayList<XYSeries>()

    /** addSeries */
    fun c(series: XYSeries) {
        this.series.add(series)
    }
}
