/*
 * Turns an auction socket message into an AuctionBidsChange holding the auction id and a bid type.
 * The operation type string must equal a BidType's serverName exactly, and any string that matches
 * none of them is treated as Bid.
 */
package by.valrerex.remote.mapper.paid_promotion

import by.valrerex.domain.models.socket.AuctionBidsChange
import by.valrerex.domain.models.socket.AuctionBidsChange.BidType
import com.ixdezo.api.v2.shemas.auction.AuctionSocketSchema
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class AuctionSocketSchemaMapper @Inject constructor() : Mapper<AuctionSocketSchema, AuctionBidsChange> {
    override fun invoke(from: AuctionSocketSchema): AuctionBidsChange {
        return AuctionBidsChange(
            auctionId = from.auctionId,
            bidType = mapOperationType(from.operationType)
        )
    }

    private fun mapOperationType(from: String): BidType {
        return BidType.entries.firstOrNull {
            it.serverName == from
        } ?: BidType.Bid
    }
}
