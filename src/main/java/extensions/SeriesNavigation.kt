/*
 * Puts the series in the shared model first and then starts the detail screen, so the model is in
 * place when that screen starts.
 */
package extensions

import android.content.Context
import android.content.Intent
import com.alletec.player.activities.SeriesDetailActivity
import com.alletec.player.utils_base.AppViewModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/*
 * Where the movies / series screens go besides the player (PlayerNavigation.kt): the details of
 * one series.
 */

/** SeriesDetailActivity for the series [seriesId]; the screen reads the series as the current model. */
fun openSeriesPlayer(context: Context, seriesId: Int, model: BaseModel?) {
    AppViewModel.selectedModel = model
    // The id goes as text, for example 42 becomes "42", so it must be read as a String extra.
    context.startActivity(Intent(context, SeriesDetailActivity::class.java).putExtra("SERIES_ID", seriesId.toString()))
}
