/*
 * Function object that takes a Boolean, ignores it and returns Unit.
 */
package com.ixdezo.profile.ui.views.profile

internal object NoOpBooleanHandler : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
