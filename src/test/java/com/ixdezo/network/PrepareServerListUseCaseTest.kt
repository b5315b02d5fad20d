/*
 * Runs the server-list preparation against a MockWebServer that plays the production host. The use
 * case is built on the test stack's server manager and a server checker with its own plain OkHttp
 * client, the stack's Moshi and a NetworkAvailableChecker over the Robolectric application. Each
 * test sets up state first: selectProd marks the device online and then selects the prod server.
 * The test then calls the use case and inspects the mock's recorded requests and the manager's
 * selected server. A status reply that names a host moves the selection to that host, and a 503
 * ends in HaveNoBlockedHost.
 */
package com.ixdezo.network

import com.ixdezo.common.errors.exception.HaveNoBlockedHost
import com.ixdezo.common.logs.Logger
import com.ixdezo.network.di.CoreNetworkProvideModule
import com.ixdezo.network.di.PureRetrofitProvideModule
import com.ixdezo.network.interceptors.DefaultInterceptor
import com.ixdezo.network.server.Server
import com.ixdezo.network.usecases.PrepareServerListUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PrepareServerListUseCaseTest {

    private val server = MockWebServer()
    private val stack = NetworkTestStack(server)
    private val checker = CoreNetworkProvideModule.provideServerChecker(
        Logger(),
        stack.moshi,
        NetworkAvailableChecker(RuntimeEnvironment.getApplication()),
        PureRetrofitProvideModule.providesPureOkHttpClient(
            DefaultInterceptor(), CoreNetworkProvideModule.provideHttpLoggingInterceptor()
        ),
    )
    private val prepareServerList = PrepareServerListUseCaseImpl(stack.serverManager, checker, Dispatchers.IO)

    @After
    fun tearDown() = server.shutdown()

    /** The device is online: its active network has internet access. */
    private fun online() {
        // The shadow capabilities are attached to the active network of the same application that
        // NetworkAvailableChecker was given, so that checker sees a network with internet access.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun selectProd(host: String) {
        online()
        stack.serverManager.server = Server(name = "Prod", host = host, isProd = true)
    }

    @Test
    fun productionServerMovesToTheMirrorItsStatusNames() = runBlocking {
        selectProd(server.url("/").toString())
        server.enqueue(MockResponse().setBody("""{"host":"http://mirror.invalid/"}"""))

        prepareServerList()

        // takeRequest with a timeout returns null if nothing arrived within 5 s, so a missing
        // status request fails this assert instead of blocking the test.
        assertEquals("/v1/status", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // Only the host is replaced by the one the status body names; the next line shows the name
        // Prod stays.
        assertEquals("http://mirror.invalid/", stack.serverManager.server.host)
        assertEquals("Prod", stack.serverManager.server.name)
    }

    @Test
    fun unreachableProductionServerIsReportedBlocked() = runBlocking {
        selectProd(server.url("/").toString())
        server.enqueue(MockResponse().setResponseCode(503))

        // runCatching holds the thrown error as a value; if the call returns normally, error is
        // null and the is-check below fails.
        val error = runCatching { prepareServerList() }.exceptionOrNull()

        assertTrue(error is HaveNoBlockedHost)
    }

    @Test
    fun otherServersAreNotChecked() = runBlocking {
        // Neither online nor selectProd is called here, so the selected server stays as the stack
        // left it, and no status request may reach the mock.
        prepareServerList()

        assertEquals(0, server.requestCount)
    }
}
