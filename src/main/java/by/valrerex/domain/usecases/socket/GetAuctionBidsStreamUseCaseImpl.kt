package by.valrerex.domain.usecases.socket

import by.valrerex.domain.models.socket.AuctionBidsChange
import com.ixdezo.network.socket.SocketDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** No socket handler of this version emits an auction's bid change yet (no file names its event). */
class GetAuctionBidsStreamUseCaseImpl @Inject constructor(
    private val socketDataSource: SocketDataSource,
) : GetAuctionBidsStreamUseCase {
    override fun invoke(): Flow<AuctionBidsChange> =
        socketDataSource.getSocketStream().filterIsInstance<AuctionBidsChange>()
}
