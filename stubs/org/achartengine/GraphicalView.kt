/*
 * Stand-in for AChartEngine's GraphicalView (org.achartengine, which no registry serves). Not the
 * real thing: a view that holds its chart's data and settings and draws nothing.
 */
package org.achartengine

import android.content.Context
import android.view.View
import org.achartengine.model.XYMultipleSeriesDataset
import org.achartengine.renderer.XYMultipleSeriesRenderer

class GraphicalView(
    context: Context?,
    private val dataset: XYMultipleSeriesDataset,
    private val renderer: XYMultipleSeriesRenderer
) : View(context)
