/*
 * Zero-argument callback whose invoke does nothing, used where a Function0 is required.
 */
package com.ixdezo.settings.ui

internal object NoOpActionOne : Function0<Unit> {

    override operator fun invoke() {
    }
}
