/*
 * Shows a non-cancelable loading dialog with one line of text, tied to the activity it was built
 * with. The message property keeps the text, so it can be set before the dialog's view exists;
 * onCreate applies it once the layout is inflated. The show and dismiss helpers act only while
 * that activity is neither finishing nor destroyed.
 */
package com.alletec.player.utils

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.dorvobex.easy.player.R
import com.alletec.player.utils_base.BaseDialog

/**
 * A null activity fails at construction, because of the !! used when passing it to BaseDialog.
 */
class LoaderDialog(var activity: Activity?, message: String? = "") :
    BaseDialog(activity!!, R.style.ThemeLoaderDialog) {
    private val tag = LoaderDialog::class.java.simpleName
    private var messageView: TextView? = null

    var message: String? = message
        set(value) {
            field = value
            messageView?.text = value
        }


    /**
     * Writes only the view, not message, and has no effect before onCreate has run.
     */
    fun updateMessageText(msg: String) {
        messageView?.text = msg
    }

    fun showWithMessage(msg: String, isShowLoadingImg: Boolean = true): LoaderDialog {
        // Showing a dialog for a finishing or destroyed activity can throw, hence the guard. The
        // text is kept in message, so onCreate applies it if messageView is still null then.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            message = msg
            show()
        }
        return this
    }

    fun dismissIfAlive() {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.layout_loader)
        messageView = findViewById<TextView?>(R.id.txtLoader)
        messageView?.text = message
    }

    fun showIfAlive(): LoaderDialog {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            show()
        }
        return this
    }
}
