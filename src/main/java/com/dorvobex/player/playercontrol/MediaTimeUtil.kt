/*
 * Clamps a long between bounds given as value, max, min: (12 000, 10 000, 0) returns 10 000.
 */
package com.dorvobex.player.playercontrol

/** Bounds for the player's seek gestures (ProgressInfo). */
object MediaTimeUtil {

    /** [value] held between [min] and [max]. */
    fun adjustValueBoundL(value: Long, max: Long, min: Long): Long = when {
        value > max -> max
        value < min -> min
        else -> value
    }
}
