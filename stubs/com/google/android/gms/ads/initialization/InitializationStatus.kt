/*
 * Stand-in for the Google Mobile Ads SDK's InitializationStatus (play-services-ads, which no
 * registry serves here). Not the real thing: no ad adapter is ever started, so it holds nothing.
 */
package com.google.android.gms.ads.initialization

/**
 * Declares no getAdapterStatusMap, which the SDK's interface has.
 */
interface InitializationStatus
