package com.alletec.player.activities

/**
 * Passes null history so playback is saved and started from the beginning.
 */
class PlayFromStartAction(private val `this$0`: PlayerActivity) : () -> Unit {
    override fun invoke() {
      `this$0`.playMedia(null)
   }
}
