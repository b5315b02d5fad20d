/*
 * Keeps at most one WebSocket reference, made on demand by connect() and cleared by disconnected()
 * when that socket closes or fails, so the next collection or send opens a new one. Incoming
 * messages pass from the listener to their handlers, and the handlers' results join local events
 * in one shared flow that every collector of getSocketStream reads.
 */
package com.ixdezo.network.socket

import com.ixdezo.common.logs.Logger
import com.ixdezo.datastore.provider.TokenProvider
import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.network.di.PureOkHttpClient
import com.ixdezo.network.interceptors.TokenInterceptor
import com.ixdezo.network.server.ServerManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The socket is a WebSocket at {server host}socket, opened with the access token. Each message
 * is a JSON object {"event": name, "data": ...}; events that have a handler (EventHandlerFactory)
 * are handled, each in its own coroutine, and the handler's result is emitted. Each collector
 * first gets the events GetInitialSocketData makes from the profile's badge.
 */
@Singleton
class SocketDataSourceImpl @Inject constructor(
    private val serverManager: ServerManager,
    private val tokenProvider: TokenProvider,
    @PureOkHttpClient private val okHttpClient: OkHttpClient,
    private val eventHandlerFactory: EventHandlerFactory,
    private val getInitialSocketData: GetInitialSocketData,
    private val moshi: Moshi,
    private val logger: Logger,
) : SocketDataSource {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * There is no replay, so events emitted while nobody collects are dropped; up to 64 can wait
     * for slow collectors before emit suspends.
     */
    private val events = MutableSharedFlow<IncomingSocketEvent>(extraBufferCapacity = BUFFER)
    private val messageAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private var webSocket: WebSocket? = null

    /**
     * onSubscription runs for each new collector, and what it emits reaches only that collector,
     * so a late collector still gets the badge events without the others getting them twice.
     */
    override fun getSocketStream(): Flow<IncomingSocketEvent> = events.onSubscription {
        connect()
        emitAll(getInitialSocketData())
    }

    override fun send(event: String, data: Any?) {
        connect().send(messageAdapter.toJson(mapOf(KEY_EVENT to event, KEY_DATA to data)))
    }

    override suspend fun emitLocalEvent(event: IncomingSocketEvent) {
        events.emit(event)
    }

    /**
     * Synchronized with disconnected() so concurrent callers can't open two sockets or clear one
     * that was just made.
     */
    @Synchronized
    private fun connect(): WebSocket = webSocket ?: run {
        // resolve keeps the host's path only when it ends with "/": a path /api/ gives
        // /api/socket, while /api gives /socket.
        val builder = Request.Builder().url(serverManager.server.host.toHttpUrl().resolve(SOCKET_PATH)!!)
        // The token is read only here, so a renewed token is sent only after the socket
        // reconnects.
        tokenProvider.accessToken?.let {
            builder.header(TokenInterceptor.HEADER_AUTHORIZATION, "${TokenInterceptor.BEARER}$it")
        }
        okHttpClient.newWebSocket(builder.build(), listener).also { webSocket = it }
    }

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // Unparseable text, a missing or non-string event, or an event without a handler is
            // dropped without logging.
            val message = runCatching { messageAdapter.fromJson(text) }.getOrNull() ?: return
            val event = message[KEY_EVENT] as? String ?: return
            if (event !in eventHandlerFactory.events) return
            // Each handler runs in its own coroutine, so results can come out in a different order
            // than the messages arrived; a failure is logged and a null result emits nothing.
            scope.launch {
                runCatching { eventHandlerFactory.create(event).handle(message[KEY_DATA]) }
                    .onSuccess { result -> result?.let { events.emit(it) } }
                    .onFailure { logger.e(it, "Failed to handle socket event $event", TAG) }
            }
        }

        // Answers the server's close with code 1000 to finish the close handshake, and clears the
        // socket at once instead of waiting for onClosed.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(CLOSE_NORMAL, null)
            disconnected(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = disconnected(webSocket)

        // OkHttp reports no close after a failure, so the socket must be cleared here for
        // connect() to make a new one.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            logger.e(t, "Socket failed", TAG)
            disconnected(webSocket)
        }
    }

    @Synchronized
    private fun disconnected(socket: WebSocket) {
        // The identity check keeps a late callback from an old socket from clearing a newer one.
        if (webSocket === socket) webSocket = null
    }

    private companion object {
        const val SOCKET_PATH = "socket"
        const val KEY_EVENT = "event"
        const val KEY_DATA = "data"
        const val BUFFER = 64
        const val CLOSE_NORMAL = 1000
        const val TAG = "socket"
    }
}
