/*
 * Converts a domain buff price into its view state. The amount and currency are formatted by the
 * injected PriceViewStateMapper. The target type is mapped one-to-one onto its view-state enum,
 * and the start and end dates pass through unchanged.
 */
package by.valrerex.presentation.viewstate.tournament

import by.valrerex.domain.models.tournaments.AvailableBuffPrice
import by.valrerex.domain.models.tournaments.AvailableBuffTargetType
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.Price

import javax.inject.Inject

class BuffPriceViewStateMapper @Inject constructor(
    private val priceViewStateMapper: PriceViewStateMapper
) : Mapper<AvailableBuffPrice, AvailableBuffPriceViewState> {

    override fun invoke(from: AvailableBuffPrice): AvailableBuffPriceViewState {
        // The amount is converted to Long and wrapped with the currency in a Price before
        // formatting.
        return AvailableBuffPriceViewState(
            price = priceViewStateMapper.mapFrom(
                Price(
                    from.amount.toLong(),
                    from.currency,
                )
            ),
            targetType = from.targetType.toViewState(),
            startDate = from.startDate,
            endDate = from.endDate
        )
    }

    private fun AvailableBuffTargetType.toViewState(): AvailableBuffTargetTypeViewState {
        // Has no else branch, so a new domain target type breaks compilation until it is mapped
        // here.
        return when (this) {
            AvailableBuffTargetType.PERSONAL -> AvailableBuffTargetTypeViewState.PERSONAL
            AvailableBuffTargetType.OTHER_USER -> AvailableBuffTargetTypeViewState.OTHER_USER
            AvailableBuffTargetType.UNKNOWN -> AvailableBuffTargetTypeViewState.UNKNOWN
        }
    }

}
