/*
 * A no-argument callback that does no work: one shared instance serves every caller.
 */
package com.alletec.player.activities

object NoOpCallback : () -> Unit {
    override fun invoke() {
   }
}
