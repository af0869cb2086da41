/*
 * Stand-in for AdsPlayerVast, the VAST ad player of the vendor ad SDK com.gms.ads.vsdk (no
 * registry serves it). Not the real thing: it never requests, loads or plays an ad, so no ad is
 * ever playing and no listener callback is ever made. The player activity starts its stream
 * itself (initPlayer -> restartStream) and waits for no ad event, so none is needed to go on.
 */
package com.gms.ads.vsdk

import android.app.Activity
import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerView

class AdsPlayerVast {

    /**
     * What the ad player reports to its host: ad buffering or progress, ad end, ad failure, ad
     * loaded, ad preloaded, and requests to pause or resume the host's own player.
     */
    interface OnPlayerEventChangeListener {
        fun onAdBufferingOrProgress(buffering: Boolean)
        fun onAdCompletion()
        fun onAdError(error: String?)
        fun onAdLoaded()
        fun onAdPreLoaded()
        fun pauseLivePlayer(pause: Boolean)
    }

    /**
     * The views, names, version and listener are what the real SDK shows ads with and reports
     * to; no ad is shown here and no event is reported, so none is kept.
     */
    fun initListener(
        playerView: StyledPlayerView,
        activity: Activity,
        appName: String,
        appVersion: String,
        packageName: String,
        overlayView: View,
        listener: OnPlayerEventChangeListener
    ) {
    }

    /**
     * The ad request. The six values from the app's remote config are taken as they are (their
     * types belong to that config); nothing is requested, so no ad starts and no callback follows.
     */
    fun handleHaBen(
        sStatus: Any?,
        hStatus: Any?,
        sValue: Any?,
        hValue: Any?,
        flag: Boolean,
        sFlag: String,
        hFlag: String,
        extra1: String,
        extra2: String,
        fallback: Any?,
        fallbackBackup: Any?,
        enabled: Boolean
    ) {
    }

    fun isAdsPlaying(): Boolean = false

    fun pauseAds() {
    }

    fun resumeAds() {
    }

    fun onDestroy() {
    }
}
