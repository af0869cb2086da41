/*
 * The constructor inflates the layout, wires submit to the submit button and Dialog.cancel to the
 * cancel button, and sends every cancel to onFailure through the cancel listener. submit reads the
 * stored password again on each press, so a change in the settings applies to the next try.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseDialog
import com.dorvobex.easy.player.R
import constants.PreferenceKey

/**
 * Asks for the parental control password (dialog_parental_control_password) and compares it with
 * the one the settings store under KEY_PARENTAL_CONTROL_PWD. The right password closes the dialog
 * and runs the success action; a wrong one says so and clears the field; cancel (button or back)
 * runs the failure action. Built by PinDialogBuilder (onSuccess / onFailure) or Builder
 * (setOnConfirm / setOnCancel).
 */
class PinDialog private constructor(activity: Activity, private val builder: PinDialogBuilder) :
    BaseDialog(activity, R.style.ThemeDialog) {

    val passwordInput: EditText
    val titleText: TextView

    init {
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_parental_control_password, null)
        setContentView(root)
        titleText = root.findViewById<TextView>(R.id.txtChangePwdTitle)!!
        titleText.setText(R.string.enter_parental_password)
        passwordInput = root.findViewById<EditText>(R.id.edtPCPwd)!!
        root.findViewById<TextView>(R.id.btnPCPwdSubmit)!!.setOnClickListener { submit() }
        root.findViewById<TextView>(R.id.btnPCPwdCancel)!!.setOnClickListener { cancel() }
        // cancel() calls this listener and dismiss() does not, so the success path in submit never
        // triggers onFailure.
        setOnCancelListener { builder.onFailure?.invoke() }
    }

    private fun submit() {
        val stored = AppPreferences.getStoredString(PreferenceKey.KEY_PARENTAL_CONTROL_PWD)
        // Compares the typed text exactly, without trimming, so a trailing space makes the
        // password wrong.
        if (passwordInput.text.toString() == stored) {
            dismiss()
            builder.onSuccess?.invoke()
        } else {
            // The dialog stays open for another try, with no limit on attempts, and nothing calls
            // onFailure here.
            passwordInput.text.clear()
            titleText.setText(R.string.wrong_parental_password)
        }
    }

    open class PinDialogBuilder {
        var onSuccess: (() -> Unit)? = null
        var onFailure: (() -> Unit)? = null

        fun onSuccess(action: () -> Unit) = apply { onSuccess = action }
        fun onFailure(action: () -> Unit) = apply { onFailure = action }

        /**
         * Aliases that set the same two actions as onSuccess and onFailure.
         */
        fun setOnConfirm(action: () -> Unit) = onSuccess(action)
        fun setOnCancel(action: () -> Unit) = onFailure(action)

        /** Shows nothing for a finishing activity. */
        fun show(activity: Activity): PinDialog {
            val dialog = PinDialog(activity, this)
            // Built and returned even for a finishing activity; it is only not shown.
            if (!activity.isFinishing) dialog.show()
            return dialog
        }
    }

    class Builder : PinDialogBuilder()
}
