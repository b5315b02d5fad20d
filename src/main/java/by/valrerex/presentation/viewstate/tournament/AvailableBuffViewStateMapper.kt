/*
 * Turns a list of domain buffs into one flat list of view rows. A first pass looks only at buffs
 * with no activation prices and keeps the next price with the earliest start date; every section
 * header carries that date. A second pass walks the buffs in input order. It adds a header first
 * and at each switch from buffs with activation prices to buffs without them, then one item per
 * buff built through the injected mappers.
 */
package by.valrerex.presentation.viewstate.tournament

import by.valrerex.domain.models.tournaments.AvailableBuff
import by.valrerex.domain.models.tournaments.AvailableBuffPrice
import by.valrerex.domain.models.user.toLegacyCurrency
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.profile.SimpleUserViewStateMapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BuffsGroup

import java.util.Date

import javax.inject.Inject

class AvailableBuffViewStateMapper @Inject constructor(
    private val currencyMapper: CurrencyViewStateMapper,
    private val buffPriceViewStateMapper: BuffPriceViewStateMapper,
    private val simpleUserViewStateMapper: SimpleUserViewStateMapper
) : Mapper<List<AvailableBuff>, List<AvailableBuffViewState>> {

    // Orders prices by start date; prices without a start date go last
    private val dateComparator = Comparator<AvailableBuffPrice> { date1, date2 ->
        val firstDate = date1?.startDate
        val secondDate = date2?.startDate

        when {
            // Missing dates sort after any real date, so minWithOrNull picks a dated price
            // whenever one exists; equal or both-missing dates tie and the earlier element wins.
            firstDate == null && secondDate == null -> 0
            firstDate == null -> 1
            secondDate == null -> -1
            firstDate.after(secondDate) -> 1
            firstDate.before(secondDate) -> -1
            else -> 0
        }
    }

    override fun invoke(entity: List<AvailableBuff>): List<AvailableBuffViewState> {
        // Earliest next price among buffs that cannot be activated now; stays null if every buff
        // has activation prices or none has next prices.
        var minActivationDate: AvailableBuffPrice? = null
        entity.forEach { availableBuff ->
            if (availableBuff.activationPrice.isEmpty()) {
                val date = availableBuff.nextPrice.minWithOrNull(dateComparator)

                // Any candidate fills an empty or undated holder. The check below swaps in a later
                // candidate only if it starts strictly earlier: a held start of 10:00 is replaced
                // by 09:00 but not by 10:00, and an undated candidate never replaces a dated one.
                if (minActivationDate?.startDate == null && date != null) minActivationDate = date
                if (date != null && minActivationDate != null) {
                    val minStartDate = minActivationDate!!.startDate

                    if (minStartDate != null) {
                        val dateStartDate = date.startDate ?: Date(Long.MAX_VALUE)

                        if (minStartDate.after(dateStartDate)) {
                            minActivationDate = date
                        }
                    }
                }
            }
        }

        // Example: A and B with activation prices, then C and D without, give header(true), A, B,
        // header(false), C, D. If the first buff has none, the list opens with header(false).
        return mutableListOf<AvailableBuffViewState>().apply {
            entity.indices.forEach { index ->
                if (index == 0) {
                    val isCurrentAvailable = entity[index].activationPrice.isNotEmpty()
                    add(AvailableBuffViewState.Decorator(isCurrentAvailable, minActivationDate?.startDate))
                } else {
                    val previousAvailableBuff = entity[index - 1]
                    val currentAvailableBuff = entity[index]

                    val isPreviousAvailable = previousAvailableBuff.activationPrice.isNotEmpty()
                    val isCurrentAvailable = currentAvailableBuff.activationPrice.isNotEmpty()

                    // Only a switch from available to unavailable adds a header; a switch back
                    // adds none.
                    if (isPreviousAvailable && !isCurrentAvailable) {
                        add(AvailableBuffViewState.Decorator(false, minActivationDate?.startDate))
                    }
                }

                val availableBuff = entity[index]

                val firstPrice = availableBuff.activationPrice.firstOrNull()?.amount
                // True when every activation price amount equals the first one; an empty price
                // list skips the loop and leaves it true.
                var activationPriceSame = true

                availableBuff.activationPrice.forEach { price ->
                    if (firstPrice == null || price.amount != firstPrice) activationPriceSame = false
                }

                add(
                    AvailableBuffViewState.Item(
                        currency = currencyMapper.mapFrom(availableBuff.currency.type.toLegacyCurrency()),
                        group = when (availableBuff.currency.group) {
                            BuffsGroup.Buffs -> {
                                BalanceViewState.Group.BUFFS
                            }
                            else -> {
                                // Any currency group other than buffs maps to UNKNOWN.
                                BalanceViewState.Group.UNKNOWN
                            }
                        },
                        description = availableBuff.description,
                        canActivate = availableBuff.canActivate,
                        minActivationPrice = availableBuff.activationPrice.minWithOrNull { priceLeft, priceRight ->
                            val dateLeft = priceLeft.startDate ?: Date(Long.MAX_VALUE)
                            // Undated activation prices rank as the latest possible date, so the
                            // result is the earliest dated price, or the first price if none is
                            // dated.
                            val dateRight = priceRight.startDate ?: Date(Long.MAX_VALUE)

                            dateLeft.compareTo(dateRight)
                        }?.let(buffPriceViewStateMapper::invoke),
                        nextPrice = availableBuff.nextPrice.minWithOrNull(dateComparator)?.let(buffPriceViewStateMapper::invoke),
                        activationPrices = availableBuff.activationPrice.map(buffPriceViewStateMapper::invoke),
                        cantActivateReason = availableBuff.cantActivateReason,
                        possibleTargetUsers = availableBuff.possibleTargetUsers.map(simpleUserViewStateMapper::invoke),
                        isSinglePriceObject = activationPriceSame,
                        name = availableBuff.name
                    )
                )
            }
        }
    }
}
