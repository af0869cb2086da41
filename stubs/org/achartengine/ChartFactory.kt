/*
 * Stand-in for AChartEngine's ChartFactory (org.achartengine, which no registry serves). Not the
 * real thing: the line chart it returns is a GraphicalView that draws nothing.
 */
package org.achartengine

import android.content.Context
import org.achartengine.model.XYMultipleSeriesDataset
import org.achartengine.renderer.XYMultipleSeriesRenderer

object ChartFactory {
    /**
     * Skips AChartEngine's check that throws IllegalArgumentException on null or unequal series
     * counts.
     */
    fun getLineChartView(
        context: Context?,
        dataset: XYMultipleSeriesDataset,
        renderer: XYMultipleSeriesRenderer
    ): GraphicalView = GraphicalView(context, dataset, renderer)
}
