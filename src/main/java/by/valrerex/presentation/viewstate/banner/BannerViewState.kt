/*
 * Defines the closed set of banner kinds the presentation layer can show. Every case carries an id
 * and an optional image, plus whatever fields its kind needs. Because the interface is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package by.valrerex.presentation.viewstate.banner

import by.valrerex.domain.models.banner.AuctionType
import by.valrerex.domain.models.banner.LinkType
import java.util.Date

sealed interface BannerViewState {
    val id: Long
    val img: String?

    data class Stream(
        override val id: Long,
        override val img: String?,
        val url: String?,
    ) : BannerViewState

    data class NewTournament(
        override val img: String?,
        val tournamentId: Long?,
        override val id: Long,
    ) : BannerViewState

    data class Quiz(
        override val id: Long,
        val startDate: Date?,
        override val img: String?,
    ) : BannerViewState

    data class News(
        override val id: Long,
        override val img: String?,
        val link: String?,
    ) : BannerViewState

    /**
     * Unlike News, the link here is already resolved to a non-null LinkType instead of raw text.
     */
    data class OpenPage(
        override val id: Long,
        override val img: String?,
        val link: LinkType,
    ) : BannerViewState

    data class Auction(
        override val img: String?,
        val auctionId: Long?,
        val auctionType: AuctionType?,
        override val id: Long,
    ) : BannerViewState

    /**
     * Has the same fields as Auction; only the case type tells the two apart.
     */
    data class FractionsAuctions(
        override val img: String?,
        val auctionId: Long?,
        val auctionType: AuctionType?,
        override val id: Long,
    ) : BannerViewState
}
