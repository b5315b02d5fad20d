/*
 * Builds the currency balances row, reading balances straight from the screen state's profile, and
 * reports the tapped BalanceGroup.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.profile.ui.state.ProfileScreenUiState

@Composable
fun LazyItemScope.CurrencyItem(
    profileUiState: ProfileScreenUiState,
    onCurrencyClick: (BalanceGroup) -> Unit,
) {
    CurrencyContainer(
        modifier = Modifier.padding(top = 16.dp),
        currencyBalances = profileUiState.profile?.balances,
        isRefreshing = profileUiState.isRefreshing,
        onClick = onCurrencyClick
    )
}
