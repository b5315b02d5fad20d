/*
 * Converts one banner schema from the API into the app's Banners model. The type string becomes a
 * BannerType enum value, and the data fields are copied across into BannerData unchanged, except
 * for the id default.
 */
package com.ixdezo.banners.mapper

import com.ixdezo.api.v2.shemas.BannersSchema
import com.ixdezo.banners.model.BannerData
import com.ixdezo.banners.model.BannerType
import com.ixdezo.banners.model.Banners
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class BannersResponseMapper @Inject constructor() : Mapper<BannersSchema, Banners> {
    override fun invoke(from: BannersSchema): Banners {
        // A missing id becomes -1, so BannerData.id is never null, while every other field keeps
        // its nullability. An unrecognised type throws here, so one unknown banner fails the whole
        // call.
        return Banners(
            type = mapType(from.type),
            data = BannerData(
                id = from.data.id ?: -1,
                img = from.data.img,
                url = from.data.url,
                auctionId = from.data.auctionId,
                auctionType = from.data.auctionType,
                startDate = from.data.startDate,
                endDate = from.data.endDate,
                isActive = from.data.isActive,
                tournamentId = from.data.tournamentId,
                link = from.data.link,
                shopItemId = from.data.shopItemId
            )
        )
    }

    /**
     * Matching is exact and case-sensitive: "auction" falls to else and throws
     * IllegalArgumentException rather than mapping to any default.
     */
    private fun mapType(type: String): BannerType = when (type) {
        "AUCTION" -> BannerType.AUCTION
        "NEW_TOURNAMENT" -> BannerType.NEW_TOURNAMENT
        "QUIZ" -> BannerType.QUIZ
        "NEWS" -> BannerType.NEWS
        "OPEN_PAGE" -> BannerType.OPEN_PAGE
        "STREAM" -> BannerType.STREAM
        "FRACTIONS_AUCTION" -> BannerType.FRACTIONS_AUCTION
        "STORIES" -> BannerType.STORIES
        "LINK_EMAIL" -> BannerType.LINK_EMAIL
        else -> throw IllegalArgumentException("Unknown banner type: $type")
    }
}
