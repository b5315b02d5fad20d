/*
 * Converts a list of banner responses into domain banner models, one model per response, copying
 * data fields through and turning the type string and auction type into domain enums with two
 * private helpers. Any unrecognised type string makes the whole conversion throw, while an unknown
 * or missing auction type only becomes null.
 */
package by.valrerex.remote.mapper.banner

import by.valrerex.domain.models.banner.AuctionType
import by.valrerex.domain.models.banner.BannerDataModel
import by.valrerex.domain.models.banner.BannerType
import by.valrerex.domain.models.banner.BannersModel
import by.valrerex.remote.model.banner.AuctionTypeResponse
import by.valrerex.remote.model.banner.BannersResponse

import com.ixdezo.mapping.Mapper

import javax.inject.Inject

class BannersResponseMapper @Inject constructor() : Mapper<List<BannersResponse>, List<BannersModel>> {

    /**
     * Banner order is kept; the response's link is kept as link, separate from url.
     */
    override fun invoke(response: List<BannersResponse>): List<BannersModel> = response.map {
        BannersModel(
            type = mapType(it.type),
            data = BannerDataModel(
                id = it.data.id,
                img = it.data.img,
                url = it.data.url,
                auctionId = it.data.auctionId,
                auctionType = mapAuctionType(it.data.auctionType),
                startDate = it.data.startDate,
                endDate = it.data.endDate,
                isActive = it.data.isActive,
                tournamentId = it.data.tournamentId,
                link = it.data.link
            )
        )
    }

    /**
     * Matching is exact and case-sensitive: "stream" or "Stream" falls to the else branch and
     * throws IllegalArgumentException, which aborts mapping of the entire list, not just that
     * banner.
     */
    private fun mapType(type: String): BannerType {
        return when (type) {
            "STREAM" -> BannerType.STREAM
            "FRACTIONS_AUCTION" -> BannerType.FRACTIONS_AUCTION
            "NEW_TOURNAMENT" -> BannerType.NEW_TOURNAMENT
            "NEWS" -> BannerType.NEWS
            "QUIZ" -> BannerType.QUIZ
            "AUCTION" -> BannerType.AUCTION
            "OPEN_PAGE" -> BannerType.OPEN_PAGE
            else -> throw IllegalArgumentException("Unknown banner type: $type")
        }
    }

    private fun mapAuctionType(type: AuctionTypeResponse?): AuctionType? {
        // A linear search over every AuctionType by value. With a null response, each entry's
        // value is compared against null, so the result is null unless some entry's value is
        // itself null.
        return AuctionType.values().find {
            it.value == type?.value
        }
    }
}
