/*
 * Maps a short position's JSON fields to Kotlin properties and renames offer_id to id. Only logo,
 * profit, timer, leagueType, totalPrice and the nested limit sell offer may be null.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Because timer is a java.util.Date, the Moshi instance needs an explicit Date adapter to read
 * this type.
 */
@JsonClass(generateAdapter = true)
data class ShortResponse(
    @Json(name = "offer_id")
    val id: Long,
    @Json(name = "item_id")
    val itemId: Long,
    @Json(name = "item_name")
    val itemName: String,
    @Json(name = "item_logo")
    val itemLogo: String?,
    @Json(name = "entry_quantity")
    val entryQuantity: Int,
    @Json(name = "quantity_completed")
    val quantityCompleted: Int,
    @Json(name = "margin_wallet")
    val marginWallet: Float,
    @Json(name = "pledge")
    val pledge: Float,
    @Json(name = "profit")
    val profit: Float?,
    @Json(name = "commission_per_day")
    val commissionPerDay: Float,
    @Json(name = "commission_overall")
    val commissionOverall: Float,
    @Json(name = "timer")
    val timer: Date?,
    @Json(name = "league_type")
    val leagueType: Int?,
    @Json(name = "total_price")
    val totalPrice: Float?,
    @Json(name = "missing_quantity")
    val missingQuantity: Int,
    @Json(name = "limit_sell_offer")
    val limitSellOffer: LimitSellOfferResponse?
)
