/*
 * Shows a horizontally scrolling strip of balance cards, one per CommonBalance, each with a group
 * title, the formatted amount and the currency's large icon. CurrencyContainer hands each balance
 * to the private CurrencyItem along with the same onClick callback, so tapping a card reports that
 * card's balance back to the caller. Nothing is remembered here; the strip is rebuilt from
 * whatever list is passed in.
 */
package com.ixdezo.team.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.common.extensions.getLargeIconRes
import com.ixdezo.core.resources.strings.R
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.CommonBalance
import com.ixdezo.model.balance.Currency
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun CurrencyContainer(
    modifier: Modifier = Modifier,
    currencyBalances: List<CommonBalance>,
    onClick: (CommonBalance) -> Unit,
) {
    // The 66.dp minimum height matches each card's minimum height, so the strip keeps its height
    // even when the list is empty.
    LazyRow(
        modifier = modifier.defaultMinSize(minHeight = 66.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each balance becomes a separate item with no key, so Compose tracks items by their
        // position in the list.
        currencyBalances.forEach {
            item {
                CurrencyItem(balance = it, onClick = onClick)
            }
        }
    }
}

/**
 * The click handler captures this card's balance, so the shared callback receives the specific
 * balance that was tapped.
 */
@Composable
private fun CurrencyItem(balance: CommonBalance, onClick: (CommonBalance) -> Unit) = CardWithShimmer(
    false,
    modifier = Modifier
        .clickable(onClick = { onClick(balance) })
        .defaultMinSize(minWidth = 80.dp, minHeight = 66.dp),
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Unknown shows a literal dash, and every other group maps to its own string resource.
        val title = when (balance.currency.group) {
            BalanceGroup.Coins -> stringResource(id = R.string.balance_section_coins_team)
            BalanceGroup.Coupons -> stringResource(id = R.string.balance_section_coupons)
            BalanceGroup.ExchangeTokens -> stringResource(id = R.string.balance_section_exchange_tokens)
            BalanceGroup.Materials -> stringResource(id = R.string.balance_section_materials)
            BalanceGroup.Unknown -> "-"
        }

        Text(
            text = title,
            color = Theme.colors.textSecondary,
            style = Theme.typography.caption.semiBold
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = balance.amount.format(','),
                color = Theme.colors.textAccent,
                style = Theme.typography.h6.regular
            )

            // The cast fails at runtime if currency.type is not a Currency. The null description
            // means accessibility services skip the icon.
            Image(
                painter = painterResource(id = (balance.currency.type as Currency).getLargeIconRes()),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
