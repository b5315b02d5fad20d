/*
 * Builds the combined buffs and stocks-portfolio row for the MyProfileUiState variant. It passes
 * the counts, stock currency and refresh flag to BuffsAndPortfolioContainer and forwards both
 * kinds of tap.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.profile.ui.state.ProfileScreenUiState

@Composable
fun LazyItemScope.BuffsPortfolioItem(
    profileUiState: ProfileScreenUiState,
    onStocksPortfolioClick: () -> Unit,
    onBuffsPortfolioClick: (Boolean) -> Unit,
) {
    BuffsAndPortfolioContainer(
        modifier = Modifier.padding(top = 8.dp),
        onBuffsClick = remember {
            {
                onBuffsPortfolioClick(true)
            }
        },
        onPortfolioClick = onStocksPortfolioClick,
        isRefreshing = profileUiState.isRefreshing,
        buffsCount = (profileUiState.profile as ProfileScreenUiState.MyProfileUiState).buffsCount,
        stockCount = (profileUiState.profile as ProfileScreenUiState.MyProfileUiState).stocksBalanceAmount,
        stockCurrency = (profileUiState.profile as ProfileScreenUiState.MyProfileUiState).stocksBalanceCurrency,
    )
}
