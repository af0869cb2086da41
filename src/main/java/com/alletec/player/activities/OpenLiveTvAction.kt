/*
 * Dashboard callback that asks the activity to fetch data for the LIVE stream type.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdknums.PSStreamType

class OpenLiveTvAction(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            fetchDataWithDefaults(PSStreamType.LIVE)
        }
    }
}
