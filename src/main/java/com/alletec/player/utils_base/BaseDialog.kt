package com.alletec.player.utils_base

import android.app.Activity
import android.app.Dialog
import androidx.annotation.StyleRes

/** The app's dialogs, themed by the style each passes (ThemeDialog, ThemeLoaderDialog). */
open class BaseDialog(activity: Activity, @StyleRes themeResId: Int) : Dialog(activity, themeResId)
