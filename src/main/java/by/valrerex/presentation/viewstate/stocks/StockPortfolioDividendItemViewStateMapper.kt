/*
 * Builds the dividends screen's rows in one list. It puts a Total row first, then each non-empty
 * section's type header, then each group's Header with its summed dividends followed by its Items,
 * and a legend last. The totals count stocks only, never shorts. Trade statuses are judged against
 * the time the mapper runs.
 */
package by.valrerex.presentation.viewstate.stocks

import by.valrerex.domain.models.stocks.StocksDividends
import javax.inject.Inject

/**
 * The dividends list: the totals of the stocks' dividends, then the stocks and, when the user
 * holds any, the shorts, each by payout period with its stocks, and the legend of coming trade
 * changes when any row is marked.
 */
class StockPortfolioDividendItemViewStateMapper @Inject constructor() {

    operator fun invoke(dividends: StocksDividends): List<StockPortfolioDividendItemViewState> {
        // These are the stock items of every payout group, so an item listed in several groups
        // appears once per group.
        val stocks = dividends.stocks.flatMap { it.items }
        // The false and true flags mark the stocks and shorts sections; an empty section is
        // dropped whole, so it gets no header.
        val sections = listOf(false to dividends.stocks, true to dividends.shorts).filter { it.second.isNotEmpty() }
        val rows = sections.flatMap { (isShort, groups) ->
            listOf(StockPortfolioDividendItemViewState.StockTypeHeader(isShort, showHint = false)) + groups.flatMap { group ->
                listOf(
                    StockPortfolioDividendItemViewState.Header(
                        type = StockPortfolioDividendItemViewState.ItemGroup.from(group.period),
                        date = group.payoutDate,
                        total = group.items.sumOf { it.dividendsAmount.toDouble() }.toFloat(),
                        isShort = isShort,
                    )
                ) + group.items.map {
                    StockPortfolioDividendItemViewState.Item(
                        itemId = it.itemId,
                        itemName = it.itemName,
                        itemLogo = it.itemLogo,
                        isCircled = true,
                        quantity = it.count,
                        percent = it.percent,
                        dividendsAmount = it.dividendsAmount,
                        isActive = it.isActive,
                        tradeStatus = TradeStatus.from(it.settings),
                    )
                }
            }
        }
        // This keeps the distinct non-NONE statuses in enum order: items marked WILL_BE_WITHDRAWN,
        // NONE and WILL_BE_SUSPENDED give WILL_BE_SUSPENDED, then WILL_BE_WITHDRAWN.
        val legend = rows.filterIsInstance<StockPortfolioDividendItemViewState.Item>()
            .map { it.tradeStatus }.filter { it != TradeStatus.NONE }.distinct().sorted()
        return buildList {
            // sharesAmount and quantity count each itemId once, using its first occurrence's
            // count, while dividends sums every occurrence across groups.
            add(
                StockPortfolioDividendItemViewState.Total(
                    sharesAmount = stocks.distinctBy { it.itemId }.size,
                    quantity = stocks.distinctBy { it.itemId }.sumOf { it.count },
                    dividends = stocks.sumOf { it.dividendsAmount.toDouble() }.toFloat(),
                )
            )
            addAll(rows)
            if (legend.isNotEmpty()) add(StockPortfolioDividendItemViewState.TradeLegend(legend))
        }
    }
}
