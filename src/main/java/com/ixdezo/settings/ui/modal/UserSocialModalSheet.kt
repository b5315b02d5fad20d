/*
 * Shows a bottom-sheet confirmation for unlinking a social sign-in provider from the user's
 * account. The provider picks a display name that is inserted into the title and both explanation
 * texts. The optional settings in the passed state fill an account card with photo and profile
 * name. The sheet keeps no state of its own: cancel and disconnect are reported through the two
 * callbacks, and disconnect fires both in a fixed order.
 */
package com.ixdezo.settings.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.settings.ui.state.AccountSettingsState
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.getBold
import com.ixdezo.ui.compose.theme.getRegular

/**
 * Both callbacks default to no-op lambdas, so a caller that passes neither gets a sheet whose
 * buttons do nothing; closing the sheet is left to whoever supplies onCancelClick.
 */
@Composable
fun UserSocialModalSheet(
    userSettingsState: AccountSettingsState,
    provider: AuthorizationProvider,
    onDisconnectClick: (AuthorizationProvider) -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // Facebook, Google, Apple and Vk each map to their own string resource; any other provider
    // falls to the else branch, so the formatted title and texts below receive an empty name.
    val providerTitle = when (provider) {
        AuthorizationProvider.Facebook -> {
            stringResource(R.string.profile_settings_account_facebook)
        }

        AuthorizationProvider.Google -> {
            stringResource(R.string.profile_settings_account_google)
        }

        AuthorizationProvider.Apple -> {
            stringResource(R.string.profile_settings_account_apple)
        }

        AuthorizationProvider.Vk -> {
            stringResource(R.string.profile_settings_account_vkontakte)
        }

        else -> {
            ""
        }
    }
    ModalSheet(
        modifier = Modifier.navigationBarsPadding(),
        backgroundColor = Theme.colors.backgroundBase,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
        ) {
            // Cancel is a plain Text made clickable rather than a button, so its tap area is only
            // the text's own bounds.
            Text(
                text = stringResource(R.string.common_button_cancel),
                modifier = Modifier.clickable(
                    onClick = onCancelClick,
                ),
                style = Theme.typography
                    .body1
                    .getRegular()
                    .color(Theme.colors.textAccent),
            )
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // The heading is a format string filled with the provider name, for example the Google
            // title when provider is AuthorizationProvider.Google.
            Text(
                text = stringResource(
                    R.string.profile_settings_social_unlink_title,
                    providerTitle,
                ),
                style = Theme.typography
                    .h4
                    .getBold()
                    .color(Theme.colors.textBase),
            )
            Spacer(
                modifier = Modifier.height(24.dp),
            )
            // The card's background and padding are applied whether or not settings exist, so with
            // null settings an empty rounded row still takes up space.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Theme.colors.backgroundContent,
                        shape = Theme.shapes.mediumRadius,
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The photo and name are drawn only when userSettingsState.settings is non-null;
                // the card's "connected" caption sits in this same block and is hidden with them.
                userSettingsState.settings?.let { settings ->
                    AsyncImage(
                        model = settings.photo,
                        shape = Theme.shapes.smallRadius,
                    )
                    Spacer(
                        modifier = Modifier.width(8.dp),
                    )
                    Column() {
                        Text(
                            text = settings.profileName,
                            style = Theme.typography
                                .body1
                                .getRegular()
                                .color(Theme.colors.textBase),
                        )
                        Text(
                            text = stringResource(R.string.profile_settings_action_connected),
                            style = Theme.typography
                                .caption
                                .getRegular()
                                .color(Theme.colors.textAccent),
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // This paragraph and the next both take the same provider name as their format
            // argument.
            Text(
                text = stringResource(
                    R.string.profile_settings_social_unlink_text_1,
                    providerTitle,
                ),
                style = Theme.typography
                    .body2
                    .getRegular()
                    .color(Theme.colors.textBase),
            )
            Spacer(
                modifier = Modifier.height(8.dp),
            )
            Text(
                text = stringResource(
                    R.string.profile_settings_social_unlink_text_2,
                    providerTitle,
                ),
                style = Theme.typography
                    .body2
                    .getRegular()
                    .color(Theme.colors.textBase),
            )
            // The 56dp gap is the largest in the sheet and separates the explanation from the
            // destructive action.
            Spacer(
                modifier = Modifier.height(56.dp),
            )
            // onDisconnectClick receives the provider this sheet was opened for, then
            // onCancelClick runs, so the caller's dismissal logic also closes the sheet after a
            // disconnect; swapping the two calls would dismiss before the unlink request is sent.
            Buttons.Big.TextFullWidth(
                textId = R.string.profile_settings_action_disconnect,
                onClick = {
                    onDisconnectClick(provider)
                    onCancelClick()
                },
            )
        }
    }
}

@Composable
@Preview
private fun UserSocialModalSheetPreview() {
    Theme {
    }
}
