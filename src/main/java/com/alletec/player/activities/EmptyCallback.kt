/*
 * A stateless callback object: invoking it has no effect and returns immediately.
 */
package com.alletec.player.activities

object EmptyCallback : () -> Unit {
    override fun invoke() {
   }
}
