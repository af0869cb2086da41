/*
 * Gives fragments the shared AppViewModel and passes loader show and dismiss to the host activity;
 * both do nothing when the host is not a BaseActivity or the fragment is detached.
 */
package com.alletec.player.utils_base

import androidx.fragment.app.Fragment

/** Superclass of the app's fragments; prefs is the shared [AppViewModel]. */
open class BaseFragment : Fragment() {
    val prefs: AppViewModel get() = AppViewModel

    fun releaseLoader() {
        (activity as? BaseActivity)?.dismissLoader()
    }

    // Login screens (the login fragments)
    fun showLoader() {
        (activity as? BaseActivity)?.showLoader()
    }
}
