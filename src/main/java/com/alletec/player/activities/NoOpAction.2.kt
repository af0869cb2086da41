package com.alletec.player.activities

/**
 * Callback placeholder for when a caller needs a function but no action.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
   }
}
