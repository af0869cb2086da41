/*
 * A shared one-integer callback that ignores its argument and does nothing.
 */
package com.alletec.player.activities

internal object NoOpIntAction : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
