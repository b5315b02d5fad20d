/*
 * Singleton no-op that accepts composable sheet content taking a close action, and never shows it.
 */
package com.ixdezo.settings.ui

import androidx.compose.runtime.Composable

@Suppress("functionName")
private object MyAccountSettingsScreenRoute1 : ((@Composable (() -> Unit) -> Unit) -> Unit) {
    override fun invoke(content: @Composable (() -> Unit) -> Unit) {}
}
