/*
 * Drives the socket data source end to end against a MockWebServer. Its dispatcher answers the
 * badge request and upgrades /socket to a WebSocket. The source is built from the test stack's
 * server manager, token provider and Moshi, a plain OkHttp client, a handler factory keyed by
 * event name, and initial-data loading that runs the badge through OrdersBadgeMapper. One test
 * reads the stream: badge-derived events come before socket events, and socket events are routed
 * by name. The other test shows that after the server closes a socket, a later send opens a new
 * one.
 */
package com.ixdezo.network

import com.ixdezo.common.logs.Logger
import com.ixdezo.mapping.ProfileBadgeMapper
import com.ixdezo.model.ProfileBadge
import com.ixdezo.network.socket.GetInitialSocketData
import com.ixdezo.network.socket.SocketBadgeMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.network.di.PureRetrofitProvideModule
import com.ixdezo.network.interceptors.DefaultInterceptor
import com.ixdezo.network.socket.EventHandlerFactory
import com.ixdezo.network.socket.SocketDataSourceImpl
import com.ixdezo.network.socket.SocketIncomingEventHandler
import com.ixdezo.network.di.CoreNetworkProvideModule
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SocketDataSourceTest {

    /**
     * Records which handler ran and with what args, so the expected list can name the handler.
     */
    private data class Handled(val handler: String, val args: Any?) : IncomingSocketEvent

    private data class UnreadOrders(val count: Int) : IncomingSocketEvent

    /**
     * Turns the badge into a single UnreadOrders carrying completedOrdersNotifications; with the
     * badge body below, that gives UnreadOrders(3).
     */
    private object OrdersBadgeMapper : SocketBadgeMapper {
        override fun invoke(badge: ProfileBadge) = listOf(UnreadOrders(badge.completedOrdersNotifications))
    }

    private class NamedHandler(private val name: String) : SocketIncomingEventHandler {
        override suspend fun handle(args: Any?): IncomingSocketEvent = Handled(name, args)
    }

    private val server = MockWebServer()
    private val stack = NetworkTestStack(server)
    /**
     * Only profile_update and buffs_update are registered, so any other event name finds no
     * provider.
     */
    private val factory = EventHandlerFactory(
        mapOf(
            "profile_update" to Provider<SocketIncomingEventHandler> { NamedHandler("profile") },
            "buffs_update" to Provider<SocketIncomingEventHandler> { NamedHandler("buffs") },
        )
    )
    private val socket = SocketDataSourceImpl(
        stack.serverManager,
        stack.tokenProvider,
        PureRetrofitProvideModule.providesPureOkHttpClient(DefaultInterceptor(), CoreNetworkProvideModule.provideHttpLoggingInterceptor()),
        factory,
        GetInitialSocketData(stack.serviceCreator, ProfileBadgeMapper(), Logger(), setOf(OrdersBadgeMapper), Dispatchers.IO),
        stack.moshi,
        Logger(),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun badgeEventsComeFirstThenEventsGoToTheHandlerRegisteredUnderTheirName() = runBlocking {
        stack.tokenProvider.saveTokens(accessToken = "access-1", refreshToken = "refresh-1")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v1/profile/badge" -> MockResponse().setBody("""{"completedOrdersNotifications":3}""")
                "/socket" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        webSocket.send("""{"event":"unknown","data":1}""")
                        webSocket.send("""{"event":"buffs_update","data":{"id":7}}""")
                    }
                })
                else -> MockResponse().setResponseCode(404)
            }
        }

        // take(2) ends collection after two elements, and withTimeout fails the test if fewer than
        // two arrive within 30 s.
        val events = withTimeout(30_000) { socket.getSocketStream().take(2).toList() }

        // The unknown event is sent first, so it must produce no element, or it would take the
        // second slot. The 7 comes back as 7.0 because Moshi reads an untyped JSON number as a
        // Double.
        assertEquals(listOf(UnreadOrders(3), Handled("buffs", mapOf("id" to 7.0))), events)
        // Drains every recorded request, badge and handshake, in whatever order they came, so the
        // handshake is then looked up by path.
        val paths = List(server.requestCount) { server.takeRequest() }
        val handshake = paths.first { it.path == "/socket" }
        assertEquals("Bearer access-1", handshake.getHeader("Authorization"))
    }

    @Test
    fun aSocketTheServerClosesIsOpenedAgainByTheNextSend() = runBlocking {
        val opened = AtomicInteger()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/socket" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        // the first socket the server closes normally, as on its restart
                        if (opened.incrementAndGet() == 1) webSocket.close(1000, null)
                    }
                })
                else -> MockResponse().setResponseCode(404)
            }
        }

        // The first send opens a socket, which the dispatcher's listener closes with code 1000.
        socket.send("ping", null)
        withTimeout(10_000) {
            // Each loop waits 100 ms and sends again. The loop ends only once the dispatcher has
            // seen a second upgrade, and withTimeout fails the test after 10 s otherwise.
            while (opened.get() < 2) {
                delay(100)
                socket.send("ping", null)
            }
        }
    }
}
