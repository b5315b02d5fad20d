/*
 * Converts between the domain CurrencyEnum and BalanceViewState.Currency in both directions,
 * handing each way to an extension function from the profile view-state package.
 */
package by.valrerex.presentation.viewstate.finance

import by.valrerex.domain.mapper.Mapper
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.profile.toBalanceViewStateCurrencyWithBuff
import by.valrerex.presentation.viewstate.profile.toCurrencyEnum
import com.ixdezo.model.balance.CurrencyEnum
import javax.inject.Inject

class CurrencyViewStateMapper @Inject constructor() : Mapper<CurrencyEnum, BalanceViewState.Currency> {
    override fun mapFrom(model: CurrencyEnum): BalanceViewState.Currency = model.toBalanceViewStateCurrencyWithBuff()

    /**
     * This is the same conversion that Currency's icon and buff getters use.
     */
    override fun mapTo(model: BalanceViewState.Currency): CurrencyEnum = model.toCurrencyEnum()
}
