/*
 * Renders a modal sheet where the user picks an amount and then either donates or refunds it,
 * reporting the choice through callbacks. A segmented control sets a page index. Both the input
 * cell and the confirm button branch on that index, so they always show the same mode. Each mode
 * keeps its own amount state, which the sum input writes and the button reads when pressed. The
 * button closes the sheet first and then passes the chosen amount to the matching callback.
 */
package com.ixdezo.profile.ui.modals

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.bars.SegmentedControlBar
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

import kotlin.math.roundToInt

/**
 * balance caps both inputs and seeds the starting amounts. The amounts are remembered without a
 * key, so a later change in balance updates the cap and subtitle but not an amount already held.
 */
@Composable
fun SendDonateSheet(
    balance: Long,
    onClose: () -> Unit,
    onDonateClick: (amount: Int) -> Unit,
    onRefundClick: (amount: Int) -> Unit
) {
    // Donate and refund keep separate amounts, so switching tabs never carries one value into the
    // other; both start at 10000, or at the balance when that is lower.
    var donateAmount by remember { mutableStateOf(minOf(10000L, balance).toInt()) }
    var refundAmount by remember { mutableStateOf(minOf(10000L, balance).toInt()) }
    // Index of the selected tab: 0 shows the donate input and button, 1 shows the refund ones; the
    // sheet opens on donate.
    var page by remember { mutableStateOf(0) }

    ModalSheet {
        NavigationBar.AccentTitle(
            title = stringResource(R.string.common_choose_action),
            actions = {
                Text(
                    modifier = Modifier.clickable { onClose() },
                    text = stringResource(R.string.common_button_cancel),
                    style = Theme.typography.body1.regular,
                    color = Theme.colors.backgroundAccent
                )
            }
        )

        // Groups the tab switcher and the amount input into one clipped card with a 1.dp gap
        // between rows; imeNestedScroll links scrolling in this card to the on-screen keyboard.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .fillMaxWidth()
                .clip(Theme.shapes.mediumRadius)
                .imeNestedScroll(),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .background(Theme.colors.backgroundContent)
                    .padding(
                        vertical = 14.dp,
                        horizontal = 16.dp
                    )
            ) {
                // Item order fixes what each index means: the first item maps to page 0 (donate)
                // and the second to page 1 (refund).
                SegmentedControlBar.Dark(
                    items = listOf(
                        SegmentedControlBar.Item(stringResource(R.string.common_donate)),
                        SegmentedControlBar.Item(stringResource(R.string.common_refund))
                    ),
                    selectedIndex = page,
                    onClick = { page = it }
                )
            }

            when (page) {
                0 -> {
                    // The input moves in steps of 100 and is capped at the balance converted to
                    // Int, while the subtitle shows the balance as a plain Long string.
                    BaseCell.TitleDetailsSumInput(
                        title = stringResource(R.string.donate_amount),
                        subtitle = stringResource(
                            R.string.common_available_balance,
                            balance.toString()
                        ),
                        startValue = donateAmount,
                        onValueChange = { donateAmount = it },
                        maxValue = balance.toInt(),
                        step = 100
                    )
                }

                1 -> {
                    BaseCell.TitleDetailsSumInput(
                        title = stringResource(R.string.common_refund),
                        subtitle = stringResource(
                            R.string.common_available_balance,
                            balance.toString()
                        ),
                        startValue = refundAmount,
                        onValueChange = { refundAmount = it },
                        maxValue = balance.toInt(),
                        step = 100
                    )
                }
            }
        }

        // Shared by both confirm buttons; imePadding keeps the button above the keyboard while the
        // amount field has focus.
        val modifier = Modifier
            .padding(16.dp)
            .imePadding()

        Text(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 12.dp, bottom = 8.dp),
            text = stringResource(R.string.gift_additional_info),
            style = Theme.typography.caption.regular,
            color = Theme.colors.textSecondary
        )

        // Mirrors the page branch above, so the button always acts on the same amount that the
        // visible input edits.
        when (page) {
            0 -> {
                // The summary shows the amount scaled by 1.02 and rounded, so 10000 shows 10200
                // and 150 shows 153, while onDonateClick still receives the unscaled amount.
                Buttons.Big.TextSummaryFullWidth(
                    text = stringResource(R.string.common_donate),
                    summary = stringResource(
                        R.string.common_coin_with_param,
                        (donateAmount * 1.02f).roundToInt().format()
                    ),
                    modifier = modifier,
                    appearance = Buttons.Appearance.Primary,
                    onClick = {
                        onClose()
                        onDonateClick(donateAmount)
                    }
                )
            }

            // onClose runs before onRefundClick, and the callback receives refundAmount as it
            // stands at click time.
            1 -> {
                Buttons.Big.TextSummaryFullWidth(
                    text = stringResource(R.string.common_refund),
                    summary = stringResource(
                        R.string.common_coin_with_param,
                        (refundAmount * 1.02f).roundToInt().format()
                    ),
                    modifier = modifier,
                    appearance = Buttons.Appearance.Primary,
                    onClick = {
                        onClose()
                        onRefundClick(refundAmount)
                    }
                )
            }
        }
    }
}
