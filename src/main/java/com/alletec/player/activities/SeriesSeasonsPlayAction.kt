/*
 * Relaunches PlayerActivity for a series episode and closes the current one. On invoke it builds a
 * PlayerModel from the name and url references, the user agent and the saved series-player
 * preference. It packs that model and the current activity's playback state into an intent, hands
 * a copy of the episode list to appData, then starts the new activity and finishes this one.
 */
package com.alletec.player.activities

import android.content.Intent
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import constants.PreferenceKey
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class SeriesSeasonsPlayAction(
   private val `$name`: Ref.ObjectRef<String>,
   private val `$url`: Ref.ObjectRef<String>,
   private val `$user_agent`: String,
   private val `this$0`: PlayerActivity,
   private val `$Stream_ids`: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
      // Ref elements are read at invoke time, so any reassignment made after construction is the
      // value used.
      val playerModel = PlayerModel(
         `$name`.element,
         `$url`.element,
         `$user_agent`,
         AppPreferences.getString(
            PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
            AppConstants.builtInExoPlayerName
         )
      )
      val intent = Intent(`this$0`, PlayerActivity::class.java)
      intent.putExtra("PLAYER_MODEL", playerModel)
      intent.putExtra("whatfrom", "seriesseasons")
      intent.putExtra("Stream_ids", `$Stream_ids`.element)
      intent.putExtra("Switch_Player", `this$0`.isAdsPlaying())
      intent.putExtra("isSwitchToVlc", false)
      intent.putExtra("Switched_Player", `this$0`.getPlaybackPath())
      intent.putExtra("catchUpPosition", `this$0`.retryCount)
      `this$0`.appData().setEpisodeList(ArrayList(`this$0`.episodeList))
      intent.putExtra("position", `this$0`.currentIndex)
      `this$0`.startActivity(intent)
      `this$0`.finish()
   }
}
