/*
 * Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (play-services-ads,
 * which no registry serves here). Not the real thing.
 */
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
