/*
 * One callback, onSingleTap, carries a tap on the player surface to whoever implements it.
 */
package com.dorvobex.player.playercontrol

/** What a player view reports of touch gestures on its surface (the player screen keeps one). */
interface IVideoTouchCallback {
    fun onSingleTap()
}
