package com.dorvobex.purplesdk.sdknums

enum class PSStreamType {
    LIVE, VOD, SERIES, CATCHUP, EPG, M3U
}
