package by.valrerex.presentation.viewstate.stocks

import java.util.Date

/** A trade row: a buy shows green, a sell red. */
data class StocksTradeViewState(
    val id: Int,
    val date: Date,
    val quantity: Int,
    val unitPrice: Float,
    val color: StocksColor,
)
