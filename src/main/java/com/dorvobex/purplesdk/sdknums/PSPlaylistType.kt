/*
 * Playlist formats a connection can hold; the default is XSTREAM.
 */
package com.dorvobex.purplesdk.sdknums

enum class PSPlaylistType {
    XSTREAM, ONESTREAM, M3U
}
