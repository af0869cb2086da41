package extensions

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.leanback.widget.VerticalGridView
import app.json.displayDateFormat
import com.alletec.player.models.PlayerModel
import java.util.Date

/*
 * What the catch-up screen needs: the player for a programme of the archive (extras as
 * PlayerActivity.readIntentExtras reads them), its day keys as dates and its single-column lists.
 */

/**
 * PlayerActivity with [playerModel]; [whatFrom] is the stream type it reads as "whatfrom",
 * [switchedPlayer] the engine playback was handed over to (none for a first start), [position]
 * the programme's place in its day.
 */
fun launchPlayerWithModel(
    context: Context,
    whatFrom: String,
    switchedPlayer: String?,
    playerModel: PlayerModel,
    streamId: String,
    position: Int
) {
    val intent = Intent().setClassName(context, "com.alletec.player.activities.PlayerActivity")
        .putExtra("PLAYER_MODEL", playerModel as Parcelable)
        .putExtra("whatfrom", whatFrom)
        .putExtra("Stream_ids", streamId)
        .putExtra("catchUpPosition", position)
        .putExtra("position", position)
    switchedPlayer?.let { intent.putExtra("Switch_Player", true).putExtra("Switched_Player", it) }
    context.startActivity(intent)
}

/** A catch-up day key ("yyyy-MM-dd", as the catch-up table is grouped) as a date. */
fun String.toDate(): Date? = displayDateFormat.parse(this)

/** A one-column list. */
fun VerticalGridView.setupVerticalGrid() {
    setNumColumns(1)
}
