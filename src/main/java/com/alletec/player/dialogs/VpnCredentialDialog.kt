/*
 * Asks for a username and password in a dialog and hands both, trimmed, to the builder's onSubmit
 * callback once neither is empty. Construction inflates the layout, wires the two buttons and
 * shows the dialog at once; the first button only dismisses, and the second checks the fields and
 * submits. With an empty field the dialog stays open and a short toast asks the user to fill in
 * all details.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.dorvobex.easy.player.R
import com.alletec.player.utils_base.BaseDialog
import app.databinding.DialogVpnCredentialBinding

class VpnCredentialDialog constructor(builder: VpnCredentialDialogBuilder) : BaseDialog(builder.activity!!, R.style.ThemeDialog) {
    val tag: String = VpnCredentialDialog::class.java.simpleName
    lateinit var dialogBinding: DialogVpnCredentialBinding
    var activity: Activity? = null

    var isShown = false

    private fun setup(builder: VpnCredentialDialogBuilder) {
        activity = builder.activity
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_vpn_credential,
            null,
            false
        )
        setContentView(dialogBinding.root)
        // Always cancelable, so a back press or outside touch closes it without calling onSubmit.
        setCancelable(true)
        dialogBinding.secondButton.setOnClickListener { onSubmitClicked(this, builder, it) }

        dialogBinding.firstButton.setOnClickListener { onCancelClicked(this, it) }

    }

    init {
        setup(builder)
        showSafely()
    }

    /**
     * Shows only for a set host that is neither finishing nor destroyed and only if not already
     * showing; exceptions from show are printed and swallowed.
     */
    fun showSafely() {
        if (activity != null
            && !activity!!.isFinishing
            && !activity!!.isDestroyed
        ) {
            try {
                if (!isShowing) {
                    show()
                    isShown = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun dismissSafely() {
        if (!activity!!.isFinishing &&
            !activity!!.isDestroyed && isShowing
        ) {
            try {
                isShown = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    class VpnCredentialDialogBuilder {
        var activity: Activity? = null
        /**
         * Receives the username first and the password second.
         */
        var onSubmit: ((String, String) -> Unit)? = null

        fun create(activity: Activity): VpnCredentialDialog {
            this.activity = activity
            return VpnCredentialDialog(this)
        }


        fun withOnSubmit(onSubmitListener: (String, String) -> Unit): VpnCredentialDialogBuilder {
            this.onSubmit = onSubmitListener
            return this
        }
    }

    companion object {
        private fun onSubmitClicked(dialog: VpnCredentialDialog, builder: VpnCredentialDialogBuilder, view: View) {
            // Trimming makes a field of only spaces, such as "   ", empty, so it fails the check
            // below.
            var username = dialog.dialogBinding.usernameEdit.text?.trim().toString()
            var password = dialog.dialogBinding.passwordEdit.text?.trim().toString()
            if (
                username.isNotEmpty()
                && password.isNotEmpty()
            ) {
                // The dialog is dismissed before onSubmit runs, so the callback sees it already
                // closed.
                dialog.dismissSafely()
                builder.onSubmit?.invoke(username, password)
            } else {
                // The toast needs the host activity; if it is null no message appears and the
                // dialog simply stays open.
                dialog.activity?.let {
                    Toast.makeText(it, it.resources.getString(R.string.please_fill_all_details), Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Dismisses without calling onSubmit, so nothing typed reaches the caller.
         */
        fun onCancelClicked(dialog: VpnCredentialDialog, view: View) {
            dialog.dismissSafely()
        }
    }
}
