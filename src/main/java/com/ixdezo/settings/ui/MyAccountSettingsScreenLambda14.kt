/*
 * Singleton string callback that ignores its argument and does nothing.
 */
package com.ixdezo.settings.ui

private object MyAccountSettingsScreenLambda14 : (String) -> Unit {
    override fun invoke(it: String) {
        // no-op
    }
}
