/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds entry point (play-services-ads, which no
 * registry serves here). Not the real thing: it contacts no ad service and fetches no ad; it
 * only tells the listener at once that initialisation is over, with no adapter started.
 */
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // The listener runs inside this call, before initialize returns; the SDK calls it later.
        listener.onInitializationComplete(object : InitializationStatus {})
    }
}
