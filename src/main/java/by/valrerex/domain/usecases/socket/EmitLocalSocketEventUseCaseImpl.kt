/*
 * Forwards a locally raised IncomingSocketEvent to SocketDataSource.emitLocalEvent.
 */
package by.valrerex.domain.usecases.socket

import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.network.socket.SocketDataSource
import com.ixdezo.usecases.socket.EmitLocalSocketEventUseCase
import javax.inject.Inject

class EmitLocalSocketEventUseCaseImpl @Inject constructor(
    private val socketDataSource: SocketDataSource,
) : EmitLocalSocketEventUseCase {
    /**
     * The event can be any IncomingSocketEvent, BofpTranslationEvent among them.
     */
    override suspend fun invoke(event: IncomingSocketEvent) = socketDataSource.emitLocalEvent(event)
}
