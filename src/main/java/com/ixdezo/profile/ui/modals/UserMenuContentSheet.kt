/*
 * Renders the menu sheet for a user profile, showing only the actions whose flags are set in the
 * given menu state. Donate/refund and login-as-another-user go into the sheet's first slot. The
 * menu title and the message, gift, follow and unfollow actions go into the second slot. Each cell
 * runs its own callback and then onCloseClick, so any choice also triggers the close callback the
 * caller passes in.
 */
package com.ixdezo.profile.ui.modals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ActionSheet
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold
import com.ixdezo.core.resources.figma.R
import com.ixdezo.core.resources.strings.R as StringsR

/**
 * Holds no state of its own and takes every flag and the title from menuState. If all flags are
 * false, the first slot is empty and the second shows only the title row.
 */
@Composable
fun UserMenuContentSheet(
        menuState: ProfileScreenUiState.UserProfileUiState.UserMenuState,
        onDonateClick: () -> Unit,
        onLoginClick: () -> Unit,
        onSendMessageClick: () -> Unit,
        onSendGiftClick: () -> Unit,
        onFollowClick: () -> Unit,
        onUnfollowClick: () -> Unit,
        onCloseClick: () -> Unit,
) {
    // onCloseClick is passed straight to the sheet and is also called by every cell after its
    // action.
    ActionSheet(
    onCloseClick = onCloseClick,
    content = {
        if (menuState.isEnableDonateAndRefund) {
            // In each cell the action callback is called before onCloseClick, so the caller's
            // handler runs first.
            BaseCell.ActionSheet(
                iconId = R.drawable.base_donates_refunds,
                titleId = StringsR.string.common_action_donate_refund,
                onClick = {
                    onDonateClick()
                    onCloseClick()
                },
            )
        }
        if (menuState.isEnableLogin) {
            BaseCell.ActionSheet(
                iconId = R.drawable.base_login_another_user,
                titleId = StringsR.string.admin_another_user_login_title,
                onClick = {
                    onLoginClick()
                    onCloseClick()
                },
            )
        }
    },
    secondContent = {
        Box(
            modifier = Modifier
                .background(Theme.colors.backgroundContent)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(40.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The box's TopStart alignment is overridden for this child by align(Center). The
            // background is applied before the padding, so the colour spans the full width behind
            // the 16dp insets.
            Text(
                text = menuState.title,
                modifier = Modifier
                    .align(alignment = Alignment.Center),
                color = Theme.colors.textSecondary,
                style = Theme.typography.subtitle2.semiBold,
            )
        }
        if (menuState.isEnableSendMessage) {
            BaseCell.ActionSheet(
                iconId = R.drawable.base_message_new,
                titleId = StringsR.string.common_send_message,
                onClick = {
                    onSendMessageClick()
                    onCloseClick()
                },
            )
        }
        if (menuState.isEnableSendGift) {
            BaseCell.ActionSheet(
                iconId = R.drawable.base_giftbox,
                titleId = StringsR.string.common_send_gift,
                onClick = {
                    onSendGiftClick()
                    onCloseClick()
                },
            )
        }
        if (menuState.isEnableFollow) {
            // The follow and unfollow flags are checked independently, so both cells appear if
            // both flags are true.
            BaseCell.ActionSheet(
                iconId = R.drawable.base_user_follow,
                titleId = StringsR.string.common_button_follow,
                onClick = {
                    onFollowClick()
                    onCloseClick()
                },
            )
        }
        if (menuState.isEnableUnfollow) {
            BaseCell.ActionSheet(
                iconId = R.drawable.base_user_remove,
                titleId = StringsR.string.common_button_unfollow,
                onClick = {
                    onUnfollowClick()
                    onCloseClick()
                },
            )
        }
    },
)
}
