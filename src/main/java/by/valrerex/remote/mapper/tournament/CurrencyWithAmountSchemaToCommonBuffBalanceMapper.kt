/*
 * Converts one currency-with-amount schema into a BuffWithGroup. The amount is kept unchanged and
 * the schema's currency goes through the injected buff-group mapper. BuffsResponseMapper calls
 * this once for every entry in both contestants' buff lists.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.tournaments.BuffWithGroup

import com.ixdezo.api.v2.responses.store.CurrencyWithAmountSchema
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.buff.CurrencyTypeWithGroupSchemaToBuffGroupMapper

import javax.inject.Inject

class CurrencyWithAmountSchemaToCommonBuffBalanceMapper @Inject constructor(
    private val currencyTypeWithGroupSchemaToBuffGroupMapper: CurrencyTypeWithGroupSchemaToBuffGroupMapper
) : Mapper<CurrencyWithAmountSchema, BuffWithGroup> {

    override fun invoke(from: CurrencyWithAmountSchema): BuffWithGroup = with(from) {
        BuffWithGroup(
            amount = amount,
            currency = currencyTypeWithGroupSchemaToBuffGroupMapper(currency)
        )
    }

}
