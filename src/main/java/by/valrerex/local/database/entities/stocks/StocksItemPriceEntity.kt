package by.valrerex.local.database.entities.stocks

import androidx.room.Embedded

/** A stock item's price columns (price_*). */
data class StocksItemPriceEntity(
    val price: Float,
    val buy: Float,
    val sell: Float,
    val change: Float,
    @Embedded(prefix = "statistic_") val statistic: StocksItemPriceStatisticEntity?,
)
