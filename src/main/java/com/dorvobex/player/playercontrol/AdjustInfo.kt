package com.dorvobex.player.playercontrol

/** A level the touch controller adjusts (brightness, volume): its range and current value. */
class AdjustInfo(val minValue: Float, val maxValue: Float, val currentValue: Float)
