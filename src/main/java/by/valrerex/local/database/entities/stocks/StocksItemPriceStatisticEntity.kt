package by.valrerex.local.database.entities.stocks

/** A stock item's trading statistic (price_statistic_* columns). */
data class StocksItemPriceStatisticEntity(
    val volume: Int,
    val high: Float,
    val low: Float,
    val change: Float,
    val growth: Float,
)
