package extensions

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils_base.AppViewModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/*
 * Where the movies / series screens go: the player with a movie or an episode (extras as
 * PlayerActivity.readIntentExtras reads them) and the details of one series.
 */

private fun Context.contentScreen(name: String): Intent =
    Intent().setClassName(this, "com.alletec.player.activities.$name")

/**
 * PlayerActivity for [playerModel]; [whatFrom] is the stream type ("VOD", "seriesseasons"), the
 * chosen [model] is the one the player reads as the selected item, [position] the row or episode.
 */
fun openPlayer(context: Context, whatFrom: String, model: BaseModel?, playerModel: PlayerModel, streamId: String, position: Int) {
    AppViewModel.selectedModel = model
    context.startActivity(
        context.contentScreen("PlayerActivity")
            .putExtra("PLAYER_MODEL", playerModel as Parcelable)
            .putExtra("whatfrom", whatFrom)
            .putExtra("Stream_ids", streamId)
            .putExtra("position", position)
    )
}

/** SeriesDetailActivity for the series [seriesId]; the screen reads the series as the current model. */
fun openSeriesPlayer(context: Context, seriesId: Int, model: BaseModel?) {
    AppViewModel.selectedModel = model
    context.startActivity(context.contentScreen("SeriesDetailActivity").putExtra("SERIES_ID", seriesId.toString()))
}
