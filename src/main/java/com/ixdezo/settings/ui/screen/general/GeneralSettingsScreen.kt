/*
 * Renders the general settings list from a view model's state flow and sends clicks and error
 * dismissal back to that model. GeneralSettingsRoute collects generalSettingsFlow as Compose
 * state, so each new emission recomposes GeneralSettingsScreen with the latest
 * GeneralSettingsState. The screen holds no state of its own. It draws one row per entry of
 * state.settings, chosen by BaseGeneralSettings variant, shows three placeholder rows when that
 * list is empty, and overlays an error dialog whenever state.error is set.
 */
package com.ixdezo.settings.ui.screen.general

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Spacer
import com.ixdezo.settings.model.general.BaseGeneralSettings
import com.ixdezo.settings.model.general.GeneralSettingsType
import com.ixdezo.settings.ui.items.DividerItem
import com.ixdezo.settings.ui.items.general.GeneralGroupItem
import com.ixdezo.settings.ui.items.general.GeneralSettingItem
import com.ixdezo.settings.ui.state.GeneralSettingsState
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme

/**
 * Wires the stateless screen to a view model obtained through hiltViewModel, passing the model's
 * methods as the screen's callbacks.
 */
@Composable
internal fun GeneralSettingsRoute(
    model: GeneralSettingsViewModel = hiltViewModel()
) {
    val state by model.generalSettingsFlow.collectAsState()
    GeneralSettingsScreen(
        state = state,
        onSettingClickListener = model::updateSettings,
        onDismissError = model::skipError
    )
}

@Composable
fun GeneralSettingsScreen(
    modifier: Modifier = Modifier,
    state: GeneralSettingsState,
    onSettingClickListener: (id: Long, passedValue: Int, actionType: GeneralSettingsType) -> Unit = { _, _, _ -> },
    onDismissError: () -> Unit = {}
) {
    // The caller's modifier is not applied here: the Scaffold always fills the screen and adds
    // window top padding, while the passed modifier goes to the list below.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowTopPadding(),
        topBar = ComposableSingletonsGeneralSettingsScreenKt.topBar,
        containerColor = Theme.colors.backgroundBase
    ) {
        // Only the Scaffold's top inset is used, which places the list below the top bar; its
        // bottom padding is not applied.
        LazyColumn(
            modifier = modifier.padding(top = it.calculateTopPadding()),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // An empty settings list is treated as still loading, so the screen shows placeholder
            // rows instead of an empty list.
            if (state.settings.isNotEmpty()) {
                // The when covers the four variants, so a new BaseGeneralSettings variant needs a
                // branch here. Setting rows pass id, value and action type straight to the click
                // callback.
                items(state.settings) { setting ->
                    when (setting) {
                        is BaseGeneralSettings.GroupDescription ->
                            GeneralGroupItem(setting)
                        is BaseGeneralSettings.Settings ->
                            GeneralSettingItem(Modifier, setting, onSettingClickListener)
                        BaseGeneralSettings.Separator -> Spacer(Modifier.height(24.dp))
                        BaseGeneralSettings.Divider -> DividerItem()
                    }
                }
            } else {
                // Placeholder rows while the settings are loading
                items(3) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("loading")
                    }
                }
            }
        }

        // The dialog is drawn after the list inside the Scaffold content, so it appears over the
        // list. Dismissing it calls onDismissError, which the route binds to the model's
        // skipError.
        if (state.error != null) {
            ErrorDialog(onDismissError, state.error.message)
        }
    }
}

@Preview
@Composable
private fun GeneralSettingsScreenPreview() {
    Theme {
        // Uses a default-constructed state together with the default no-op callbacks.
        GeneralSettingsScreen(state = GeneralSettingsState())
    }
}
