/*
 * Renders the settings screen in Compose and sends each entry tap back to a method on this
 * fragment. The view model's settings state is collected in ComposeContent, passed into
 * ShowUserSettings, and then into ShowUserSettingsContent inside a full-size Scaffold. Taps come
 * back through method references bound to this fragment, so the handlers can use its context and
 * string resources. The privacy, terms and help entries open a URL from shared string resources in
 * the browser; the other entries only show a toast.
 */
package com.ixdezo.settings.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.ixdezo.core.resources.common.R
import com.ixdezo.ui.comon.openBrowser
import com.ixdezo.ui.comon.toast
import com.ixdezo.ui.compose.extensions.windowTopPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsScreenFragment : Hilt_SettingsScreenFragment() {
    /**
     * viewModels() scopes this to the fragment, so the same instance survives configuration
     * changes and is reused across recompositions.
     */
    private val viewModel: SettingsScreenViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Each new state value triggers recomposition, and the no-argument collectAsState takes
        // its starting value from the state flow itself.
        val state = viewModel.settingsState.collectAsState().value
        ShowUserSettings(
            state,
            onAccountSettingsClick = ::onAccountSettingsClick,
            onGeneralSettingsClick = ::onGeneralSettingsClick,
            onGameSettingsClick = ::onGameSettingsClick,
            onNotificationsSettingsClick = ::onNotificationsSettingsClick,
            onPrivacyPolicySettingsClick = ::onPrivacyPolicySettingsClick,
            onTermsOfServiceSettingsClick = ::onTermsOfServiceSettingsClick,
            onHelpClick = ::onHelpClick,
            onSupportClick = ::onSupportClick
        )
    }

    @Composable
    private fun ShowUserSettings(
        state: SettingsScreenViewModel.SettingsState,
        onAccountSettingsClick: () -> Unit = {},
        onGeneralSettingsClick: () -> Unit = {},
        onGameSettingsClick: () -> Unit = {},
        onNotificationsSettingsClick: () -> Unit = {},
        onPrivacyPolicySettingsClick: () -> Unit = {},
        onTermsOfServiceSettingsClick: () -> Unit = {},
        onHelpClick: () -> Unit = {},
        onSupportClick: () -> Unit = {},
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .windowTopPadding()
        ) {
            ShowUserSettingsContent(
                state,
                onAccountSettingsClick,
                onGeneralSettingsClick,
                onGameSettingsClick,
                onNotificationsSettingsClick,
                onPrivacyPolicySettingsClick,
                onTermsOfServiceSettingsClick,
                onHelpClick,
                onSupportClick,
            )
        }
    }

    /**
     * Shows its fixed label through the toast extension and opens no other screen; the game,
     * notifications and support handlers work the same way.
     */
    private fun onAccountSettingsClick() {
        context.toast("onAccountClick")
    }

    private fun onGeneralSettingsClick() {
        context.toast("onGeneralClick")
    }

    private fun onGameSettingsClick() {
        context.toast("onGameClick")
    }

    private fun onNotificationsSettingsClick() {
        context.toast("onNotificationsClick")
    }

    private fun onPrivacyPolicySettingsClick() {
        // The URL is read from the common resources each time the entry is tapped, so it follows
        // the current configuration.
        val url = getString(R.string.privacy_policy_url)
        context.openBrowser(url)
    }

    private fun onTermsOfServiceSettingsClick() {
        val url = getString(R.string.terms_condition_url)
        context.openBrowser(url)
    }

    private fun onHelpClick() {
        val url = getString(R.string.faq_url)
        context.openBrowser(url)
    }

    private fun onSupportClick() {
        context.toast("onSupportClick")
    }
}
