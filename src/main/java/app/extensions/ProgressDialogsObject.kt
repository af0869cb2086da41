/*
 * Hands back the very Dialog each Activity extension returns, so callers without extension syntax,
 * such as Java code, still get the dialog object to hold on to.
 */
package app.extensions

import android.app.Activity
import android.app.Dialog
import app.listeners.PercentageProgressBarListener

/**
 * The dialogs of ProgressDialogs.kt in the object-call form (ProgressDialogs.x(activity, ...));
 * each one forwards to the extension function of the same name.
 */
object ProgressDialogs {

    fun showPercentageDialog(activity: Activity, listener: PercentageProgressBarListener): Dialog =
        activity.showPercentageDialog(listener)

    fun showUpdateOptionDialog(activity: Activity, listener: PercentageProgressBarListener): Dialog =
        activity.showUpdateOptionDialog(listener)
}
