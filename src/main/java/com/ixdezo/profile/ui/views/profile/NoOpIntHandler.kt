/*
 * Function object that takes an Int, ignores it and returns Unit.
 */
package com.ixdezo.profile.ui.views.profile

internal object NoOpIntHandler : Function1<Int, Unit> {
    override fun invoke(value: Int) = Unit
}
