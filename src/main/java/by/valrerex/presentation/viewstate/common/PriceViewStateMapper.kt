/*
 * Converts between the model Price and PriceViewState in both directions. Mapping to a view state
 * keeps the amount and group as they are and turns the currency type into a display currency
 * through CurrencyViewStateMapper. Mapping back reverses that with toCurrency. A buff price can
 * also become a Price directly, without going through a view state.
 */
package by.valrerex.presentation.viewstate.common

import by.valrerex.domain.mapper.Mapper
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper
import by.valrerex.presentation.viewstate.profile.toCurrency
import com.ixdezo.model.Price
import com.ixdezo.model.balance.CurrencyEnum
import com.ixdezo.model.balance.CurrencyGroup
import com.example.buff_timeline.model.AvailableBuffPrice
import javax.inject.Inject

class PriceViewStateMapper @Inject constructor(
    private val currencyViewStateMapper: CurrencyViewStateMapper
) : Mapper<Price, PriceViewState> {
    override fun mapFrom(model: Price): PriceViewState {
        return PriceViewState(
            amount = model.amount,
            currency = currencyViewStateMapper.mapFrom(model.currency.type),
            group = model.currency.group
        )
    }

    /**
     * Keeps the currency group's balance group, so a later mapTo yields a Price in that group.
     */
    fun mapFrom(
        amount: Long,
        currencyGroup: CurrencyGroup
    ): PriceViewState {
        return PriceViewState(
            amount = amount,
            currency = currencyViewStateMapper.mapFrom(currencyGroup.type),
            group = currencyGroup.group
        )
    }

    /**
     * A round trip works only if toCurrency returns a CurrencyEnum; otherwise the cast throws
     * ClassCastException.
     */
    override fun mapTo(model: PriceViewState): Price {
        return Price(
            amount = model.amount,
            currency = CurrencyGroup(
                type = model.currency.toCurrency() as CurrencyEnum,
                group = model.group
            )
        )
    }

    /**
     * Copies the amount, the currency type and the group field by field into a new Price.
     */
    fun mapTo(model: AvailableBuffPrice): Price {
        return Price(
            amount = model.amount,
            currency = CurrencyGroup(
                type = model.currency.type,
                group = model.currency.group
            )
        )
    }
}
