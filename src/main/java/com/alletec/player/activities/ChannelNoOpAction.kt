/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.alletec.player.activities

internal object ChannelNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
