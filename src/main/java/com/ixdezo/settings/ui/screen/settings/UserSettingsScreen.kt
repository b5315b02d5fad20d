/*
 * Renders the user settings menu from a settings state supplied by a Hilt-provided view model. The
 * public route collects the view model's state flow and passes the current value, together with
 * the navigation callbacks, into a private stateless screen. That screen draws content only when
 * the state is Loaded: an account cell showing the user's photo, a grouped card of three settings
 * entries, and a grouped card of two legal links. Each cell forwards its click to the matching
 * callback, and the legal cells look up their URL in the state's media links when clicked.
 */
package com.ixdezo.settings.ui.screen.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixdezo.model.MediaLink
import com.ixdezo.settings.ui.state.SettingsState
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.core.resources.strings.R

/**
 * Navigation entry point. Every callback defaults to a no-op, so a caller wires up only the
 * destinations it handles.
 */
@Composable
fun UserSettingsRoute(
    viewModel: SettingsScreenViewModel = hiltViewModel(),
    onAccountSettingsClick: () -> Unit = {},
    onGeneralSettingsClick: () -> Unit = {},
    onGameSettingsClick: () -> Unit = {},
    onNotificationsSettingsClick: () -> Unit = {},
    onMediaLinkClick: (String) -> Unit = {}
) {
    // collectAsState yields the flow's latest value, so the screen recomposes each time the view
    // model publishes a new state.
    val state by viewModel.settingsState.collectAsState()

    UserSettingsScreen(
        state,
        onAccountSettingsClick,
        onGeneralSettingsClick,
        onGameSettingsClick,
        onNotificationsSettingsClick,
        onMediaLinkClick
    )
}

/**
 * Takes the state as a plain parameter rather than a view model, so any SettingsState value can
 * drive it.
 */
@Composable
private fun UserSettingsScreen(
    state: SettingsState,
    onAccountSettingsClick: () -> Unit = {},
    onGeneralSettingsClick: () -> Unit = {},
    onGameSettingsClick: () -> Unit = {},
    onNotificationsSettingsClick: () -> Unit = {},
    onMediaLinkClick: (String) -> Unit = {}
) {
    // windowTopPadding moves the whole scaffold below the window's top edge, because the empty top
    // bar adds no offset of its own.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowTopPadding(),
        topBar = {}
    ) {
        // Only Loaded produces content. Any other state falls through to the else branch and
        // leaves the scaffold body blank.
        when (state) {
            is SettingsState.Loaded -> {
                // Vertical scrolling keeps the lower groups reachable on short screens. The 16dp
                // horizontal padding applies to every group inside.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The clip rounds the cell's outer corners with mediumRadius, while
                    // borderRadius is passed to the cell separately for its own use.
                    BaseCell.AvatarTextOption(
                        modifier = Modifier.clip(shape = Theme.shapes.mediumRadius),
                        titleId = R.string.profile_settings_my_account,
                        avatar = state.photo,
                        borderRadius = Theme.shapes.xSmallRadius,
                        onClick = onAccountSettingsClick
                    )
                    // The 24dp spacers separate the account cell and the two grouped cards.
                    Spacer(Modifier.height(24.dp))
                    // Clipping the wrapping Column, not each cell, rounds only the group's outer
                    // corners, so the three cells read as one card.
                    Column(
                        modifier = Modifier.clip(shape = Theme.shapes.mediumRadius)
                    ) {
                        BaseCell.IconTextOption(
                            iconId = com.ixdezo.core.resources.figma.R.drawable.base_settings,
                            titleId = R.string.profile_settings_general,
                            onClick = onGeneralSettingsClick
                        )
                        // The 1dp dividers use the page background colour, so each one looks like
                        // a thin gap between cells.
                        Divider(
                            color = Theme.colors.backgroundBase,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                        )
                        BaseCell.IconTextOption(
                            iconId = com.ixdezo.core.resources.figma.R.drawable.base_user_settings,
                            titleId = R.string.profile_settings_game,
                            onClick = onGameSettingsClick
                        )
                        Divider(
                            color = Theme.colors.backgroundBase,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                        )
                        BaseCell.IconTextOption(
                            iconId = com.ixdezo.core.resources.figma.R.drawable.base_notification_settings,
                            titleId = R.string.profile_settings_notifications,
                            onClick = onNotificationsSettingsClick
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    Column(
                        modifier = Modifier.clip(shape = Theme.shapes.mediumRadius)
                    ) {
                        // The URL is looked up when the cell is clicked, not during composition.
                        // mediaLinks must hold a PrivacyPolicy entry, because first throws
                        // NoSuchElementException when nothing matches. If several entries match,
                        // the earliest one wins.
                        BaseCell.IconTextOption(
                            iconId = com.ixdezo.core.resources.figma.R.drawable.base_privacy_policy,
                            titleId = R.string.privacy_policy,
                            onClick = {
                                onMediaLinkClick(
                                    state.mediaLinks
                                        .first { it.type == MediaLink.LinkType.PrivacyPolicy }
                                        .url
                                )
                            }
                        )
                        Divider(
                            color = Theme.colors.backgroundBase,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                        )
                        // Uses the same click-time lookup, here for the TermsOfUse entry, with the
                        // same requirement that one exists.
                        BaseCell.IconTextOption(
                            iconId = com.ixdezo.core.resources.figma.R.drawable.base_terms,
                            titleId = R.string.legal_terms,
                            onClick = {
                                onMediaLinkClick(
                                    state.mediaLinks.first { it.type == MediaLink.LinkType.TermsOfUse }.url
                                )
                            }
                        )
                    }
                }
            }

            else -> Unit

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun UserSettingsScreenPreview() {
    Theme {
    }
}
