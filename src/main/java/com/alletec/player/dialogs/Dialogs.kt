/*
 * The constructor copies the builder's title and message into the inflated binding and wires each
 * button through bindButton: button1 takes the positive text and action, button2 the negative
 * ones. The builder is kept, and its actions are read only when a button is clicked or the dialog
 * is cancelled.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.view.View
import app.databinding.DialogCommonBinding
import com.dorvobex.easy.player.R
import com.alletec.player.utils_base.BaseDialog

/**
 * The app's message dialog (dialog_common): a title, a message and up to two buttons. A button
 * whose text is empty is hidden (a forced update offers no "cancel"); either button closes the
 * dialog before running its action. Built by AlertDialogBuilder (set* or short names) or Builder.
 */
class Dialogs private constructor(activity: Activity, private val builder: AlertDialogBuilder) :
    BaseDialog(activity, R.style.ThemeDialog) {

    init {
        val binding = DialogCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = builder.title
        binding.message.text = builder.message
        bindButton(binding.button1, builder.positiveText, builder.onPositive)
        bindButton(binding.button2, builder.negativeText, builder.onNegative)
        setCancelable(builder.cancelable)
        // Runs only when the dialog is cancelled, for example by back while cancelable. A button's
        // dismiss() does not call this listener, so onCancel and a button action never both run
        // for one close.
        setOnCancelListener { builder.onCancel?.invoke() }
    }

    private fun bindButton(button: android.widget.TextView, text: String?, action: (() -> Unit)?) {
        // A null or empty text hides the button even when an action was given, and that action is
        // never attached.
        if (text.isNullOrEmpty()) {
            button.visibility = View.GONE
            return
        }
        button.text = text
        button.setOnClickListener {
            // The dialog closes before the action runs, so it is already gone if the action throws
            // or shows another dialog.
            dismiss()
            action?.invoke()
        }
    }

    fun dismissDialog() {
        // The isShowing check makes a repeat call, or a call on a dialog never shown, do nothing.
        if (isShowing) dismiss()
    }

    open class AlertDialogBuilder {
        var title: String? = null
        var message: String? = null
        var positiveText: String? = null
        var negativeText: String? = null
        var onPositive: (() -> Unit)? = null
        var onNegative: (() -> Unit)? = null
        var onCancel: (() -> Unit)? = null
        var cancelable: Boolean = true

        fun setTitle(title: String?) = apply { this.title = title }
        fun setMessage(message: String?) = apply { this.message = message }
        fun setPositiveButton(text: String?, action: () -> Unit) = apply { positiveText = text; onPositive = action }
        fun setNegativeButton(text: String?, action: () -> Unit) = apply { negativeText = text; onNegative = action }
        fun setOnCancelListener(action: () -> Unit) = apply { onCancel = action }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun title(title: String?) = setTitle(title)
        fun message(message: String?) = setMessage(message)
        fun positiveButton(text: String?, action: () -> Unit) = setPositiveButton(text, action)
        fun negativeButton(text: String?, action: () -> Unit) = setNegativeButton(text, action)
        fun positive(text: String?, action: () -> Unit) = setPositiveButton(text, action)
        fun negative(text: String?, action: () -> Unit) = setNegativeButton(text, action)

        /** Shows nothing for a finishing activity. */
        fun show(activity: Activity): Dialogs {
            val dialog = Dialogs(activity, this)
            // A finishing activity still gets a built dialog back; it is only not shown.
            if (!activity.isFinishing) dialog.show()
            return dialog
        }
    }

    class Builder : AlertDialogBuilder()
}
