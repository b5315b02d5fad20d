/*
 * Singleton no-argument callback whose invocation has no effect.
 */
package com.ixdezo.settings.ui

@Suppress("functionName")
private object MyAccountSettingsScreen9 : () -> Unit {
    override fun invoke() {}
}
