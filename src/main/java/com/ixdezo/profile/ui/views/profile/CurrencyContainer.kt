/*
 * Renders a horizontally scrolling row of balance cards, one per balance group, each showing a
 * localized group title and every currency amount with its icon. CurrencyContainer turns the list
 * of group and balance pairs into LazyRow items and hands each one to CurrencyItem. A null list
 * yields five CurrencyItem placeholders instead. CurrencyItem works out its shimmer state from its
 * inputs, and it is clickable only when both a group and a callback are given.
 */
package com.ixdezo.profile.ui.views.profile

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

import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.core.resources.strings.R
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

@Composable
fun CurrencyContainer(
  modifier: Modifier = Modifier,
  currencyBalances: List<Pair<BalanceGroup, List<CurrencyBalance>>>?,
  isRefreshing: Boolean = false,
  onClick: (BalanceGroup) -> Unit
) {
  LazyRow(
    contentPadding = PaddingValues(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    modifier = modifier
  ) {
    // Only null means not loaded; an empty list produces no cards at all, not placeholders.
    if (currencyBalances != null) {
      currencyBalances.forEach { (group, balances) ->
        item {
          CurrencyItem(
            group = group,
            balances = balances,
            onClick = onClick,
            isRefreshing = isRefreshing
          )
        }
      }
    } else {
      // Placeholder shimmer cards while balances are not loaded yet
      items(count = 5) {
        // With every argument left at its default, the group is null, so the card shimmers, is not
        // clickable and draws no content.
        CurrencyItem()
      }
    }
  }
}

@Composable
internal fun CurrencyItem(
  group: BalanceGroup? = null,
  balances: List<CurrencyBalance>? = null,
  isRefreshing: Boolean = false,
  onClick: ((BalanceGroup) -> Unit)? = null
) {
  Modifier
    .let { modifier ->
      if (onClick != null && group != null) {
        // The click passes this card's own group back to the caller, so one callback serves every
        // card.
        modifier.then(modifier.clickable { onClick(group) })
      } else {
        modifier
      }
    }
    .let { modifier ->
      CardWithShimmer(
        modifier = modifier.defaultMinSize(minWidth = 80.dp, minHeight = 66.dp),
        isLoading = group == null || balances == null || balances.isEmpty() || isRefreshing
      ) {
        // Placeholder cards skip this block and keep only their 80 by 66 dp minimum size.
        if (group != null) {
          Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
          ) {
            val groupName = when (group) {
              BalanceGroup.Coins -> stringResource(R.string.balance_section_coins)
              BalanceGroup.Coupons -> stringResource(R.string.balance_section_coupons)
              BalanceGroup.Materials -> stringResource(R.string.balance_section_materials)
              BalanceGroup.ExchangeTokens -> stringResource(R.string.balance_section_exchange_tokens)
              // Unknown groups show a dash in place of a title.
              BalanceGroup.Unknown -> "-"
            }
            Text(
              text = groupName,
              style = Theme.typography.caption.getSemiBold(),
              color = Theme.colors.textBase
            )
            Row(
              horizontalArrangement = Arrangement.spacedBy(12.dp),
              verticalAlignment = Alignment.CenterVertically
            ) {
              // Balances sit side by side in list order. Null balances leave the row empty, but
              // the card is shimmering in that case anyway.
              balances?.forEach { balance ->
                Row(
                  horizontalArrangement = Arrangement.spacedBy(2.dp),
                  verticalAlignment = Alignment.CenterVertically
                ) {
                  Text(
                    text = balance.amount.format(','),
                    style = Theme.typography.h6.getRegular(),
                    color = Theme.colors.textAccent
                  )
                  // The icon comes from the currency type's large icon resource. It has no content
                  // description because the amount text beside it carries the value.
                  Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(balance.currency.type.getLargeIconRes()),
                    contentDescription = null
                  )
                }
              }
            }
          }
        }
      }
    }
}
