/*
 * Shows a modal dialog with a plan name, its activation and expiry texts and one confirm button,
 * built through the nested builder whose create call stores the activity and constructs the
 * dialog. Construction inflates the layout, copies the builder's texts into it and shows it at
 * once, so the caller gets a dialog that is already visible. Pressing confirm dismisses the dialog
 * first and then runs the builder's onConfirm callback, if one was set.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorvobex.easy.player.R
import com.alletec.player.utils_base.BaseDialog
import app.databinding.ReminderDialogBinding

/**
 * The builder's activity must be set before this runs, as create does; the non-null assertion
 * throws on null.
 */
class ReminderDialog constructor(builder: ReminderDialogBuilder) : BaseDialog(builder.activity!!, R.style.ThemeDialog) {
    val tag: String = ReminderDialog::class.java.simpleName
    lateinit var dialogBinding: ReminderDialogBinding

    var activity: Activity? = null

    /**
     * Set true only after show returns without throwing, and false just before dismiss, so it
     * follows these two methods and not dismissals made elsewhere.
     */
    var isShown = false

    private fun setup(builder: ReminderDialogBuilder) {
        activity = builder.activity
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_reminder,
            null,
            false
        )
        setContentView(dialogBinding.root)
        setCancelable(builder.cancelable)
        setOnCancelListener {
            onCancel(it)
        }

        // Nullable texts from the builder go straight to the views; withPlanDetails sets all three
        // together.
        dialogBinding.txtPlan.text = builder.plan
        dialogBinding.txtActivated.text = builder.activated
        dialogBinding.txtExpired.text = builder.expired
        dialogBinding.btnConfirm.setOnClickListener { onConfirmClicked(this, builder, it) }
    }

    /**
     * This block must stay below the property declarations: initializers run in text order, so
     * placing it above activity would let that initializer reset the host to null after setup set
     * it, and showSafely would then never show.
     */
    init {
        setup(builder)
        showSafely()
    }

    /**
     * Shows only when the host activity is set, is neither finishing nor destroyed, and the dialog
     * is not already showing; any exception from show is printed and swallowed, which leaves
     * isShown false.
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

    /**
     * Dismisses only while showing and while the host is neither finishing nor destroyed; isShown
     * is cleared before dismiss, so it stays false even if dismiss throws.
     */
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

    class ReminderDialogBuilder {
        var activity: Activity? = null
        var cancelable: Boolean = true
        var title: String? = ""
        var plan: String? = ""
        var activated: String? = ""
        var expired: String? = ""
        var summary: String? = ""
        var message: String? = ""
        var footer: String? = ""
        var onConfirm: (() -> Unit)? = null

        /**
         * create stores the activity and returns a dialog that is already shown, and setup reads
         * the builder only once, so setters called after create have no effect.
         */
        fun create(activity: Activity): ReminderDialog {
            this.activity = activity
            return ReminderDialog(this)
        }

        fun withCancelable(cancelable: Boolean): ReminderDialogBuilder {
            this.cancelable = cancelable
            return this
        }

        fun withPlanDetails(
            plan: String,
            activated: String,
            expired: String
        ): ReminderDialogBuilder {
            this.plan = plan
            this.activated = activated
            this.expired = expired
            return this
        }

        fun withMessage(message: String?): ReminderDialogBuilder {
            this.message = message
            return this
        }

        fun withOnConfirm(onClickListener: () -> Unit): ReminderDialogBuilder {
            this.onConfirm = onClickListener
            return this
        }

        fun withTitle(title: String?): ReminderDialogBuilder {
            this.title = title
            return this
        }
    }

    companion object {
        private fun onCancel(di: DialogInterface) {

        }

        /**
         * dismissSafely runs before onConfirm, so the callback sees the dialog already closed.
         */
        private fun onConfirmClicked(dialog: ReminderDialog, builder: ReminderDialogBuilder, view: View) {
            dialog.dismissSafely()
            builder.onConfirm?.invoke()
        }
    }
}
