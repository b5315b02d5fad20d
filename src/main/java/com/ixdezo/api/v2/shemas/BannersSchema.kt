/*
 * Holds one entry of the banner list as Moshi decodes it: a required type string and a required
 * data object.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One active banner (GET v2/banners): its type (AUCTION, NEWS, ...) and what it opens.
 */
@JsonClass(generateAdapter = true)
data class BannersSchema(
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: BannerDataSchema,
) {

    /**
     * Every field is nullable, so any subset may be present for a given type. The two Date fields
     * need a Date adapter registered on the Moshi instance, since Moshi has none built in for
     * java.util.Date.
     */
    @JsonClass(generateAdapter = true)
    data class BannerDataSchema(
        @Json(name = "id") val id: Long?,
        @Json(name = "img") val img: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "auction_id") val auctionId: Long?,
        @Json(name = "auction_type") val auctionType: String?,
        @Json(name = "start_date") val startDate: Date?,
        @Json(name = "end_date") val endDate: Date?,
        @Json(name = "is_active") val isActive: Boolean?,
        @Json(name = "tournament_id") val tournamentId: Long?,
        @Json(name = "link") val link: String?,
        @Json(name = "shop_item_id") val shopItemId: Int?,
    )
}
