package by.valrerex.domain.models.socket

import com.ixdezo.model.socket.IncomingSocketEvent

/** An auction's bids changed (a socket event): which auction, and how. */
data class AuctionBidsChange(val auctionId: Long, val bidType: BidType) : IncomingSocketEvent {
    /** The kind of change by the server's name of it; an unknown one is a new bid. */
    enum class BidType(val serverName: String) { Bid("bid") }
}
