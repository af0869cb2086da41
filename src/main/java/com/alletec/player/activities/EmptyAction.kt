/*
 * A singleton action whose invoke returns at once without any effect.
 */
package com.alletec.player.activities

object EmptyAction : () -> Unit {
    override fun invoke() {
   }
}
