package com.ixdezo.network.socket

import com.ixdezo.model.socket.IncomingSocketEvent

/**
 * Handles one socket event, registered by event name (@StringKey @IntoMap) for
 * EventHandlerFactory. [args] is the event's data as parsed JSON (map, list, string, number or
 * null); a non-null result goes out on SocketDataSource's stream.
 */
interface SocketIncomingEventHandler {
    suspend fun handle(args: Any?): IncomingSocketEvent?
}
