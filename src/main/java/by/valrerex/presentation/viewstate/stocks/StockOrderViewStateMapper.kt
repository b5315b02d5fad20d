/*
 * Maps a stock offer to its order details state. The offer's transaction and order codes are
 * matched against the enums' server values. An unknown code falls back to BUY or MARKET, so an
 * order type of 7 shows as MARKET. Only an active offer can be cancelled, and the injected trade
 * mapper maps each trade.
 */
package by.valrerex.presentation.viewstate.stocks

import by.valrerex.domain.models.stocks.StockOffer
import javax.inject.Inject

class StockOrderViewStateMapper @Inject constructor(
    private val stocksTradeViewStateMapper: StocksTradeViewStateMapper,
) {

    operator fun invoke(offer: StockOffer) = StockOrderViewState(
        id = offer.id,
        itemName = offer.itemName,
        itemLogo = offer.itemLogo,
        transactionType = StockBuySellUserSelectViewState.TransactionType.values()
            .firstOrNull { it.value == offer.transactionType } ?: StockBuySellUserSelectViewState.TransactionType.BUY,
        orderType = StockBuySellUserSelectViewState.OrderType.values()
            .firstOrNull { it.value == offer.orderType } ?: StockBuySellUserSelectViewState.OrderType.MARKET,
        quantity = offer.quantity,
        quantityCompleted = offer.quantityCompleted,
        price = offer.price,
        average = offer.average,
        createdAt = offer.createdAt,
        canCancel = offer.isActive,
        trades = offer.trades.map(stocksTradeViewStateMapper::invoke),
    )
}
