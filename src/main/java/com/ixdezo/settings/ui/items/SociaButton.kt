/*
 * Renders one settings row for a social sign-in provider, and its look depends on whether the user
 * already has that provider linked. A linked provider gets a connected cell with a check icon, and
 * clicking it reports the provider. Otherwise the row is a connect cell that calls the bind
 * callback.
 */
package com.ixdezo.settings.ui.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.settings.model.account.UserSocialAuth
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun SocialButton(
    title: String = "",
    listOfProviders: List<UserSocialAuth> = emptyList(),
    provider: AuthorizationProvider,
    onProviderClick: (AuthorizationProvider) -> Unit = {},
    onEmailClick: () -> Unit = {},
    onBindProviderClick: () -> Unit = {}
) {
    // Only the first entry whose type equals provider counts. An empty list yields null, so the
    // row shows the connect cell.
    var authValue = listOfProviders.firstOrNull { it.type == provider }

    if (authValue != null) {
        BaseCell.TextPrimaryActionIcon(
            title = title,
            detail = stringResource(R.string.profile_settings_action_connected),
            detailIcon = painterResource(FigmaR.drawable.system_check),
            onClick = {
                onProviderClick(provider)
            },
        )
    } else {
        // The bind callback takes no argument, so the caller must already know which provider this
        // row is for.
        BaseCell.TextPrimaryAction(
            title = title,
            detail = stringResource(R.string.profile_settings_action_connect),
            onClick = onBindProviderClick,
        )
    }
}

@Preview
@Composable
private fun SocialButtonPreview() {
    Theme {

    }
}
