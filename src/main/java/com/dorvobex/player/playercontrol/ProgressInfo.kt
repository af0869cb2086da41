/*
 * Keeps a progress range and current value, scales them by 100 into UI units (shifted to zero when
 * the minimum is negative), and computes a stepped position in both units. addIncrease steps from
 * the constructor's current value on each call.
 */
package com.dorvobex.player.playercontrol

class ProgressInfo {
    /**
     * True only when built from the three-value constructor.
     */
    var available = false
    var progress: Long = 0
    private var minValue: Long = 0
    var maxValue: Long = 0
    private var currentValue: Long = 0
    private var currentValueUI = 0
    private var minValueUI = 0
    var maxValueUI = 0
    var progressUI = 0

    constructor() {
        available = false
    }

    constructor(minValue: Long, maxValue: Long, progressValue: Long) {
        available = true
        this.minValue = minValue
        this.maxValue = maxValue
        currentValue = progressValue
        absUIValue()
    }


    // Shifts the range to start at zero when negative and scales it by 100 for the UI values
    private fun absUIValue() {
        if (minValue < 0) {
            // Example: min -5, max 5, current 0 gives offset 5 and UI values 0, 1000 and 500.
            val offset = 0 - minValue
            val scale = 100
            minValueUI += ((minValue + offset) * scale).toInt()
            maxValueUI += ((maxValue + offset) * scale).toInt()
            currentValueUI += ((currentValue + offset) * scale).toInt()
        } else {
            val scale = 100
            minValueUI += (minValue * scale).toInt()
            maxValueUI += (maxValue * scale).toInt()
            currentValueUI += (currentValue * scale).toInt()
        }
    }

    /**
     * Step is ratio times max, not the range: current 20, max 100, ratio 0.3 gives 50 raw and 5000
     * UI before adjustValueBoundL.
     */
    fun addIncrease(ratio: Float) {
        progress = MediaTimeUtil.adjustValueBoundL(
            (currentValue + ratio * maxValue).toLong(),
            maxValue,
            minValue
        )
        progressUI = MediaTimeUtil.adjustValueBoundL(
            (currentValueUI + ratio * maxValueUI).toLong(),
            maxValueUI.toLong(), minValueUI.toLong()
        ).toInt()
    }
}
