/*
 * Wraps one private SharedPreferences file in a single shared object, with keys taken from
 * PreferenceKey enum names. init must run before any write or getVpn, because those use the
 * lateinit fields directly and throw if they are unset. The typed getters instead return their
 * default until init has run. Every write uses commit, which saves to disk before it returns. The
 * VPN model is stored as Gson JSON under its own fixed key.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.VPN
import constants.PreferenceKey

object AppPreferences {
    lateinit var prefEditor: SharedPreferences.Editor
    lateinit var pref: SharedPreferences
    val tag: String = javaClass.simpleName

    fun init(context: Context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        pref = context.getSharedPreferences("AlleTec_Pref", 0)
        prefEditor = pref.edit()
    }

    fun putVpn(vpn: VPN) {
        val editor = prefEditor
        editor.putString("KEY_VPN_MODEL", Gson().toJson(vpn))
        editor.commit()
    }

    /**
     * A missing or empty stored value gives a freshly built VPN rather than null.
     */
    fun getVpn(): VPN {
        val vpnString = pref.getString("KEY_VPN_MODEL", "")
        return if (vpnString.isNullOrEmpty()) {
            VPN()
        } else {
            Gson().fromJson(vpnString, VPN::class.java)
        }
    }

    /**
     * Stores under the enum constant's name. A value of any other type, such as Double, writes
     * nothing, but commit still runs.
     */
    fun put(key: PreferenceKey, value: Any) {
        val editor = prefEditor
        if (value is Boolean) {
            editor.putBoolean(key.name, value)
        } else if (value is String) {
            editor.putString(key.name, value)
        } else if (value is Int) {
            editor.putInt(key.name, value)
        } else if (value is Long) {
            editor.putLong(key.name, value)
        } else if (value is Float) {
            editor.putFloat(key.name, value)
        }
        editor.commit()
    }

    /**
     * Removes every key in the file, including the VPN JSON that putVpn stored.
     */
    fun clearAll() {
        prefEditor.also { editor ->
            editor.clear()
            editor.commit()
        }
    }


    /**
     * This guard lets callers read before init has run and get the default instead of an
     * exception.
     */
    fun getBoolean(key: PreferenceKey, def: Boolean = false): Boolean {
        if (!::pref.isInitialized) return def
        return pref.getBoolean(key.name, def)
    }

    fun getFloat(key: PreferenceKey, def: Float = 0.0f): Float {
        if (!::pref.isInitialized) return def
        return pref.getFloat(key.name, def)
    }

    fun getInt(key: PreferenceKey, def: Int = 0): Int {
        if (!::pref.isInitialized) return def
        return pref.getInt(key.name, def)
    }

    fun getLong(key: PreferenceKey, def: Long = 0): Long {
        if (!::pref.isInitialized) return def
        return pref.getLong(key.name, def)
    }

    fun getString(key: PreferenceKey, def: String = ""): String {
        if (!::pref.isInitialized) return def
        // The ?: handles the platform returning null for a stored null, so callers always get a
        // non-null String.
        val value = pref.getString(key.name, def) ?: def
        return value
    }
    /**
     * instance and the three functions below are aliases that forward to this object's own
     * members.
     */
    val instance get() = this
    fun putString(key: PreferenceKey, value: String) = put(key, value)
    fun getStoredString(key: PreferenceKey) = getString(key)
    fun get(key: PreferenceKey, def: String = "") = getString(key, def)
}
