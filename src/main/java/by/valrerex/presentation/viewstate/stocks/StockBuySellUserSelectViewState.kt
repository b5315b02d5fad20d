package by.valrerex.presentation.viewstate.stocks

/** What the user picks for an order, with the codes the server takes for each choice. */
data class StockBuySellUserSelectViewState(
    val transactionType: TransactionType,
    val orderType: OrderType,
) {
    enum class TransactionType(val value: Int) { BUY(0), SELL(1) }

    enum class OrderType(val value: Int) { MARKET(0), LIMIT(1) }
}
