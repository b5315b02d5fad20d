package com.ixdezo.activity.usecases

import com.ixdezo.activity.socket.ActivityEvent
import com.ixdezo.network.socket.SocketDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The activity events out of the socket stream, the server's and the locally emitted ones.
 */
internal class GetActivityStreamUseCaseImpl @Inject constructor(
    private val socketDataSource: SocketDataSource
) : GetActivityStreamUseCase {

    override fun invoke(): Flow<ActivityEvent> =
        socketDataSource.getSocketStream().filterIsInstance<ActivityEvent>()
}
