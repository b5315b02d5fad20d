/*
 * Converts a domain Balance into a BalanceViewState. The enclosing mapper delegates currency,
 * group and buff section to the two smaller mappers below, which match enum constants by name.
 */
package by.valrerex.presentation.viewstate.finance

import by.valrerex.domain.models.user.Balance
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class BalanceViewStateMapper @Inject constructor(
    private val currencyViewStateMapper: CurrencyViewStateMapper,
    private val groupViewStateMapper: BalanceGroupViewStateMapper,
    private val buffSectionViewStateMapper: BalanceBuffSectionViewStateMapper,
) : Mapper<Balance, BalanceViewState> {
    /**
     * Balance and name pass through unchanged; a null buff section stays null.
     */
    override fun invoke(from: Balance): BalanceViewState = BalanceViewState(
        balance = from.balance,
        currency = currencyViewStateMapper.mapFrom(from.currency),
        group = groupViewStateMapper(from.group),
        buffSection = from.buffSection?.let(buffSectionViewStateMapper::invoke),
        name = from.name,
    )
}

class BalanceGroupViewStateMapper @Inject constructor() : Mapper<Balance.Group, BalanceViewState.Group> {
    /**
     * valueOf throws IllegalArgumentException if the view-state enum has no constant with the
     * domain constant's name.
     */
    override fun invoke(from: Balance.Group): BalanceViewState.Group = BalanceViewState.Group.valueOf(from.name)
}

class BalanceBuffSectionViewStateMapper @Inject constructor() : Mapper<Balance.BuffSection, BalanceViewState.BuffSection> {
    /**
     * Uses the same name-based match as the group mapper, with the same exception on a missing
     * name.
     */
    override fun invoke(from: Balance.BuffSection): BalanceViewState.BuffSection = BalanceViewState.BuffSection.valueOf(from.name)
}
