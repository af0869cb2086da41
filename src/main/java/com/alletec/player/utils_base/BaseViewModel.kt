/*
 * Shared ViewModel base exposing the subclass's simple class name and the AppConfig singleton.
 */
package com.alletec.player.utils_base

import androidx.lifecycle.ViewModel
import com.alletec.player.utils.AppConfig

open class BaseViewModel : ViewModel() {
    val className = this::class.java.simpleName
    var settings = AppConfig.getInstance()
}
