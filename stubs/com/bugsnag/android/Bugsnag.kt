/*
 * Stand-in for the Bugsnag crash-reporting SDK (com.bugsnag:bugsnag-android, which no registry
 * serves here). Not the real thing: it starts nothing and reports no crash anywhere.
 */
package com.bugsnag.android

import android.content.Context

object Bugsnag {
    /**
     * Returns Unit, where Bugsnag's start returns the started Client.
     */
    fun start(context: Context) {
    }
}
