/*
 * Shows a dialog with a title and up to two buttons, each visible only when the builder holds its
 * callback, plus a once-per-second countdown that runs the negative action by itself when no
 * button is pressed. The countdown subscription is kept in countdown and is disposed on a button
 * press, at the countdown's end, on cancel, and when the host activity is found finishing. Button
 * handlers call dismissSafely before their callback, so the ticker cannot run onNegative a second
 * time. Construction sets everything up and shows the dialog at once.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorvobex.easy.player.R
import com.alletec.player.utils_base.BaseDialog
import app.databinding.SkipDialogBinding
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The builder's activity must be set first, as create does; the non-null assertion throws on null.
 */
class SkipDialog constructor(builder: SkipDialogBuilder) : BaseDialog(builder.activity!!, R.style.ThemeDialog) {
    val tag: String = SkipDialog::class.java.simpleName
    lateinit var dialogBinding: SkipDialogBinding

    var activity: Activity? = null

    var isShown = false

    /**
     * Holds the running ticker subscription, or null once dismissSafely or the ticker's own host
     * check has disposed it.
     */
    var countdown: Disposable? = null

    private fun setup(builder: SkipDialogBuilder) {
        activity = builder.activity
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_skip,
            null,
            false
        )
        setContentView(dialogBinding.root)
        setCancelable(builder.cancelable)
        // Runs on back press or outside touch when cancelable; the dismiss called by dismissSafely
        // does not trigger it, so onDismiss runs only on cancel and never after a button press.
        setOnCancelListener {
            countdown?.dispose()
            onCancel(builder, it)
        }

        dialogBinding.txtDialogTitle.text = builder.title
        // A missing callback hides its button with GONE, so the button takes no layout space and
        // cannot be pressed.
        if (builder.onPositive != null) {
            dialogBinding.txtDialogBtn1.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn1.setOnClickListener { onPositiveClicked(this, builder, it) }
        } else {
            dialogBinding.txtDialogBtn1.visibility = View.GONE
        }
        if (builder.onNegative != null) {
            dialogBinding.txtDialogBtn2.visibility = View.VISIBLE
            // The ## marker in the start_in_ string is replaced with the starting count of 10, so
            // the label is correct before the first tick.
            val s: String? = this.activity?.resources?.getString(R.string.start_in_)?.replace("##", "10")
            dialogBinding.txtDialogBtn2.text = s
            dialogBinding.txtDialogBtn2.setOnClickListener { onNegativeClicked(this, builder, it) }
        } else {
            dialogBinding.txtDialogBtn2.visibility = View.GONE
        }
        // Ticks every second; after ten ticks the dialog closes and the negative action runs
        countdown = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // If the host is gone or going, the ticker disposes itself and skips the tick, so
                // it neither touches views nor runs a callback for a dead activity.
                val host = activity
                if (host == null || host.isFinishing || host.isDestroyed) {
                    countdown?.dispose()
                    countdown = null
                    return@subscribe
                }
                // interval emits 0, 1, 2 and so on, one per second: tick 0 shows 10, tick 9 shows
                // 1, and tick 10 dismisses and runs onNegative, the same action as the negative
                // button.
                if (it == 10L) {
                    dismissSafely()
                    builder.onNegative?.invoke()
                } else {
                    val s: String? = this.activity?.resources?.getString(R.string.start_in_)?.replace("##", (10-it).toString())
                    dialogBinding.txtDialogBtn2.text = s
                }
            }
    }

    init {
        setup(builder)
        showSafely()
    }

    /**
     * Shows only for a live host that is not already showing; an exception from show is printed,
     * leaving isShown false.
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
     * Disposing the ticker before dismiss stops further ticks from firing onNegative after the
     * user has already chosen. The ticker is disposed even if the dialog is not showing.
     */
    fun dismissSafely() {
        countdown?.dispose()
        countdown = null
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

    /**
     * Callbacks left null hide the matching button, and onDismiss runs only from the cancel
     * listener.
     */
    class SkipDialogBuilder {
        var activity: Activity? = null
        var onPositive: (() -> Unit)? = null
        var onNegative: (() -> Unit)? = null
        var onDismiss: (() -> Unit)? = null
        var cancelable: Boolean = true
        var title: String? = ""
        var message: String? = ""
        var subtitle: String? = ""
        var footer: String? = ""

        fun create(activity: Activity): SkipDialog {
            this.activity = activity
            return SkipDialog(this)
        }

        fun withOnDismiss(onClickListener: () -> Unit): SkipDialogBuilder {
            this.onDismiss = onClickListener
            return this
        }

        fun withCancelable(cancelable: Boolean): SkipDialogBuilder {
            this.cancelable = cancelable
            return this
        }

        fun withMessage(message: String?): SkipDialogBuilder {
            this.message = message
            return this
        }

        fun withOnNegative(onClickListener: () -> Unit): SkipDialogBuilder {
            this.onNegative = onClickListener
            return this
        }

        fun withOnPositive(onClickListener: () -> Unit): SkipDialogBuilder {
            this.onPositive = onClickListener
            return this
        }

        fun withTitle(title: String?): SkipDialogBuilder {
            this.title = title
            return this
        }
    }

    companion object {
        /**
         * Invoked on back press or outside touch when cancelable is true, after the ticker is
         * disposed, so the countdown cannot start the declined step.
         */
        private fun onCancel(builder: SkipDialogBuilder, di: DialogInterface) {
            builder.onDismiss?.invoke()
        }

        /**
         * dismissSafely disposes the ticker before onPositive runs, so the countdown cannot later
         * start the negative action.
         */
        private fun onPositiveClicked(dialog: SkipDialog, builder: SkipDialogBuilder, view: View) {
            dialog.dismissSafely()
            builder.onPositive?.invoke()
        }

        /**
         * Runs the same callback as the countdown's end, after dismissSafely has stopped the
         * ticker so it cannot run it again.
         */
        private fun onNegativeClicked(dialog: SkipDialog, builder: SkipDialogBuilder, view: View) {
            dialog.dismissSafely()
            builder.onNegative?.invoke()
        }
    }
}
