package by.valrerex.domain.models.stocks

import java.util.Date

/** A trade of a stock: when, how many at what unit price, and whether it was a buy or a sell. */
data class StockTrade(
    val id: Int,
    val createdAt: Date,
    val quantity: Int,
    val unitPrice: Float,
    val tradeType: Int,
)
