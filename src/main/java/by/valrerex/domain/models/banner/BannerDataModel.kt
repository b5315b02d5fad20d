/*
 * Holds one banner's payload; every field except id is nullable, so readers must handle any
 * missing value.
 */
package by.valrerex.domain.models.banner

import java.util.Date

data class BannerDataModel(
    val id: Long,
    val img: String?,
    val url: String?,
    val auctionId: Long?,
    val auctionType: AuctionType?,
    val startDate: Date?,
    val endDate: Date?,
    val isActive: Boolean?,
    val tournamentId: Long?,
    val link: String?
)
