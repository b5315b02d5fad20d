/*
 * Checks the server manager from two sides. A service created once from the test stack follows a
 * change of the selected server on its next call. A selection made by name on one
 * ServerManagerImpl is read back by a new one built over the same context. Two MockWebServers
 * stand for the two hosts, and both are shut down after each test.
 */
package com.ixdezo.network

import org.robolectric.RuntimeEnvironment
import com.ixdezo.api.v1.services.ProfileService
import com.ixdezo.network.server.Server
import com.ixdezo.network.server.ServerManagerImpl
import kotlinx.coroutines.runBlocking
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
class ServerManagerTest {

    private val first = MockWebServer()
    private val second = MockWebServer()
    private val stack = NetworkTestStack(first)
    /**
     * The service is created once, before any switch, so the second call shows the base URL is
     * taken per request rather than fixed at creation.
     */
    private val profileService = stack.serviceCreator.create(ProfileService::class)

    @After
    fun tearDown() {
        first.shutdown()
        second.shutdown()
    }

    @Test
    fun switchingServerSendsTheNextRequestToTheNewBaseUrl() = runBlocking {
        first.enqueue(MockResponse().setBody("""{"countries":[]}"""))
        second.enqueue(MockResponse().setBody("""{"countries":[]}"""))

        profileService.getCountries()
        stack.serverManager.server = Server(name = "Other", host = second.url("/api/").toString(), isProd = false)
        profileService.getCountries()

        assertEquals("/v1/countries", first.takeRequest().path)
        // The new host carries the /api/ prefix, so its path must keep it, while the first host,
        // at its root, saw /v1/countries.
        assertEquals("/api/v1/countries", second.takeRequest().path)
        assertEquals(1, first.requestCount)
    }

    @Test
    fun selectedServerIsKeptAndSelectedByName() {
        val context = RuntimeEnvironment.getApplication()
        val manager = ServerManagerImpl(context)

        manager.selectServer("Dev")

        // first throws NoSuchElementException if no server is named Dev, which fails the test
        // before the comparison.
        assertEquals(manager.servers.first { it.name == "Dev" }, ServerManagerImpl(context).server)
    }
}
