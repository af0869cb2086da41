/*
 * A singleton action that ignores its invocation and changes no state.
 */
package com.alletec.player.activities

object IgnoredAction : () -> Unit {
    override fun invoke() {
   }
}
