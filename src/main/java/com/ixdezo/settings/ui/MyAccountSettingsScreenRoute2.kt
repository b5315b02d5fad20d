/*
 * Singleton no-op callback that receives a snack bar state and ignores it.
 */
package com.ixdezo.settings.ui

import com.ixdezo.ui.compose.components.bubble.SnackBarState

@Suppress("functionName")
private object MyAccountSettingsScreenRoute2 : ((SnackBarState) -> Unit) {
    override fun invoke(state: SnackBarState) {}
}
