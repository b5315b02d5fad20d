package com.ixdezo.usecases.socket

import com.ixdezo.model.socket.IncomingSocketEvent

interface EmitLocalSocketEventUseCase {
    /** Puts [event] into the socket event stream as if the server had sent it. */
    suspend operator fun invoke(event: IncomingSocketEvent)
}
