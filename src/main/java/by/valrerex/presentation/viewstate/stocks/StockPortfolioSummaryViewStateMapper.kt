package by.valrerex.presentation.viewstate.stocks

import by.valrerex.domain.models.stocks.StocksPortfolio
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.format
import javax.inject.Inject

/**
 * The portfolio summary: the totals row, one row a stock the user holds (its share of the
 * portfolio's worth as the percent), the shares blocked by open orders, and a legend of the trade
 * changes to come when any row is marked.
 */
class StockPortfolioSummaryViewStateMapper @Inject constructor() {

    operator fun invoke(portfolio: StocksPortfolio): List<StockPortfolioSummaryItemViewState> {
        val stocks = portfolio.stocks
        val rows = stocks.items.map {
            StockPortfolioSummaryItemViewState.Inventories(
                itemId = it.itemId,
                itemName = it.itemName,
                itemLogo = it.itemLogo,
                isCircled = true,
                quantity = it.quantity,
                percent = if (stocks.totalPrice > 0f) it.totalPrice * 100f / stocks.totalPrice else 0f,
                price = it.price,
                total = it.totalPrice,
                growth = (if (it.growth > 0f) "+" else "") + it.growth.decimalFormat("#0.0") + "%",
                color = color(it.growth),
                isActive = it.isActive,
                tradeStatus = TradeStatus.from(it.settings),
            )
        }
        val legend = rows.map { it.tradeStatus }.filter { it != TradeStatus.NONE }.distinct().sorted()
        return buildList {
            add(
                StockPortfolioSummaryItemViewState.Total(
                    stocks.totalItems, stocks.totalStocks, stocks.totalGrowth, stocks.totalPrice, color(stocks.totalGrowth)
                )
            )
            addAll(rows)
            portfolio.blockedShares?.takeIf { it > 0f }?.let { add(StockPortfolioSummaryItemViewState.Blocked(it.format())) }
            if (legend.isNotEmpty()) add(StockPortfolioSummaryItemViewState.TradeLegend(legend))
        }
    }

    private fun color(growth: Float) = when {
        growth > 0f -> StocksColor.GREEN
        growth < 0f -> StocksColor.RED
        else -> StocksColor.GRAY
    }
}
