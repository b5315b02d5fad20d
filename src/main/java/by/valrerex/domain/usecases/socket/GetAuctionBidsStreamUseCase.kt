/*
 * Exposes auction bid changes by narrowing the shared socket stream.
 */
package by.valrerex.domain.usecases.socket

import by.valrerex.domain.models.socket.AuctionBidsChange
import com.ixdezo.network.socket.SocketDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** Emits each time an auction's bids change (the socket's auction events). */
interface GetAuctionBidsStreamUseCase {
    /**
     * Not suspend, because it only builds the flow.
     */
    operator fun invoke(): Flow<AuctionBidsChange>
}

class GetAuctionBidsStreamUseCaseImpl @Inject constructor(
    private val socketDataSource: SocketDataSource,
) : GetAuctionBidsStreamUseCase {
    /**
     * filterIsInstance drops every other event type from getSocketStream, so collectors see only
     * AuctionBidsChange values.
     */
    override fun invoke(): Flow<AuctionBidsChange> =
        socketDataSource.getSocketStream().filterIsInstance<AuctionBidsChange>()
}
