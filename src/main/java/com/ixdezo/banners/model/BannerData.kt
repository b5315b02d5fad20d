/*
 * Holds the fields of one banner. Only id is non-null, and the response mapper sets it to -1 when
 * absent.
 */
package com.ixdezo.banners.model

import java.util.Date

data class BannerData(
    val id: Long,
    val img: String?,
    val url: String?,
    val auctionId: Long?,
    val auctionType: String?,
    val startDate: Date?,
    val endDate: Date?,
    val isActive: Boolean?,
    val tournamentId: Long?,
    val shopItemId: Int?,
    val link: String?
)
