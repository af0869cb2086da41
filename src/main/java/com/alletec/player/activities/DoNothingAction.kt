/*
 * A singleton no-argument action that does nothing when invoked.
 */
package com.alletec.player.activities

object DoNothingAction : () -> Unit {
    override fun invoke() {
   }
}
