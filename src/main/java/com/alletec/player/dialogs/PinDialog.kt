package com.alletec.player.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.alletec.player.utils.AppPreferences
import com.dorvobex.easy.player.R
import constants.PreferenceKey

/**
 * Asks for the parental PIN before locked content opens: the stored parental PIN lets it open
 * (confirm), a wrong PIN or Cancel leaves it locked (cancel). Built by Builder (catch-up) or
 * PinDialogBuilder (movies and series).
 */
object PinDialog {

    open class Builder {
        private var onConfirm: (() -> Unit)? = null
        private var onCancel: (() -> Unit)? = null

        fun setOnConfirm(action: () -> Unit) = apply { onConfirm = action }
        fun setOnCancel(action: () -> Unit) = apply { onCancel = action }

        fun show(activity: Activity): AlertDialog {
            val pin = EditText(activity)
            pin.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            return AlertDialog.Builder(activity)
                .setTitle(R.string.parental_lock_msg)
                .setView(pin)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (pin.text.toString() == AppPreferences.getString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)) onConfirm?.invoke()
                    else onCancel?.invoke()
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel?.invoke() }
                .setOnCancelListener { onCancel?.invoke() }
                .show()
        }
    }

    class PinDialogBuilder : Builder() {
        fun onSuccess(action: () -> Unit) = apply { setOnConfirm(action) }
        fun onFailure(action: () -> Unit) = apply { setOnCancel(action) }
    }
}
