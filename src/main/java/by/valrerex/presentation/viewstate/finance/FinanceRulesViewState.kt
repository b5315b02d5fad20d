package by.valrerex.presentation.viewstate.finance

import android.os.Parcelable
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import kotlinx.parcelize.Parcelize

/**
 * A currency's rules as the buff description shows them: what it is, the user's balance of it and,
 * when [isOnlyInfo] is false, what shattering one of it gives ([splitAmount] of [splitCurrency]).
 */
@Parcelize
data class FinanceRulesViewState(
    val currency: BalanceViewState.Currency,
    val name: String?,
    val description: String?,
    val restriction: String?,
    val balance: Long,
    val splitAmount: Int?,
    val splitCurrency: BalanceViewState.Currency?,
    val isOnlyInfo: Boolean,
) : Parcelable
