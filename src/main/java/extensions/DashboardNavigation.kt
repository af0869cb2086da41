/*
 * Turns a chosen dashboard item into navigation. playContent dispatches by model type: movies go
 * to openPlayer with a movie URL, series open SeriesDetailActivity, and live channels go through
 * playLive. playLive may ask for a PIN before calling openPlayer. openPlayer picks the player name
 * from the setting for the stream type, then hands everything to the six-argument openPlayer.
 * playCatchup and the series branch pass their model to the next screen through AppViewModel.
 */
package extensions

import constants.PreferenceKey
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alletec.player.activities.CatchupDetailActivity
import com.alletec.player.activities.SeriesDetailActivity
import com.alletec.player.models.PlayerModel
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils_base.AppViewModel
import com.alletec.player.dialogs.PinDialog
import android.app.Activity
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/*
 * Where the home and live-TV screens go: the player (extras as PlayerActivity.readIntentExtras
 * reads them), the content screens and the data download for one content type.
 */

/** The play URL of a live channel: its own link (M3U), else the provider's live path. */
fun liveStreamUrl(channel: LiveChannelModel): String {
    // A non-empty linkM3u8 wins over linkTS; a null or empty link falls through to the next
    // choice.
    channel.linkM3u8?.takeIf { it.isNotEmpty() }?.let { return it }
    channel.linkTS?.takeIf { it.isNotEmpty() }?.let { return it }
    val connection = PurpleSDK.connection
    // Built from the current connection; for example, stream_id 42 gives
    // "<domainUrl>/live/<username>/<password>/42.ts".
    return "${connection?.domainUrl}/live/${connection?.username}/${connection?.password}/${channel.stream_id}.ts"
}

/**
 * PlayerActivity for [url] of [model]; [whatFrom] is the stream type the player reads as
 * "whatfrom", and the player is the one the settings name for that type.
 */
fun Context.openPlayer(whatFrom: String, name: String?, url: String, streamId: String?, position: Int = 0, model: BaseModel? = null) {
    // whatFrom is matched against the toString of VOD and SERIES. Any other value, such as live or
    // catch-up, uses the live-TV player setting.
    val playerKey = when (whatFrom) {
        PSStreamType.VOD.toString() -> PreferenceKey.KEY_SETTINGS_PLAYER_FOR_MOVIE
        PSStreamType.SERIES.toString() -> PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES
        else -> PreferenceKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV
    }
    // AppConstants.builtInExoPlayerName is passed as the default for the player setting.
    val playerModel = PlayerModel(
        media_name = name, media_url = url, stream_type = whatFrom,
        what = AppPreferences.getString(playerKey, AppConstants.builtInExoPlayerName)
    )
    // A null streamId is sent as an empty string.
    openPlayer(this, whatFrom, model, playerModel, streamId.orEmpty(), position)
}

/**
 * A live channel in the player. With [askPin], a channel of a locked category asks for the
 * parental PIN first, as movies and catch-up do per item.
 */
fun Context.playLive(streamType: PSStreamType, baseModel: BaseModel, askPin: Boolean = true) {
    // Anything other than a LiveChannelModel is ignored.
    val channel = baseModel as? LiveChannelModel ?: return
    val play = { openPlayer(streamType.toString(), channel.name, liveStreamUrl(channel), channel.stream_id, model = channel) }
    // The PIN is asked only when askPin is set, the channel is parental-controlled and the lock is
    // enabled. In that case the context must be an Activity for the dialog.
    if (askPin && channel.parental_control && AppViewModel.isParentalLockEnabled()) {
        PinDialog.PinDialogBuilder().onSuccess(play).show(this as Activity)
    } else play()
}

/**
 * Catch-up from home: the catch-up screen on its recently added channels, the chosen channel
 * selected there (it reads the channel from the shared state, so the position is not handed over).
 */
@Suppress("UNUSED_PARAMETER")
fun Context.playCatchup(streamType: PSStreamType, baseModel: BaseModel, position: Int) {
    // The model is stored before the activity starts, so CatchupDetailActivity finds the channel
    // when it reads the shared state.
    AppViewModel.setDashboardModel(baseModel)
    startActivity(Intent(this, CatchupDetailActivity::class.java).putExtra("isFromDashboard", true))
}

/** A movie plays at once; a series opens its seasons. */
fun Context.playContent(streamType: PSStreamType, baseModel: BaseModel) {
    // A BaseModel of any other type matches no branch, and nothing happens.
    when (baseModel) {
        is VodModel -> openPlayer(
            streamType.toString(), baseModel.name,
            PurpleSDK.getMovieUrl(baseModel.stream_id, baseModel.container_extension), baseModel.stream_id,
            model = baseModel
        )
        is SeriesModel -> {
            // The series is stored for SeriesDetailActivity before it starts, alongside the
            // SERIES_ID extra.
            AppViewModel.setDashboardModel(baseModel)
            startActivity(Intent(this, SeriesDetailActivity::class.java).putExtra("SERIES_ID", baseModel.series_id))
        }
        is LiveChannelModel -> playLive(streamType, baseModel)
    }
}

/** The download of one content type, started from home; catch-up channels are live channels. */
fun Context.openFetchDataFromDashboard(streamType: PSStreamType) {
    val model = FetchDataModel()
    // For example, CATCHUP is sent as LIVE's string. clearTask false keeps the download screen in
    // the current task.
    model.mediaType = (if (streamType == PSStreamType.CATCHUP) PSStreamType.LIVE else streamType).toString()
    model.isFromDashboard = true
    openFetchData(model, false)
}

/** A remaining time as "1 h 05 min" or "25 min". */
fun formatTime(timeMs: Long): String {
    // Negative times clamp to "0 min". For example, 3,900,000 ms is 65 minutes and gives "1 h 05
    // min", while 59 minutes stays "59 min".
    val minutes = (timeMs / 60_000L).coerceAtLeast(0L)
    return if (minutes >= 60) String.format("%d h %02d min", minutes / 60, minutes % 60)
    else String.format("%d min", minutes)
}
