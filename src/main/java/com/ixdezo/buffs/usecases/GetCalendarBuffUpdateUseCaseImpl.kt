package com.ixdezo.buffs.usecases

import com.ixdezo.buffs.socket.CalendarBuffUpdateEvent
import com.ixdezo.network.socket.SocketDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The calendar's buff updates out of the socket stream, the server's and the locally emitted ones.
 */
internal class GetCalendarBuffUpdateUseCaseImpl @Inject constructor(
    private val socketDataSource: SocketDataSource
) : GetCalendarBuffUpdateUseCase {

    override fun invoke(calendarId: Long): Flow<CalendarBuffUpdateEvent> =
        socketDataSource.getSocketStream()
            .filterIsInstance<CalendarBuffUpdateEvent>()
            .filter { it.calendarId == calendarId }
}
