package com.ixdezo.settings.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdezo.settings.ui.state.AccountSettingsState
import com.ixdezo.settings.ui.state.ProfileNameState

/**
 * Shows an icon button wired to ClearProfileName (clears the name), only while the profile name field holds
 * text that differs from the saved name.
 */
internal class ProfileNameIconContent(
    private val profileNameState: ProfileNameState,
    private val settingsState: AccountSettingsState,
    private val onProfileNameChange: (String) -> Unit
) {

    @Composable
    operator fun invoke() {
        // An empty name never shows the button, even when the saved name is non-empty.
        if (profileNameState.value.length > 0) {
            val profileName = profileNameState.value
            val settingsProfileName = settingsState.settings?.profileName
            // The icon is only shown while the entered name differs from the saved one
            if (profileName != settingsProfileName) {
                // Reuses the stored action unless onProfileNameChange changed, so IconButton
                // receives the same instance across recompositions.
                IconButton(
                    onClick = remember(onProfileNameChange) { ClearProfileName(onProfileNameChange) },
                    content = ComposableSingletons.MyAccountSettingsScreenLambdas.iconButtonContent
                )
            }
        }
    }
}
