/*
 * Wraps a PriceViewState back into the domain balance form, always as the Currency subtype of
 * CommonCurrencyGroup.
 */
package by.valrerex.presentation.viewstate.common

import by.valrerex.presentation.viewstate.profile.toCurrency
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.CommonCurrencyGroup
import com.ixdezo.model.balance.CurrencyEnum
import com.ixdezo.model.balance.CurrencyGroup
import javax.inject.Inject

class PriceViewStateToBaseBalanceMapper @Inject constructor() :
    Mapper<PriceViewState, CommonCurrencyGroup> {
    override fun invoke(from: PriceViewState): CommonCurrencyGroup {
        // The display currency goes back through toCurrency and must come out as a CurrencyEnum,
        // or the cast throws. The amount and group pass through unchanged.
        return CommonCurrencyGroup.Currency(
            amount = from.amount,
            currency =
                CurrencyGroup(
                    type = from.currency.toCurrency() as CurrencyEnum,
                    group = from.group
                )
        )
    }
}
