package app.listeners

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Told by the percentage dialogs (app.extensions.showPercentageDialog / showUpdateOptionDialog)
 * about their views once the dialog is built, and about a tap on its cancel button.
 */
interface PercentageProgressBarListener {
    /** The dialog's progress bar and percentage text, for the caller to update. */
    fun bind(dialog: Dialog, progressBar: ProgressBar, progressText: TextView)

    /** The cancel button was tapped; the dialog is dismissed right after. */
    fun onCancel(dialog: Dialog)
}
