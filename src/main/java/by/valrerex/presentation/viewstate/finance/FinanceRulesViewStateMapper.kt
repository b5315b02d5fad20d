/*
 * Builds a FinanceRulesViewState from the domain rules plus the currency, balance and info flag
 * the caller supplies, converting both currencies through CurrencyViewStateMapper.
 */
package by.valrerex.presentation.viewstate.finance

import by.valrerex.domain.models.finance.FinanceRules
import com.ixdezo.model.balance.CurrencyEnum
import javax.inject.Inject

class FinanceRulesViewStateMapper @Inject constructor(
    private val currencyViewStateMapper: CurrencyViewStateMapper,
) {
    /**
     * A blank restriction becomes null, so "  " reads as absent. A null splittingRate leaves both
     * split fields null. isOnlyInfo is passed through and does not clear them.
     */
    operator fun invoke(
        rules: FinanceRules,
        currency: CurrencyEnum,
        balance: Long,
        isOnlyInfo: Boolean,
    ) = FinanceRulesViewState(
        currency = currencyViewStateMapper.mapFrom(currency),
        name = rules.name,
        description = rules.description,
        restriction = rules.restriction?.takeIf { it.isNotBlank() },
        balance = balance,
        splitAmount = rules.splittingRate?.amount,
        splitCurrency = rules.splittingRate?.currency?.let(currencyViewStateMapper::mapFrom),
        isOnlyInfo = isOnlyInfo,
    )
}
