/*
 * Holds the three row kinds of the buff list: section header, single currency balance, and the one
 * action-button row.
 */
package by.valrerex.presentation.ui.profile.items

import by.valrerex.presentation.viewstate.profile.BalanceViewState

sealed class BuffCurrencyViewState {
    data class Header(val section: BalanceViewState.BuffSection) : BuffCurrencyViewState()
    data class Item(val balance: BalanceViewState) : BuffCurrencyViewState()
    data object ActionButtons : BuffCurrencyViewState()
}
