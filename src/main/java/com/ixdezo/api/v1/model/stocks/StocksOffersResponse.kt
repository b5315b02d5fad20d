/*
 * Holds one stock offer record as the API sends it in JSON, with Moshi mapping each snake_case key
 * to a camelCase property. Trades nest as a list of StocksTradeResponse, and the "shorts_profit"
 * key lands in the property named profit. Moshi has no built-in adapters for Date or BigDecimal,
 * so the Moshi instance needs adapters for those types before it can parse this class.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Date

/**
 * Moshi codegen builds the adapter at compile time. A non-null property whose key is missing or
 * null makes parsing throw JsonDataException. Nullable properties become null when their key is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class StocksOffersResponse(
        @Json(name = "id")
        val id:Int,
        @Json(name="serial_number")
        val serialNumber: Int,
        @Json(name="quantity")
        val quantity:Int,
        @Json(name="order_type")
        val orderType:Int,
        @Json(name="item")
        val item:Int,
        @Json(name="transaction_type")
        val transactionType: Int,
        @Json(name="quantity_completed")
        val quantityCompleted:Int,
        @Json(name="entry_quantity")
        val entryQuantity:Int,
        @Json(name="total_transactions")
        val totalTransactions:Int?,
        @Json(name="percent")
        val percent:Int?,
        @Json(name="is_active")
        val isActive:Boolean,
        @Json(name="is_viewed")
        val isViewed:Boolean?,
        @Json(name="average")
        val average:Float,
        @Json(name="price")
        val price:BigDecimal?,
        @Json(name="reserved_coins")
        val reservedCoins:Float?,
        @Json(name="commission_paid")
        val commissionPaid:Float?,
        @Json(name="item_commission")
        val itemCommission:Float?,
        @Json(name="total_paid")
        val totalPaid:Float?,
        @Json(name="item_logo")
        val itemLogo:String,
        @Json(name="league_type")
        val leagueType:Int?,
        @Json(name="league_id")
        val leagueId:Int?,
        @Json(name="has_active_ipo")
        val hasActiveIpo:Boolean?,
        @Json(name="item_name")
        val itemName:String,
        @Json(name="created_at")
        val createdAt: Date,
        @Json(name="updated_at")
        val updatedAt: Date,
        @Json(name="completed_at")
        val completedAt:Date?,
        @Json(name="trades")
        val trades: List<StocksTradeResponse>?,
        @Json(name = "strategy_type")
        val strategyType:Int?,
        @Json(name="shorts_profit")
        val profit:Float?,
)
