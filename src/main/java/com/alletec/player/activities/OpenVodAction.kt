/*
 * Dashboard callback that asks the activity to fetch data for the VOD stream type.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdknums.PSStreamType

class OpenVodAction(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            fetchDataWithDefaults(PSStreamType.VOD)
        }
    }
}
