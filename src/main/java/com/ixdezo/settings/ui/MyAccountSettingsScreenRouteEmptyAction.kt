/*
 * A private no-argument callback whose invocation does nothing and returns Unit.
 */
package com.ixdezo.settings.ui

private object MyAccountSettingsScreenRouteEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
