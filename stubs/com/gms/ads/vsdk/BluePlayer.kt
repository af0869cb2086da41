/*
 * Stand-in for BluePlayer, the ad player of the vendor ad SDK com.gms.ads.vsdk (no registry
 * serves it). Not the real thing: it fetches and plays no ad and draws nothing into the view it
 * is given.
 */
package com.gms.ads.vsdk

import android.content.Context
import com.google.android.exoplayer2.ui.BluePlayerView

class BluePlayer(context: Context, tag: String) {

    /**
     * The form used with an ads player. The settings are for the real SDK's ad requests; none is
     * made here.
     */
    constructor(
        context: Context,
        option: Boolean,
        adsPlayer: AdsPlayerVast,
        tag: String,
        appName: String,
        adsEnabled: Boolean,
        consent: Boolean
    ) : this(context, tag)

    fun initPlayer(view: BluePlayerView): BluePlayer = this

    fun onRelease() {
    }
}
