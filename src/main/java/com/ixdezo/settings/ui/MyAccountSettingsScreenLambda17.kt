/*
 * Singleton string callback that ignores its argument and does nothing.
 */
package com.ixdezo.settings.ui

private object MyAccountSettingsScreenLambda17 : (String) -> Unit {
    override fun invoke(it: String) {
        // no-op
    }
}
