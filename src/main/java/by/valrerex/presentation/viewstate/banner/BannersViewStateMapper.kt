/*
 * Turns a list of Banners into view states for display. invoke drops stories and email-link
 * banners, then maps each remaining one by its BannerType onto the matching BannerViewState case,
 * keeping the input order. Along the way, raw strings for open-page links and auction kinds become
 * enums. Unknown values fall back to LinkType.EMPTY or to null.
 */
package by.valrerex.presentation.viewstate.banner

import by.valrerex.domain.models.banner.AuctionType
import by.valrerex.domain.models.banner.LinkType
import com.ixdezo.banners.model.BannerData
import com.ixdezo.banners.model.BannerType
import com.ixdezo.banners.model.Banners
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class BannersViewStateMapper @Inject constructor() : Mapper<List<Banners>, List<BannerViewState>> {

    override operator fun invoke(from: List<Banners>): List<BannerViewState> {
        // The filter must run before map, because mapItemViewState throws for STORIES and
        // LINK_EMAIL; one such banner reaching it would make the whole call fail.
        return from
            .filter {
                it.type != BannerType.STORIES &&
                    it.type != BannerType.LINK_EMAIL
            }
            .map { mapItemViewState(it.type, it.data) }
    }

    private fun mapItemViewState(
        type: BannerType,
        data: BannerData,
    ): BannerViewState {
        return when (type) {
            BannerType.STREAM -> BannerViewState.Stream(
                id = data.id,
                img = data.img,
                url = data.url,
            )

            BannerType.NEW_TOURNAMENT -> BannerViewState.NewTournament(
                img = data.img,
                tournamentId = data.tournamentId,
                id = data.id,
            )

            BannerType.QUIZ -> BannerViewState.Quiz(
                id = data.id,
                startDate = data.startDate,
                img = data.img,
            )

            BannerType.NEWS -> BannerViewState.News(
                id = data.id,
                img = data.img,
                link = data.link,
            )

            BannerType.OPEN_PAGE -> BannerViewState.OpenPage(
                id = data.id,
                img = data.img,
                link = mapLinkType(data.link),
            )

            BannerType.AUCTION -> BannerViewState.Auction(
                img = data.img,
                auctionId = data.auctionId,
                auctionType = mapAuctionType(data.auctionType),
                id = data.id,
            )

            BannerType.FRACTIONS_AUCTION -> BannerViewState.FractionsAuctions(
                img = data.img,
                auctionId = data.auctionId,
                auctionType = mapAuctionType(data.auctionType),
                id = data.id,
            )

            // These branches keep the when exhaustive over BannerType. They run only if invoke's
            // filter is bypassed, and error throws IllegalStateException.
            BannerType.STORIES -> error("Stories should be filtered")
            BannerType.LINK_EMAIL -> error("Email banner should be filtered")
        }
    }

    /**
     * Surrounding whitespace is trimmed before matching, so " store " gives STORE. A null link or
     * any unlisted value gives EMPTY, and matching is case-sensitive.
     */
    private fun mapLinkType(link: String?) = when (link?.trim()) {
        "team_coupons_management" -> LinkType.TEAM_COUPONS
        "ladder" -> LinkType.LADDER
        "penalty_loot" -> LinkType.PENALTY_LOOT
        "store" -> LinkType.STORE
        "settings" -> LinkType.SETTINGS
        else -> LinkType.EMPTY
    }

    /**
     * Unlike mapLinkType, there is no trimming: the text must equal a listed name exactly, or the
     * result is null. For example, "tennis" gives null.
     */
    private fun mapAuctionType(type: String?) = when (type) {
        "LOC_GROUP" -> AuctionType.LOC_GROUP
        "LOC_TABLE" -> AuctionType.LOC_TABLE
        "TENNIS" -> AuctionType.TENNIS
        "TEAMS" -> AuctionType.TEAMS
        "FRACTIONS_TEAMS" -> AuctionType.FRACTIONS_TEAMS
        "DOUBLE_TENNIS" -> AuctionType.DOUBLE_TENNIS
        "FANCLUBS" -> AuctionType.FANCLUBS
        else -> null
    }
}
