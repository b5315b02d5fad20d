/*
 * Focus-change handler that saves the profile name through the update callback when the field
 * loses focus holding an edited value, then clears focus.
 */
package com.ixdezo.settings.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState

import com.ixdezo.settings.ui.state.AccountSettingsState
import com.ixdezo.settings.ui.state.ProfileNameState

internal class SaveProfileNameOnFocusLost(
    private val profileNameState: ProfileNameState,
    private val settingsState: AccountSettingsState,
    private val onUpdateUserCallBack: () -> Unit,
    private val focusManager: FocusManager,
) : (FocusState) -> Unit {
    override fun invoke(editText: FocusState) {
        // Compares against the saved name, so gaining focus, or leaving with an unchanged name,
        // does nothing.
        if (editText.hasFocus.not() && profileNameState.value != settingsState.settings?.profileName) {
            onUpdateUserCallBack()
            focusManager.clearFocus()
        }
    }
}
