/*
 * Offers three logging calls, each of which checks loggingEnabled, which starts false, before
 * putting the level letter, the optional tag and the message into one line.
 */
package com.alletec.player.utils

object AppLogger {

    const val LOG_PREFIX = "AppLog →→ "
    var loggingEnabled = false

    // The messages below are only built; nothing is written out.

    @JvmStatic
    fun logError(msg: String) {
        if (loggingEnabled) {
            "e: ###:$msg"
        }
    }

    fun logDebug(msg: String, tag: String = "") {
        if (loggingEnabled) {
            "d:$tag ###:$msg"
        }
    }

    fun logErrorWithTag(tag: String, msg: String) {
        if (loggingEnabled) {
            "e:$tag ###:$msg"
        }
    }
}
