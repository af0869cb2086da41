/*
 * The server kinds a connection can have. ONESTREAM selects OneStream requests, and PLAYLIST means
 * M3U.
 */
package com.dorvobex.purplesdk.sdknums

enum class PSConnectionType {
    PORTAL, ONESTREAM, PLAYLIST
}
