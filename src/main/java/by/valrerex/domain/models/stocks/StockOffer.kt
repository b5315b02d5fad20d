package by.valrerex.domain.models.stocks

import java.math.BigDecimal
import java.util.Date

/** One of the user's orders with the trades that filled it. */
data class StockOffer(
    val id: Int,
    val itemId: Int,
    val itemName: String,
    val itemLogo: String,
    val quantity: Int,
    val quantityCompleted: Int,
    val orderType: Int,
    val transactionType: Int,
    val price: BigDecimal?,
    val average: Float,
    val isActive: Boolean,
    val createdAt: Date,
    val trades: List<StockTrade>,
)
