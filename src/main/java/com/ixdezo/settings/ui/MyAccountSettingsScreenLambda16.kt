/*
 * Singleton SnackBarState callback that ignores the state it receives entirely.
 */
package com.ixdezo.settings.ui

import com.ixdezo.ui.compose.components.bubble.SnackBarState

private object MyAccountSettingsScreenLambda16 : (SnackBarState) -> Unit {
    override fun invoke(it: SnackBarState) {
        // no-op
    }
}
