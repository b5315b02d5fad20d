/*
 * Maps a trade to its row: a trade type equal to BUY's server code 0 shows green, and any other
 * code shows red.
 */
package by.valrerex.presentation.viewstate.stocks

import by.valrerex.domain.models.stocks.StockTrade
import javax.inject.Inject

class StocksTradeViewStateMapper @Inject constructor() {

    operator fun invoke(trade: StockTrade) = StocksTradeViewState(
        id = trade.id,
        date = trade.createdAt,
        quantity = trade.quantity,
        unitPrice = trade.unitPrice,
        color = if (trade.tradeType == StockBuySellUserSelectViewState.TransactionType.BUY.value) StocksColor.GREEN else StocksColor.RED,
    )
}
