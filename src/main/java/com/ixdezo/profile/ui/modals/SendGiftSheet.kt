/*
 * Composable modal sheet where the user picks a gift amount and sends it to a recipient. The
 * chosen amount lives in local Compose state: the sum input cell writes it, and the send button's
 * summary reads it to show the total with a 2% markup. Pressing the button closes the sheet first,
 * then passes the plain amount, without the markup, to onSendClick.
 */
package com.ixdezo.profile.ui.modals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

import kotlin.math.roundToInt

/**
 * The Int given to onSendClick is the selected amount itself; the 2% markup appears only in the
 * button summary text.
 */
@Composable
fun SendGiftSheet(
    recipientAvatar: String?,
    recipientName: String,
    balance: Long,
    onClose: () -> Unit,
    onSendClick: (Int) -> Unit,
) {
    // Starts at 10000, or at the balance when that is lower. The input moves it in steps of 1000
    // between 100 and the balance.
    var amount by remember { mutableIntStateOf(minOf(10000L, balance).toInt()) }
    ModalSheet {
        NavigationBar.AccentTitle(
            title = stringResource(R.string.common_send_gift),
            actions = {
                Text(
                    text = stringResource(R.string.common_button_cancel),
                    modifier = Modifier.clickable(onClick = onClose),
                    style = Theme.typography.body1.regular,
                    color = Theme.colors.backgroundAccent,
                )
            },
        )

        // Both cells sit inside one column clipped to a single rounded shape, and the 1dp spacing
        // separates them.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .fillMaxWidth()
                .clip(Theme.shapes.mediumRadius)
                .imeNestedScroll(),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            BaseCell.TitleDetailsSumInput(
                title = stringResource(R.string.common_gift_amount),
                subtitle = stringResource(R.string.common_available_balance, balance.toString()),
                onValueChange = remember { { amount = it } },
                startValue = amount,
                step = 1000,
                minValue = 100,
                maxValue = balance.toInt(),
            )

            BaseCell.TextAvatarDetails(
                titleId = R.string.chats_send_to,
                avatar = recipientAvatar,
                avatarName = recipientName,
            )
        }

        Text(
            text = stringResource(R.string.gift_non_refund_info),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            style = Theme.typography.body2.regular,
            color = Theme.colors.textBase,
        )

        Text(
            text = stringResource(R.string.gift_additional_info),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 8.dp),
            style = Theme.typography.caption.regular,
            color = Theme.colors.textSecondary,
        )

        Buttons.Big.TextSummaryFullWidth(
            text = stringResource(R.string.common_send_gift),
            summary = stringResource(
                R.string.common_coin_with_param,
                (amount * 1.02f).roundToInt().format(),
            ),
            modifier = Modifier
                .padding(16.dp)
                .imePadding(),
            appearance = Buttons.Appearance.Primary,
            onClick = remember(onClose, onSendClick) {
                {
                    // The sheet is dismissed before the send callback runs.
                    onClose()
                    onSendClick(amount)
                }
            },
        )
    }
}

@Preview(showBackground = true, device = "id:pixel_4")
@Composable
private fun SendGiftSheetPreview() {
    Theme {
        // A balance of 100000 makes the sheet start at the 10000 default rather than at the
        // balance.
        SendGiftSheet(
            recipientAvatar = null,
            recipientName = "Recipient",
            balance = 100000,
            onClose = {},
            onSendClick = {},
        )
    }
}
