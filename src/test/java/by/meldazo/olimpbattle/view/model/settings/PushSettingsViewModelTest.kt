/*
 * Builds the app's old request stack by hand: an OkHttp client from ApiRetrofitProvideModule, a
 * Retrofit from OldRequestManagerModule, then an OldRequestManager, all reaching a local
 * MockWebServer through NetworkTestStack. PushSettingsViewModel is then built without arguments,
 * and its requests are expected at that server. Each test queues the reply before it triggers the
 * request, then waits for the request to arrive and for the load to end.
 */
package by.meldazo.olimpbattle.view.model.settings

import android.os.Looper
import by.meldazo.olimpbattle.di.OldRequestManagerModule
import by.meldazo.olimpbattle.network.OldRequestManager
import by.meldazo.olimpbattle.network.exception.RxErrorCallAdapterFactory
import com.ixdezo.common.errors.ErrorHandlerImpl
import com.ixdezo.common.errors.ThrowableParser
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.logs.Logger
import com.ixdezo.common.result.Result
import com.ixdezo.network.NetworkTestStack
import com.ixdezo.network.authenticator.Authenticator
import com.ixdezo.network.di.ApiRetrofitProvideModule
import com.ixdezo.network.di.CoreNetworkProvideModule
import com.ixdezo.network.interceptors.DefaultInterceptor
import com.ixdezo.network.interceptors.SecretInterceptor
import com.ixdezo.network.interceptors.ServerInterceptor
import com.ixdezo.network.interceptors.TokenInterceptor
import dagger.Lazy
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push settings through the old part's request stack (OldRequestManager and its Retrofit) against
 * a stand-in server: which rows show, and what a save sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PushSettingsViewModelTest {

    /**
     * A new server for each test instance, shut down in tearDown.
     */
    private val server = MockWebServer()

    /**
     * Master setting 1 is on, and the Matches group holds setting 2 on and setting 3 off.
     */
    private val settingsJson = """
        {"notifications":{"name":"Notifications",
          "group":{"name":"All","settings":[{"id":1,"name":"Show all","status":1}]},
          "groups":[{"name":"Matches","settings":[{"id":2,"name":"Start","status":1},{"id":3,"name":"End","status":0}]}]}}
    """.trimIndent()

    @Before
    fun setUp() {
        // Provides the tokenProvider and serverManager that the interceptors below read.
        val stack = NetworkTestStack(server)
        // The parser hands each throwable back unchanged.
        val errorHandler = ErrorHandlerImpl(object : ThrowableParser {
            override fun parse(throwable: Throwable) = throwable
        })
        val context = RuntimeEnvironment.getApplication()
        // The app's API client; no request here answers 401, so the token refresh is never used.
        val apiClient = ApiRetrofitProvideModule.providesApiOkHttpClient(
            Authenticator(stack.tokenProvider, Lazy { error("no token refresh in these tests") }),
            TokenInterceptor(stack.tokenProvider),
            ServerInterceptor(stack.serverManager),
            DefaultInterceptor(),
            CoreNetworkProvideModule.provideChuckerInterceptor(context),
            SecretInterceptor(context),
            CoreNetworkProvideModule.provideHttpLoggingInterceptor(),
        )
        // The Lazy wraps the client built above, so both share one client.
        val retrofit = OldRequestManagerModule.provideRetrofit(
            Lazy { apiClient },
            RxErrorCallAdapterFactory(errorHandler),
        )
        // No reference is kept, yet the view model's requests still have to reach this server for
        // the tests to pass.
        OldRequestManager(retrofit, Logger())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Queuing the reply before the trigger lets the first request find it waiting.
     */
    private fun loadedViewModel(response: MockResponse = MockResponse().setBody(settingsJson)): PushSettingsViewModel {
        server.enqueue(response)
        val viewModel = PushSettingsViewModel()
        viewModel.onSystemNotificationsStateChanged(true)
        // Waits up to 30 s for the load request, then polls the main looper every 10 ms until
        // networkStatus leaves Loading.
        server.takeRequest(30, TimeUnit.SECONDS)
        val deadline = System.currentTimeMillis() + 30_000
        // The deadline caps the wait at 30 s; a load that never ends then fails at the assertions
        // instead of hanging.
        while (viewModel.networkStatus.value is Result.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }

    @Test
    fun masterSwitchOffHidesTheGroupsAndSaveSendsGroupsBeforeMaster() {
        val viewModel = loadedViewModel()
        assertEquals(
            listOf("Notifications", "Matches"),
            viewModel.pushSettingsListLiveData.value!!.map { it.header },
        )

        // Turning master setting 1 off leaves only the master section, its switch off.
        viewModel.onCheckChanged(1, false)
        assertEquals(
            listOf(PushSection("Notifications", listOf(Setting(1, "Show all", false)))),
            viewModel.pushSettingsListLiveData.value,
        )

        // An empty 204 reply for the save.
        server.enqueue(MockResponse().setResponseCode(204))
        viewModel.saveSettings()
        val update = server.takeRequest(30, TimeUnit.SECONDS)!!
        assertEquals("PUT", update.method)
        // The group's settings 2 and 3 go first with their statuses as 1 and 0, then master 1 as
        // 0.
        assertEquals(
            """[{"id":2,"status":1},{"id":3,"status":0},{"id":1,"status":0}]""",
            update.body.readUtf8(),
        )
    }

    @Test
    fun aFailedLoadReportsTheErrorAsTheAppsExceptionAndShowsNoRows() {
        // A 500 reply makes the load fail.
        val viewModel = loadedViewModel(MockResponse().setResponseCode(500))
        val status = viewModel.networkStatus.value
        assertTrue(status is Result.Error && status.exception is BofpException)
        assertEquals(emptyList<PushSection>(), viewModel.pushSettingsListLiveData.value)
    }

    @Test
    fun systemNotificationsOffShowOnlyTheMasterRowSwitchedOff() {
        val viewModel = loadedViewModel()
        // Switching system notifications off after the load overrides the loaded master status of
        // 1.
        viewModel.onSystemNotificationsStateChanged(false)
        assertEquals(
            listOf(PushSection("Notifications", listOf(Setting(1, "Show all", false)))),
            viewModel.pushSettingsListLiveData.value,
        )
    }
}
