/*
 * Reacts to each tick of an RxJava stream by recomputing the programme's remaining time. It shows
 * that time when the remaining-time group is visible and moves the seek bar to the elapsed time of
 * the current programme. Once the remaining time drops below zero, it calls the activity's
 * countdown-finished handler.
 */
package com.alletec.player.activities

import androidx.core.view.isVisible
import com.alletec.player.utils.AppLogger
import extensions.formatTime
import app.extensions.orEmpty
import io.reactivex.rxjava3.functions.Consumer

internal class RemainingTimeObserver(
    private val remainingTime: Long,
    private val activity: ShowChannelDetailActivity
) : Consumer<Long> {

    override fun accept(index: Long) {
        // One minute is taken off per tick, counting the current one
        val elapsedMinutes = if (index == 0L) 1L else 1L + index
        // For example, tick 0 subtracts 60000 and tick 3 subtracts 240000, so a remainingTime of
        // 300000 leaves 60000.
        val remainingMillis = remainingTime - 60_000L * elapsedMinutes
        val remainingText = String.format("~ %s", formatTime(remainingMillis))

        if (activity.binding.groupRemainingProgramme.isVisible) {
            activity.binding.labelTextTwelve.text = remainingText.orEmpty()
        }

        ShowChannelDetailActivity.currentEpg?.let { epg ->
            activity.binding.brightnessSeekBar.progress =
                (System.currentTimeMillis() - epg.start_time).toInt()
        }

        // This runs on every tick for as long as the value stays negative.
        if (remainingMillis < 0L) {
            activity.onCountdownFinished()
        }

        AppLogger.logErrorWithTag(
            activity.TAG,
            "setRemainingTimeObserver update time it=$index   remain=$remainingMillis  remainingTime=$remainingTime   time=$remainingText"
        )
    }
}
