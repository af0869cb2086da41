package com.alletec.player.activities

/**
 * Callback that does nothing, for places that require a Function0.
 */
internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
