/*
 * Builds a Price from a server amount-with-currency schema, copying the amount and resolving the
 * currency codes through the shared currency group mapper.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v2.shemas.CurrencyWithAmountSchema
import com.ixdezo.model.Price
import javax.inject.Inject

class CurrencyWithAmountSchemaToPriceMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCurrencyGroupMapper,
) : Mapper<CurrencyWithAmountSchema, Price> {
    /**
     * Unknown codes give Unknown type and group rather than an error.
     */
    override fun invoke(from: CurrencyWithAmountSchema): Price =
        Price(
            amount = from.amount,
            currency = currencyTypeWithGroupSchemaToCurrencyGroupMapper(from.currency),
        )
}
