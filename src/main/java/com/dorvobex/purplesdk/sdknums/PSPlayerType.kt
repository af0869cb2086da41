/*
 * Renaming a constant changes the name that new history rows store.
 */
package com.dorvobex.purplesdk.sdknums

/**
 * Player a stream was played with; stored by name in HistoryModel.player_type.
 */
enum class PSPlayerType {
    VLC, EXO, PURPLE, DEFAULT
}
