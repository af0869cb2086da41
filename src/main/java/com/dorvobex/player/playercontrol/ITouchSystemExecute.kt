/*
 * Lets callers read brightness and volume as AdjustInfo and set new float levels.
 */
package com.dorvobex.player.playercontrol

interface ITouchSystemExecute {
    fun getBrightnessInfo(): AdjustInfo
    fun changeBrightnessImpl(newBrightness:Float)
    fun getVolumeInfo(): AdjustInfo
    fun changeSystemVolumeImpl(newVolume: Float)
}
