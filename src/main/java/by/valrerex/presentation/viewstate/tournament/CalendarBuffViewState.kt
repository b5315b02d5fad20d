/*
 * Holds one buff's amount together with the currency state used to display it.
 */
package by.valrerex.presentation.viewstate.tournament

import by.valrerex.presentation.viewstate.profile.BalanceViewState

data class CalendarBuffViewState(
    val amount: Long,
    val currency: BalanceViewState.Currency,
)
