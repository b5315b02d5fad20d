/*
 * Shows a cancellable action sheet offering three actions for a pending email change: change the
 * password, resend the email, or cancel the request. Each row runs its own callback and then
 * onCloseClick, so any choice also dismisses the sheet. The cancel button calls only onCloseClick.
 */
package com.ixdezo.settings.ui.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ActionSheet
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun EmailWaitingForAChangeActionSheet(
    onChangePasswordClick: () -> Unit = {},
    onResendEmailClick: () -> Unit = {},
    onRevokeEmailClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {

    ActionSheet(
        closeButtonTextId = R.string.common_button_cancel,
        onCloseClick = onCloseClick,
    ) {

        // The action callback runs before onCloseClick, so the caller handles the choice before it
        // handles the dismissal.
        BaseCell.ActionSheet(
            icon = null,
            title = stringResource(R.string.common_change_password),
            onClick = {
                onChangePasswordClick()
                onCloseClick()
            },
        )
        BaseCell.ActionSheet(
            icon = null,
            title = stringResource(R.string.profile_settings_resend_email_button),
            onClick = {
                onResendEmailClick()
                onCloseClick()
            },
        )
        BaseCell.ActionSheet(
            icon = null,
            title = stringResource(R.string.profile_settings_cancel_email_request_button),
            onClick = {
                onRevokeEmailClick()
                onCloseClick()
            },
        )
    }

}

/**
 * Renders the sheet inside Theme with the default no-op callbacks, so tapping a row does nothing.
 */
@Composable
private fun EmailWaitingForAChangeActionSheetPreview() {
    Theme {
        EmailWaitingForAChangeActionSheet()
    }
}
