/*
 * Singleton no-op callback for a checked flag, ignoring the Boolean it receives.
 */
package com.ixdezo.settings.ui

@Suppress("functionName")
private object MyAccountSettingsScreen7 : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
