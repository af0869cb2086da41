package com.alletec.player.activities

/**
 * Callback that does nothing when invoked.
 */
object NoOpActionA : () -> Unit {
    /**
     * Does nothing on every call, so it can stand wherever a non-null callback is required.
     */
    override operator fun invoke() {
        // intentionally empty
    }
}
