package by.valrerex.presentation.viewstate.stocks

import java.util.Date

/** The rows of the portfolio's dividends: totals, the stocks and shorts sections, their periods and stocks. */
sealed class StockPortfolioDividendItemViewState {

    /** A stock's dividends: its share of the period's payout as the percent. */
    data class Item(
        val itemId: Long,
        val itemName: String,
        val itemLogo: String?,
        val isCircled: Boolean,
        val quantity: Int,
        val percent: Float,
        val dividendsAmount: Float,
        val isActive: Boolean,
        val tradeStatus: TradeStatus,
    ) : StockPortfolioDividendItemViewState()

    /** A payout period: when it pays and about how much; a short's dividends are paid out. */
    data class Header(
        val type: ItemGroup,
        val date: Date?,
        val total: Float,
        val isShort: Boolean,
    ) : StockPortfolioDividendItemViewState()

    /** The stocks or the shorts section; null names neither. */
    data class StockTypeHeader(
        val isShort: Boolean?,
        val showHint: Boolean,
    ) : StockPortfolioDividendItemViewState()

    data class TradeLegend(val legend: List<TradeStatus>) : StockPortfolioDividendItemViewState()

    /** The stocks that bring dividends, their shares and the dividends in all. */
    data class Total(
        val sharesAmount: Int,
        val quantity: Int,
        val dividends: Float,
    ) : StockPortfolioDividendItemViewState()

    /** The payout periods, by their length in months. */
    enum class ItemGroup(val months: Int) {
        MONTH(1), MONTH_3(3), YEAR(12);

        companion object {
            fun from(months: Int) = entries.firstOrNull { it.months == months } ?: MONTH
        }
    }
}
