/*
 * Two constants whose names are sent as ad content types.
 */
package com.dorvobex.purplesdk.sdknums

/**
 * Content type of an ad, sent with ad analytics events.
 */
enum class PSType {
    VIBEN, HIBEN
}
