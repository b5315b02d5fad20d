package com.ixdezo.network.socket

import com.ixdezo.model.socket.IncomingSocketEvent
import kotlinx.coroutines.flow.Flow

interface SocketDataSource {

    /**
     * The events of the server's socket, after their handlers; collecting connects the socket.
     */
    fun getSocketStream(): Flow<IncomingSocketEvent>

    /**
     * Sends an event to the server (e.g. joining or leaving a room).
     */
    fun send(event: String, data: Any?)

    /**
     * Puts an event made in the app into the stream, as if the server had sent it.
     */
    suspend fun emitLocalEvent(event: IncomingSocketEvent)
}
