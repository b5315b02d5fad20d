/*
 * Composable content, given a close action, that shows the social account sheet for one provider
 * and wires unbinding to the view model.
 */
package com.ixdezo.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.settings.ui.modal.UserSocialModalSheet
import com.ixdezo.settings.ui.screen.account.AccountSettingsViewModel
import com.ixdezo.settings.ui.state.AccountSettingsState

internal class MyAccountSettingsScreenRoute28Content(
    private val provider: AuthorizationProvider,
    private val viewModel: AccountSettingsViewModel,
    private val settingsState: State<AccountSettingsState>
) : @Composable (() -> Unit) -> Unit {

    @Composable
    override fun invoke(onClose: () -> Unit) {
        UserSocialModalSheet(
            settingsState.value,
            provider,
            viewModel::unBindSocialProvider,
            onClose
        )
    }

}
