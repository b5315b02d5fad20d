/*
 * Holds one banner as read from JSON by a Moshi-generated adapter, with snake_case keys bound to
 * properties. Only id is non-nullable, and every other field may come back null.
 */
package by.valrerex.remote.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class BannerDataResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "img") val img: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "auction_id") val auctionId: Long?,
    @Json(name = "auction_type") val auctionType: AuctionTypeResponse?,
    @Json(name = "start_date") val startDate: Date?,
    @Json(name = "end_date") val endDate: Date?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "tournament_id") val tournamentId: Long?,
    @Json(name = "link") val link: String?
)
