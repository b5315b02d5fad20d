package by.valrerex.presentation.viewstate.stocks

/** A row of a stock's order book: a price level of buy or sell orders, or the spread between them. */
sealed class StocksOrderbookViewState {

    /** A price level: its orders' size and sum, the sum's share of the book, and the user's own quantity. */
    data class BuySell(
        val total: String,
        val price: String,
        val size: String,
        val sum: String,
        val sumPercent: Float,
        val color: StocksColor,
        val userQuantity: Int,
    ) : StocksOrderbookViewState()

    data class Spread(val value: String, val percent: String) : StocksOrderbookViewState()
}
