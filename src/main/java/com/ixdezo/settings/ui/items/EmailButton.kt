/*
 * Shows the email row of the account settings: a caption label above a clickable value line. The
 * value comes from the first email-type entry in the user's social authorizations. It shows the
 * address once the entry is approved or awaiting a change, an unconfirmed notice while waiting,
 * and a connect prompt otherwise. Tapping the value passes that entry, or null, to the caller.
 */
package com.ixdezo.settings.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.model.AuthorizationProvider
import com.ixdezo.settings.model.account.UserSocialAuth
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

@Composable
internal fun EmailButton(
    modifier: Modifier = Modifier,
    socialProviders: List<UserSocialAuth>,
    onClick: (UserSocialAuth?) -> Unit = {},
) {
    // This is null for an empty list or when no entry has the Email type.
    val emailAuthorization = socialProviders.firstOrNull { it.type == AuthorizationProvider.Email }
    // A missing authorization yields a null status, so it lands in the else branch and shows the
    // connect prompt.
    val text = when (emailAuthorization?.status) {
        UserSocialAuth.Status.Waiting -> {
            stringResource(R.string.profile_settings_action_unconfirmed_email)
        }
        UserSocialAuth.Status.Approved,
        UserSocialAuth.Status.WaitingForAChange,
        -> {
            emailAuthorization.uid
        }
        else -> {
            stringResource(R.string.profile_settings_action_connect)
        }
    }
    Column(
        modifier = modifier.fillMaxWidth()
            .background(Theme.colors.backgroundContent, Theme.shapes.mediumRadius)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.profile_settings_account_email),
            style = Theme.typography.caption.regular.color(Theme.colors.textSecondary),
        )
        // Only this value line is clickable, not the whole column, and it forwards the possibly
        // null authorization unchanged.
        Text(
            text = text.orEmpty(),
            modifier = Modifier.clickable { onClick(emailAuthorization) },
            style = Theme.typography.body1.regular.color(Theme.colors.textAccent),
        )
    }
}

@Preview
@Composable
private fun EmailButtonPreview() {
    // With an empty provider list, the preview renders the connect prompt.
    com.ixdezo.ui.compose.theme.Theme {
        EmailButton(
            socialProviders = emptyList(),
        )
    }
}
