/*
 * Converts each buff balance to a legacy balance, maps it through BalanceViewStateMapper, then
 * groups the results by buff section. The rows are then laid out in a fixed order, and within a
 * group the buffs keep their input order.
 */
package by.valrerex.presentation.viewstate.finance

import by.valrerex.domain.models.user.toLegacyBalance
import by.valrerex.presentation.ui.profile.items.BuffCurrencyViewState
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import com.ixdezo.mapping.Mapper
import com.ixdezo.model.balance.BuffBalance
import javax.inject.Inject

/**
 * The buffs collection's rows: the store and transactions actions, the buffs with no section, then
 * each section's header with its buffs.
 */
class BuffCurrencyViewStateMapper @Inject constructor(
    private val balanceViewStateMapper: BalanceViewStateMapper,
) : Mapper<List<BuffBalance>, List<BuffCurrencyViewState>> {

    override fun invoke(from: List<BuffBalance>): List<BuffCurrencyViewState> {
        val bySection = from.map { balanceViewStateMapper(it.toLegacyBalance()) }.groupBy { it.buffSection }
        return buildList {
            // The action row always comes first, so an empty input still yields exactly one row.
            add(BuffCurrencyViewState.ActionButtons)
            bySection[null]?.forEach { add(BuffCurrencyViewState.Item(it)) }
            // Sections follow the enum's declared order, not the input order. A section with no
            // buffs is skipped by return@forEach, so it gets no header.
            BalanceViewState.BuffSection.entries.forEach { section ->
                val balances = bySection[section] ?: return@forEach
                add(BuffCurrencyViewState.Header(section))
                balances.forEach { add(BuffCurrencyViewState.Item(it)) }
            }
        }
    }
}
