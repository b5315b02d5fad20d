package by.valrerex.domain.models.stocks

import java.util.Date

/** A short the user holds: the shares borrowed and sold, and what buying them back still needs. */
data class StockShort(
    val id: Long,
    val itemId: Long,
    val itemName: String,
    val itemLogo: String?,
    val entryQuantity: Int,
    val quantityCompleted: Int,
    val missingQuantity: Int,
    val pledge: Float,
    val profit: Float?,
    val commissionOverall: Float,
    val timer: Date?,
)
