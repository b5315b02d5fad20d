/*
 * Builds a balance-check request body from a price. It turns the currency into its string code and
 * keeps the amount. Regular currencies and buff currencies each use their own string mapper.
 */
package com.example.buff_timeline.mapper

import com.ixdezo.api.v2.responses.user.CheckBalanceBody
import com.ixdezo.mapping.CurrencyEnumToStringMapper
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.buff.BuffCurrencyToStringMapper
import com.ixdezo.model.balance.CommonCurrencyGroup

import javax.inject.Inject

class PriceToCheckBalanceBodyMapper @Inject constructor(
    private val currencyEnumToStringMapper: CurrencyEnumToStringMapper,
    private val buffCurrencyToStringMapper: BuffCurrencyToStringMapper,
) : Mapper<CommonCurrencyGroup, CheckBalanceBody> {

    override fun invoke(from: CommonCurrencyGroup): CheckBalanceBody {
        // The smart cast after the is-check gives access to currency and amount for each subtype.
        return if (from is CommonCurrencyGroup.Currency) {
            CheckBalanceBody(
                currencyEnumToStringMapper(from.currency.type),
                from.amount
            )
        } else if (from is CommonCurrencyGroup.Buff) {
            CheckBalanceBody(
                buffCurrencyToStringMapper(from.currency.type),
                from.amount
            )
        } else {
            // Any other subtype yields an empty currency code and an amount of -1.
            CheckBalanceBody("", -1L)
        }
    }
}
