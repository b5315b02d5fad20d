/*
 * Builds a Price from a price response the same way the schema mapper does: the amount is copied
 * and the currency codes become a CurrencyGroup.
 */
package com.ixdezo.mapping

import com.ixdezo.api.v2.responses.common.PriceResponse
import com.ixdezo.model.Price
import javax.inject.Inject

class PriceResponseToPriceMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToCurrencyGroupMapper: CurrencyTypeWithGroupSchemaToCurrencyGroupMapper,
) : Mapper<PriceResponse, Price> {
    override fun invoke(from: PriceResponse): Price =
        Price(
            amount = from.amount,
            currency = currencyTypeWithGroupSchemaToCurrencyGroupMapper(from.currency),
        )
}
