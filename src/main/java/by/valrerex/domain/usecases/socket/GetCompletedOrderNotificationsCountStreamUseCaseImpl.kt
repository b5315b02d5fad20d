/*
 * Turns the socket's unread-counter events into a stream of completed-order notification counts.
 */
package by.valrerex.domain.usecases.socket

import com.ixdezo.model.socket.UnreadCountersEvent
import com.ixdezo.network.socket.SocketDataSource
import com.ixdezo.usecases.socket.GetCompletedOrderNotificationsCountStreamUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class GetCompletedOrderNotificationsCountStreamUseCaseImpl @Inject constructor(
    private val socketDataSource: SocketDataSource,
) : GetCompletedOrderNotificationsCountStreamUseCase {
    /**
     * Every UnreadCountersEvent emits its count, even an unchanged one, because nothing here
     * filters repeats. For example, counters of 3, 3 and 5 emit 3, 3 and 5.
     */
    override fun invoke(): Flow<Int> = socketDataSource.getSocketStream()
        .filterIsInstance<UnreadCountersEvent>().map { it.completedOrdersNotifications }
}
