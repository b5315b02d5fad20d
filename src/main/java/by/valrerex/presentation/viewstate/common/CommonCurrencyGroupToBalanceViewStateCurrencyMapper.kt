/*
 * Picks the display currency for a CommonCurrencyGroup by its subtype and hands both known
 * subtypes to CurrencyViewStateMapper.
 */
package by.valrerex.presentation.viewstate.common

import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.CommonCurrencyGroup
import com.ixdezo.model.balance.CurrencyEnum
import javax.inject.Inject

class CommonCurrencyGroupToBalanceViewStateCurrencyMapper @Inject constructor(
    private val currencyViewStateMapper: CurrencyViewStateMapper
) : Mapper<CommonCurrencyGroup, BalanceViewState.Currency> {
    override fun invoke(from: CommonCurrencyGroup): BalanceViewState.Currency {
        // The Buff and Currency branches differ only in the cast. A Buff's currency type must be a
        // CurrencyEnum at runtime, or the cast throws ClassCastException. Any other subtype maps
        // to Unknown instead of failing.
        return when (from) {
            is CommonCurrencyGroup.Buff -> currencyViewStateMapper.mapFrom(from.currency.type as CurrencyEnum)
            is CommonCurrencyGroup.Currency -> currencyViewStateMapper.mapFrom(from.currency.type)
            else -> BalanceViewState.Currency.Unknown
        }
    }
}
