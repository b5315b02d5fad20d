package by.valrerex.local.database.entities.stocks

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stock item of the market as cached in the StocksItems table. */
@Entity(tableName = "StocksItems")
data class StocksItemEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val icon: String,
    @Embedded(prefix = "price_") val price: StocksItemPriceEntity,
    @ColumnInfo(name = "league_id") val leagueId: Int?,
    val commission: Float?,
    @ColumnInfo(name = "watch_list_id") val watchListId: Int?,
    @ColumnInfo(name = "can_sell") val canSell: Boolean,
    @ColumnInfo(name = "can_buy") val canBuy: Boolean,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    val quantity: Int?,
    @ColumnInfo(name = "reserved_quantity") val reservedQuantity: Int?,
    @ColumnInfo(name = "available_shorts") val availableShorts: Int?,
    @ColumnInfo(name = "can_short") val canShort: Boolean,
    @ColumnInfo(name = "shorts_annual_commission") val shortsAnnualCommission: Int?,
    @ColumnInfo(name = "shorts_pledge") val shortsPledge: Int?,
    @ColumnInfo(name = "shorts_quantity") val shortsQuantity: Int?,
    @ColumnInfo(name = "borrowed_quantity") val borrowedQuantity: Int?,
    @ColumnInfo(name = "shorts_buy_quantity") val shortsBuyQuantity: Int?,
    @ColumnInfo(name = "sell_quantity") val sellQuantity: Int?,
    @ColumnInfo(name = "open_long_limit_buy") val openLongLimitBuy: Boolean,
    @ColumnInfo(name = "popular_index") val popularIndex: Int?,
    @ColumnInfo(name = "trades_quantity") val tradesQuantity: Int?,
    @ColumnInfo(name = "trades_growth") val tradesGrowth: Float?,
    @ColumnInfo(name = "league_type") val leagueType: String?,
    @Embedded(prefix = "activation_settings_") val itemActivationSettings: StocksItemSettingsEntity?,
)
