/*
 * Shows the game settings screen. GameSettingsRoute collects the view model's state flow and
 * passes it to the stateless GameSettingsScreen, together with the view model's update and
 * error-dismiss handlers. The screen draws each settings entry in a lazy list according to its
 * kind. It shows placeholder rows while the list is empty and overlays an error dialog whenever
 * the state carries an error.
 */
package com.ixdezo.settings.ui.screen.game

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ixdezo.settings.model.game.BaseGameSettings
import com.ixdezo.settings.ui.items.DividerItem
import com.ixdezo.settings.ui.items.game.GameGroupItem
import com.ixdezo.settings.ui.items.game.GameSettingsItem
import com.ixdezo.settings.ui.state.GameSettingsState
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun GameSettingsRoute(
    model: GameSettingsViewModel = hiltViewModel(),
) {
    // Delegating with `by` reads the latest collected value, so each emission from the flow
    // recomposes the screen with the new state.
    val state by model.gameSettingsFlow.collectAsState()
    // The view model's methods are passed as references, so GameSettingsScreen holds no state of
    // its own and can be previewed without a view model.
    GameSettingsScreen(
        state = state,
        onSettingClickListener = model::updateSettings,
        onDismissError = model::skipError
    )
}

@Composable
fun GameSettingsScreen(
    modifier: Modifier = Modifier,
    state: GameSettingsState,
    onSettingClickListener: (Long, Int) -> Unit = { _, _ -> },
    onDismissError: () -> Unit = {},
) {
    // The caller's modifier goes to the list, not the scaffold, which always fills the window
    // below the top window padding.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowTopPadding(),
        topBar = ComposableSingletonsGameSettingsScreenKt.topBar,
        containerColor = Theme.colors.backgroundBase
    ) { innerPadding ->
        LazyColumn(
            modifier = modifier.padding(top = innerPadding.calculateTopPadding()),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            if (state.settings.isNotEmpty()) {
                // Group descriptions and settings each get their own row, Separator leaves a 24 dp
                // gap and Divider draws a divider item. A settings click passes its Long and Int
                // on to the listener.
                items(state.settings) { item ->
                    when (item) {
                        is BaseGameSettings.GroupDescription -> GameGroupItem(item)
                        is BaseGameSettings.Settings -> GameSettingsItem(
                            data = item,
                            onSettingClickListener = onSettingClickListener
                        )

                        BaseGameSettings.Separator ->
                            Spacer(modifier = Modifier.height(24.dp))

                        BaseGameSettings.Divider -> DividerItem()
                    }
                }
            } else {
                // Placeholder rows while the settings list is empty
                items(3, itemContent = ComposableSingletonsGameSettingsScreenKt.itemContent)
            }
        }
        // The dialog is composed whenever state.error is non-null. Dismissing it calls
        // onDismissError, which in the route is the view model's skipError.
        state.error?.let { ErrorDialog(onDismissError, it.message) }
    }
}

@Composable
private fun GameSettingsScreenPreview() {
    Theme {
        // The preview passes an empty settings list, so it renders the three placeholder rows.
        GameSettingsScreen(
            state = GameSettingsState(
                settings = emptyList()
            )
        )
    }
}
