/*
 * Shows a cancellable action sheet with two rows, resend email and revoke email binding. Tapping
 * either row runs its own callback and then onCloseClick, so the sheet dismisses itself after any
 * choice. A preview renders it inside Theme with the default no-op callbacks.
 */
package com.ixdezo.settings.ui.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ActionSheet
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun EmailWaitingActionSheet(
    onResendEmailClick: () -> Unit = {},
    onRevokeEmailClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    ActionSheet(
        closeButtonTextId = R.string.common_button_cancel,
        onCloseClick = onCloseClick
    ) {
        // Each row calls its action before onCloseClick, so the caller never has to close the
        // sheet itself.
        BaseCell.ActionSheet(
            icon = null,
            title = stringResource(R.string.profile_settings_resend_email_button),
            onClick = {
                onResendEmailClick()
                onCloseClick()
            }
        )
        BaseCell.ActionSheet(
            icon = null,
            title = stringResource(R.string.profile_settings_revoke_email_binding_button),
            onClick = {
                onRevokeEmailClick()
                onCloseClick()
            }
        )
    }
}

@Preview
@Composable
private fun EmailWaitingActionSheetPreview() {
    Theme {
        EmailWaitingActionSheet()
    }
}
