/*
 * Holds the rows of the stock portfolio's summary list, one subclass per row kind. The summary
 * mapper puts Total first and adds an Inventories row per held stock. It adds Blocked only when
 * the blocked shares exceed zero, and TradeLegend last when any row has a status. That mapper
 * builds no Header or ClosedTradingItem.
 */
package by.valrerex.presentation.viewstate.stocks

sealed class StockPortfolioSummaryItemViewState {

    data class Header(val name: String) : StockPortfolioSummaryItemViewState()

    data class Total(
        val totalItems: Int,
        val totalStocks: Int,
        val totalGrowth: Float,
        val totalPrice: Float,
        val color: StocksColor,
    ) : StockPortfolioSummaryItemViewState()

    data class Inventories(
        val itemId: Int,
        val itemName: String,
        val itemLogo: String,
        val isCircled: Boolean,
        val quantity: Int,
        val percent: Float,
        val price: Float,
        val total: Float,
        val growth: String,
        val color: StocksColor,
        val isActive: Boolean,
        val tradeStatus: TradeStatus,
    ) : StockPortfolioSummaryItemViewState()

    data class Blocked(val blocked: String) : StockPortfolioSummaryItemViewState()

    object ClosedTradingItem : StockPortfolioSummaryItemViewState()

    data class TradeLegend(val legend: List<TradeStatus>) : StockPortfolioSummaryItemViewState()
}
