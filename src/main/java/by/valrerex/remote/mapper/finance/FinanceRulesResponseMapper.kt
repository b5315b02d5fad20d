/*
 * Builds domain finance rules from a rules response, copying name, description and restriction and
 * handing currency decoding to CurrencyResponseMapper.
 */
package by.valrerex.remote.mapper.finance

import by.valrerex.domain.models.finance.FinanceRules

import com.ixdezo.api.v2.responses.finances.FinanceRulesResponse
import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class FinanceRulesResponseMapper @Inject constructor(
    private val currencyResponseMapper: CurrencyResponseMapper
) : Mapper<FinanceRulesResponse, FinanceRules> {

    override fun invoke(response: FinanceRulesResponse): FinanceRules = FinanceRules(
        name = response.name,
        description = response.description,
        restriction = response.restriction,
        splittingRate = response.splittingRates?.let {
            FinanceRules.SplitRate(
                amount = it.amount,
                currency = currencyResponseMapper(it.currency.type)
            )
        }
    )
}
