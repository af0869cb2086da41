/*
 * Closes the given PlayerActivity by calling its finish when invoked.
 */
package com.alletec.player.activities

class CloseActivityAction(private val `this$0`: PlayerActivity) : () -> Unit {
    override fun invoke() {
      `this$0`.finish()
   }
}
