/*
 * Shows a scrollable notification settings list driven by a view model's state flow. The stateful
 * overload collects the state, saves settings when the screen pauses, and forwards toggle clicks
 * and error dismissal to the view model. The stateless overload only renders. Each list entry is
 * drawn by a composable chosen by its subtype, an empty list shows ten placeholder rows, and a
 * non-null error adds a dialog over the list.
 */
package com.ixdezo.settings.ui.screen.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.ixdezo.settings.model.notification.BaseNotificationSettings
import com.ixdezo.settings.model.notification.ToggleStatus
import com.ixdezo.settings.ui.items.DividerItem
import com.ixdezo.settings.ui.items.notification.MainSettingItem
import com.ixdezo.settings.ui.items.notification.NotificationGroupHeaderItem
import com.ixdezo.settings.ui.items.notification.NotificationItem
import com.ixdezo.settings.ui.state.NotificationSettingsState
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun NotificationSettingsScreen(
    model: NotificationSettingsViewModel = hiltViewModel()
) {
    // Each new value emitted by notificationsState recomposes the screen with the latest state.
    val state by model.notificationsState.collectAsState()

    // Persist the settings when the screen is paused
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        // This runs on every pause, so the settings can be saved several times in one visit, once
        // for each trip to the background.
        model.updateSettings()
    }

    // Only method references reach the stateless overload, so it holds no view model and the
    // preview below can call it with a state alone.
    NotificationSettingsScreen(
        state = state,
        onSettingClickListener = model::onSettingClickListener,
        onDismissError = model::skipError,
    )
}

/**
 * The default callbacks do nothing, so a caller that passes only a state gets a screen that
 * ignores clicks and error dismissal.
 */
@Composable
internal fun NotificationSettingsScreen(
    modifier: Modifier = Modifier,
    state: NotificationSettingsState,
    onSettingClickListener: (Long, ToggleStatus) -> Unit = { _, _ -> },
    onDismissError: () -> Unit = {},
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowTopPadding(),
        topBar = ComposableSingletonsNotificationSettingsScreenKt.topBar,
        containerColor = Theme.colors.backgroundBase,
    ) { paddingValues: PaddingValues ->
        LazyColumn(
            modifier = modifier.padding(top = paddingValues.calculateTopPadding()),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            // An empty data list is taken as still loading, so no setting rows are drawn, only
            // placeholders.
            if (state.data.isNotEmpty()) {
                val data: List<BaseNotificationSettings> = state.data
                // Rows are addressed by index only, and the null content type puts every row in
                // one shared reuse group.
                items(
                    count = data.size,
                    contentType = { null }
                ) { index ->
                    when (val settings = data[index]) {
                        is BaseNotificationSettings.MainSettingItem -> {
                            // Main and regular setting rows both get the click callback, which
                            // takes a Long id and the new ToggleStatus; group headers get no
                            // callback.
                            MainSettingItem(
                                data = settings,
                                onSettingClickListener = onSettingClickListener,
                            )
                        }

                        is BaseNotificationSettings.GroupHeader -> {
                            NotificationGroupHeaderItem(
                                data = settings,
                            )
                        }

                        is BaseNotificationSettings.SettingItem -> {
                            NotificationItem(
                                data = settings,
                                onSettingClickListener = onSettingClickListener,
                            )
                        }

                        is BaseNotificationSettings.Separator -> {
                            // A separator whose showItem is false draws nothing but still takes up
                            // a slot in the list.
                            if (settings.showItem) DividerItem()
                        }
                    }
                }
            } else {
                // Placeholder rows while the list is empty
                items(10, itemContent = ComposableSingletonsNotificationSettingsScreenKt.itemContent)
            }
        }

        // The dialog stays up while error is non-null; dismissing it calls onDismissError, which
        // the stateful overload routes to skipError.
        state.error?.let { error -> ErrorDialog(onDismissError, error.message) }
    }
}

@Preview
@Composable
private fun NotificationSettingsScreenPreview() {
    Theme {
        // The preview renders a default state with the no-op callbacks.
        NotificationSettingsScreen(
            state = NotificationSettingsState(),
        )
    }
}
