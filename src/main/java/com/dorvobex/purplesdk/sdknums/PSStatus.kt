/*
 * Two constants whose names are sent as ad status values.
 */
package com.dorvobex.purplesdk.sdknums

/**
 * Status of an ad, sent with ad analytics events.
 */
enum class PSStatus {
    BENFL, BENLO
}
