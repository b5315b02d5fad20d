/*
 * Turns the socket's unread-counter events into a stream of chat message counts.
 */
package by.valrerex.domain.usecases.socket

import com.ixdezo.model.socket.UnreadCountersEvent
import com.ixdezo.network.socket.SocketDataSource
import com.ixdezo.usecases.socket.GetNewMessageCountStreamUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class GetNewMessageCountStreamUseCaseImpl @Inject constructor(
    private val socketDataSource: SocketDataSource,
) : GetNewMessageCountStreamUseCase {
    /**
     * Reads chatsMessages from the same UnreadCountersEvent that the completed-orders count uses,
     * and emits repeated values again.
     */
    override fun invoke(): Flow<Int> =
        socketDataSource.getSocketStream().filterIsInstance<UnreadCountersEvent>().map { it.chatsMessages }
}
