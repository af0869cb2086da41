/*
 * Starts playback for a clicked dashboard item. It releases the current player, cancels the
 * pending clearRunnable and records a dashboard analytics event tagged with the current section.
 * It then passes the item to the catch-up, live or general content player.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSEventName
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils.AppConstants
import extensions.playCatchup
import extensions.playContent
import extensions.playLive

class OnStreamSelected(private val activity: DashboardActivity) : (PSStreamType, BaseModel) -> Unit {
    override fun invoke(streamType: PSStreamType, baseModel: BaseModel) {
        activity.apply {
            releasePlayerNow()
            rowHandler.removeCallbacks(clearRunnable)
            // The event name is the DASHBOARD enum name, and its value is the name of the current
            // section's stream type.
            PurpleSDK.countly.recordEvent(PSEventName.DASHBOARD.name, AppConstants.streamType.name)
            // The player is chosen by the current dashboard section, not by the clicked item's type
            when (AppConstants.streamType) {
                PSStreamType.CATCHUP -> {
                    playCatchup(streamType, baseModel, 1)
                }

                PSStreamType.LIVE    -> {
                    playLive(streamType, baseModel)
                }

                else                 -> {
                    playContent(streamType, baseModel)
                }
            }
        }
    }
}
