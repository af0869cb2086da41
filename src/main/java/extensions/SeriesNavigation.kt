package extensions

import android.content.Context
import com.alletec.player.utils_base.AppViewModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/*
 * Where the movies / series screens go besides the player (PlayerNavigation.kt): the details of
 * one series.
 */

/** SeriesDetailActivity for the series [seriesId]; the screen reads the series as the current model. */
fun openSeriesPlayer(context: Context, seriesId: Int, model: BaseModel?) {
    AppViewModel.selectedModel = model
    context.startActivity(context.screen("SeriesDetailActivity").putExtra("SERIES_ID", seriesId.toString()))
}
