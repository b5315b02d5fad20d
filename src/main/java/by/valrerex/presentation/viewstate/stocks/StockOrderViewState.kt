package by.valrerex.presentation.viewstate.stocks

import java.math.BigDecimal
import java.util.Date

/** An order's details; only an active order can still be cancelled. */
data class StockOrderViewState(
    val id: Int,
    val itemName: String,
    val itemLogo: String,
    val transactionType: StockBuySellUserSelectViewState.TransactionType,
    val orderType: StockBuySellUserSelectViewState.OrderType,
    val quantity: Int,
    val quantityCompleted: Int,
    val price: BigDecimal?,
    val average: Float,
    val createdAt: Date,
    val canCancel: Boolean,
    val trades: List<StocksTradeViewState>,
)
