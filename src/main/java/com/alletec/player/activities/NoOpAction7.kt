/*
 * A reusable callback with no arguments whose invoke does nothing.
 */
package com.alletec.player.activities

object NoOpAction7 : () -> Unit {
    override fun invoke() = Unit
}
