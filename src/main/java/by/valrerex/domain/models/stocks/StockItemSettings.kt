package by.valrerex.domain.models.stocks

import java.util.Date

/** A coming change of a stock's trading: what happens, when, and for an issue how many at what price. */
data class StockItemSettings(
    val activationType: StockSettingActivationType?,
    val date: Date?,
    val quantity: Int?,
    val price: Float?,
)
