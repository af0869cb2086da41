/*
 * AppSettings wraps the ConfigModel it is given and reads each login flag from it on every call.
 * AppTexts reads its string once, at construction, in the given context's language.
 */
package com.alletec.player.utils_base

import android.content.Context
import com.dorvobex.easy.player.R
import com.dorvobex.purplesdk.sdkmodels.ConfigModel

/** The login methods the remote config turns on, read by the login options screen. */
class AppSettings(private val config: ConfigModel) {
    fun getLogin_mac_key(): Boolean = config.login_mac_key

    fun getLogin_activate(): Boolean = config.login_activate

    fun getLogin_id_pin(): Boolean = config.login_id_pin

    fun getLogin_qr(): Boolean = config.login_qr
}

/** The instructions the login screens show. */
class AppTexts(context: Context) {
    val mackey_step: String = context.getString(R.string.mackey_step)
}
