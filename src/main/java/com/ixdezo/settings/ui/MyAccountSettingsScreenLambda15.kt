/*
 * Singleton that accepts composable sheet content and ignores it, so nothing is shown.
 */
package com.ixdezo.settings.ui

import androidx.compose.runtime.Composable

private object MyAccountSettingsScreenLambda15 : ((@Composable (() -> Unit) -> Unit) -> Unit) {
    override fun invoke(it: @Composable (() -> Unit) -> Unit) {
        // no-op
    }
}
