package by.valrerex.presentation.viewstate.paid_promotion

import android.os.Parcel
import android.os.Parcelable
import by.valrerex.domain.models.paid_promotion.PaidPromotionStocksInfo
import by.valrerex.presentation.viewstate.common.PriceViewState
import java.util.Date

/*
 * The auctions' view states that no file declares, written from FilterablePaidPromotionViewStateMapper,
 * BaseBidDetailedViewState and the bid items, which build and read them.
 */

/** A players' auction as its screen shows it: the next bid's price, the bid rows and the header. */
data class PlayersPaidPromotionViewState(
    val nextPrice: PriceViewState?,
    val bids: List<BaseBidDetailedViewState>,
    val header: PlayersPaidPromotionHeaderViewState,
    val canTryIn: Boolean,
    val auctionEndDate: Date?,
)

/** The players' auction's header: the user, the auction's title, the user's place and tickets. */
data class PlayersPaidPromotionHeaderViewState(
    val name: String,
    val title: String,
    val photo: String?,
    val hasPosition: Boolean,
    val freeWildcards: Int?,
    val ticketsCount: Int?,
    val endDate: Date?,
    val stocksInfo: PaidPromotionStocksInfo?,
    val position: Int,
    val topCount: Int,
    val playoff: Int,
    val starsCount: Int,
    val participated: Boolean,
    val streamUrl: String?,
    val org: TennisOrgParticipantsViewState?,
    val endDateType: AuctionEndDateType,
)

/** How an auction's end is shown: a countdown within a day, the date further off, or nothing. */
enum class AuctionEndDateType { Container, OnlyDate, None }

/** Who placed a bid: a user or a team. */
data class PromotionParticipantViewState(
    val id: Int,
    val name: String,
    val img: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(img)
    }

    companion object CREATOR : Parcelable.Creator<PromotionParticipantViewState> {
        override fun createFromParcel(parcel: Parcel) =
            PromotionParticipantViewState(parcel.readInt(), parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<PromotionParticipantViewState?> = arrayOfNulls(size)
    }
}

/** What changed in a bid row, as the items' payloads name it. */
sealed class BaseUpdateState {
    data object Item : BaseUpdateState()
    data object Bids : BaseUpdateState()
    data object BidsStatus : BaseUpdateState()
    data object BidsButton : BaseUpdateState()
    data object Price : BaseUpdateState()
    data object ClickListeners : BaseUpdateState()

    /** The row's background; [args] names one bid of a team's list and its new tint. */
    class Background(val args: UpdateArgs? = null) : BaseUpdateState()

    /** The rows to flash; null for the whole row. */
    class Animation(val indices: List<Int>? = null) : BaseUpdateState()
}

data class UpdateArgs(val index: Int, val state: BidBackground)

enum class BidBackground { COLORED, TRANSPARENT }
