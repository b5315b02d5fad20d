package by.valrerex.domain.usecases.socket

import by.valrerex.domain.models.socket.AuctionBidsChange
import kotlinx.coroutines.flow.Flow

interface GetAuctionBidsStreamUseCase {
    /** The auctions' bid changes as the socket brings them. */
    operator fun invoke(): Flow<AuctionBidsChange>
}
