/*
 * Zero-argument function object whose invoke does nothing and returns Unit.
 */
package com.ixdezo.profile.ui.views.profile

internal object NoOpFourthAction : Function0<Unit> {
    override fun invoke() = Unit
}
