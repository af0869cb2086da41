/*
 * Handles a measured card height for the dashboard activity. When requiredToSetParam is true, it
 * saves the height under a preference key picked by the global stream type and applies it to the
 * recent-channel grid's layout height. When requiredToSetParam is false, the callback does
 * nothing.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import constants.PreferenceKey

class OnCardHeightMeasured(private val requiredToSetParam: Boolean, private val activity: DashboardActivity) : (Int) -> Unit {
    override fun invoke(height: Int) {
        activity.apply {
            if (requiredToSetParam) {
                // LIVE uses the live TV key, while VOD and SERIES share the movie key. Any other
                // type saves nothing but still resizes the grid below.
                when (AppConstants.streamType) {
                    PSStreamType.LIVE           -> {
                        with(AppPreferences) {
                            put(PreferenceKey.KEY_DASH_LIVE_TV_CARD_HEIGHT, height)
                        }
                    }
                    PSStreamType.VOD, PSStreamType.SERIES    -> {
                        with(AppPreferences) {
                            put(PreferenceKey.KEY_DASH_MOVIE_CARD_HEIGHT, height)
                        }
                    }
                    else                        -> Unit
                }
                binding.hgvRecentChannel.apply {
                    layoutParams.height = height
                    // Reassigning layoutParams to itself makes the view apply the changed height,
                    // because changing the field alone does not request a new layout.
                    layoutParams = layoutParams
                }
            }
        }
    }
}
