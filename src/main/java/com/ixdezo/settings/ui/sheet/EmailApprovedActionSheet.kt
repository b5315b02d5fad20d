package com.ixdezo.settings.ui.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ActionSheet

/**
 * Actions for a confirmed e-mail login: change the address or the password. Each row runs its
 * callback and then closes the sheet.
 */
@Composable
fun EmailApprovedActionSheet(
    onChangeEmailClick: () -> Unit = {},
    onChangePasswordClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    ActionSheet(
        closeButtonTextId = R.string.common_button_cancel,
        onCloseClick = onCloseClick,
    ) {
        BaseCell.ActionSheet(
            icon = null,
            title = stringResource(R.string.common_change_email),
            onClick = {
                onChangeEmailClick()
                onCloseClick()
            },
        )
        BaseCell.ActionSheet(
            icon = null,
            title = stringResource(R.string.common_change_password),
            onClick = {
                onChangePasswordClick()
                onCloseClick()
            },
        )
    }
}
