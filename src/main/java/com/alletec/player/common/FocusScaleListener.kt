/*
 * Runs the short scale animations that list rows play when focus moves onto or off them. The same
 * calls are offered as top-level functions and View extensions for adapters that call them those
 * ways, and every form ends in the object's two animate methods.
 */
package com.alletec.player.common

import android.view.View

/**
 * The grow-on-focus animation of list rows: animates a view's scale to the given factor
 * (1.05 when focused, 1.0 when not).
 */
object FocusScaleListener {
    private const val SCALE_DURATION_MS = 150L

    fun animateScaleX(view: View, scale: Float) {
        // A view has one ViewPropertyAnimator, so a new scaleX target replaces a running one and
        // starts from the current scale; for example, a row that loses focus halfway to 1.05
        // shrinks back from there.
        view.animate().scaleX(scale).setDuration(SCALE_DURATION_MS).start()
    }

    fun animateScaleY(view: View, scale: Float) {
        view.animate().scaleY(scale).setDuration(SCALE_DURATION_MS).start()
    }

    /** Both directions at once (FetchDataActivity's progress rows). */
    fun scaleView(view: View, scale: Float) {
        // Two separate starts on the same animator, run side by side with the same duration.
        animateScaleX(view, scale)
        animateScaleY(view, scale)
    }
}

/** Same as FocusScaleListener.animateScaleX, in the form SettingsAdapter calls. */
fun animateScaleX(view: View, scale: Float) = FocusScaleListener.animateScaleX(view, scale)

/** Same as FocusScaleListener.animateScaleY, in the form SettingsAdapter calls. */
fun animateScaleY(view: View, scale: Float) = FocusScaleListener.animateScaleY(view, scale)

/** Same as FocusScaleListener.animateScaleX, in the form SettingAdapter calls. */
fun View.applyScaleX(scale: Float) = FocusScaleListener.animateScaleX(this, scale)

/** Same as FocusScaleListener.animateScaleY, in the form SettingAdapter calls. */
fun View.applyScaleY(scale: Float) = FocusScaleListener.animateScaleY(this, scale)
