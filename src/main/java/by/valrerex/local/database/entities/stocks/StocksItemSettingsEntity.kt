package by.valrerex.local.database.entities.stocks

import java.util.Date

/** When and how a stock item becomes active (activation_settings_* columns). */
data class StocksItemSettingsEntity(
    val activationType: Int?,
    val date: Date?,
    val quantity: Int?,
    val price: Float?,
)
