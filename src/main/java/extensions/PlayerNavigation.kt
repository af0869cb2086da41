/*
 * Publishes the item to play in AppViewModel.selectedModel, then starts PlayerActivity with the
 * player details as extras. launchPlayerWithModel is the same call under another name.
 */
package extensions

import android.content.Context
import android.content.Intent
import com.alletec.player.activities.PlayerActivity
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils_base.AppViewModel
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/*
 * Opening the in-app player (PlayerActivity). The extras go under the names and types
 * PlayerActivity.readIntentExtras reads; the item played goes to the shared state, where the
 * player reads it as selectedModel.
 */

/**
 * Plays [playerModel] (title, URL, user agent, player name ...) opened from [whatFrom] (the
 * stream type, "seriesseasons" for an episode); [position] is the episode's place in its season,
 * or for catch-up the programme's place in its day.
 */
fun openPlayer(
    context: Context,
    whatFrom: String,
    baseModel: BaseModel?,
    playerModel: PlayerModel,
    streamId: String,
    position: Int
) {
    // This is set before startActivity because the player starts later and only then reads it. A
    // null baseModel replaces any earlier selection.
    AppViewModel.selectedModel = baseModel
    val intent = Intent(context, PlayerActivity::class.java)
        .putExtra("PLAYER_MODEL", playerModel)
        .putExtra("whatfrom", whatFrom)
        .putExtra("Stream_ids", streamId)
        .putExtra("position", position)
    // The match ignores case, so "catchup" and "CATCHUP" both add catchUpPosition. The same
    // position then travels under both keys.
    if (whatFrom.equals("catchup", ignoreCase = true)) {
        intent.putExtra("catchUpPosition", position)
    }
    context.startActivity(intent)
}

fun launchPlayerWithModel(
    context: Context,
    whatFrom: String,
    baseModel: BaseModel?,
    playerModel: PlayerModel,
    streamId: String,
    position: Int
) = openPlayer(context, whatFrom, baseModel, playerModel, streamId, position)
