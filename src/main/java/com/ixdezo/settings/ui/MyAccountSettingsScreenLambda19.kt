/*
 * Singleton callback taking no arguments that does nothing when invoked.
 */
package com.ixdezo.settings.ui

private object MyAccountSettingsScreenLambda19 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
