/*
 * A callback singleton with an empty invoke body, so calling it does nothing.
 */
package com.alletec.player.activities

object IgnoredCallback : () -> Unit {
    override fun invoke() {
   }
}
