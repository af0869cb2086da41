/*
 * Builds two full-screen dialogs that cannot be dismissed by back press or outside touch, and both
 * follow the same steps: inflate a layout, look up its progress bar, percentage text and cancel
 * button, hand the dialog and views to the listener, wire cancel to notify the listener and then
 * dismiss, and show. Binding happens before show, so the listener holds the views from the start.
 * The returned dialog lets the caller close it later.
 */
package app.extensions

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.dorvobex.easy.player.R
import app.listeners.PercentageProgressBarListener

fun Activity.showPercentageDialog(percentageProgressBarListener: PercentageProgressBarListener): Dialog {
    val dialog = Dialog(this, R.style.ThemeDialog)
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.dialog_percentage_progress)

    // The !! throws if the layout lacks any of these ids, so the layout must define all three.
    val progressBar = dialog.findViewById<ProgressBar>(R.id.percentage_progressBar)!!
    val progressText = dialog.findViewById<TextView>(R.id.text_progress_percentage)!!
    val cancelButton = dialog.findViewById<TextView>(R.id.btn_cancel)!!

    // Pass views to listener
    percentageProgressBarListener.bind(dialog, progressBar, progressText)

    // onCancel runs before dismiss, so the listener still sees an open dialog.
    cancelButton.setOnClickListener {
        percentageProgressBarListener.onCancel(dialog)
        dialog.dismiss()
    }

    // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen.
    dialog.window!!.setLayout(-1, -1)
    dialog.show()
    return dialog
}

/**
 * Same steps as showPercentageDialog, but with the update-option layout.
 */
fun Activity.showUpdateOptionDialog(percentageProgressBarListener: PercentageProgressBarListener): Dialog {
    val dialog = Dialog(this, R.style.ThemeDialog)
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.dialog_update_option)

    val progressBar = dialog.findViewById<ProgressBar>(R.id.percentage_progressBar)!!
    val progressText = dialog.findViewById<TextView>(R.id.text_progress_percentage)!!
    val cancelButton = dialog.findViewById<TextView>(R.id.btn_cancel)!!

    // Attach listener to this dialog
    percentageProgressBarListener.bind(dialog, progressBar, progressText)

    cancelButton.setOnClickListener {
        percentageProgressBarListener.onCancel(dialog)
        dialog.dismiss()
    }

    dialog.window!!.setLayout(-1, -1)
    dialog.show()
    return dialog
}
