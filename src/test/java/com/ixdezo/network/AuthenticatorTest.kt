/*
 * Checks the token refresh on a 401. The stack's Authenticator posts the stored refresh token to
 * the refresh endpoint, saves the returned pair and repeats the request with the new access token.
 * When the refresh itself gets a 401, the access token is cleared and the caller receives the
 * original 401 as an HttpException. MockWebServer answers in the order responses were enqueued, so
 * each test queues them in the expected order of calls.
 */
package com.ixdezo.network

import com.ixdezo.api.v1.services.ProfileService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AuthenticatorTest {

    private val server = MockWebServer()
    private val stack = NetworkTestStack(server)
    private val profileService = stack.serviceCreator.create(ProfileService::class)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun unauthorizedRequestIsRepeatedWithRefreshedToken() = runBlocking {
        stack.tokenProvider.saveTokens(accessToken = "old-access", refreshToken = "old-refresh")
        // There are three answers in order: the first call's 401, the refresh's new token pair,
        // and the repeated call's body.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"refresh_token":"new-refresh","access_token":"new-access"}"""))
        server.enqueue(MockResponse().setBody("""{"countries":[]}"""))

        profileService.getCountries()

        // takeRequest returns requests in arrival order, so these checks also fix the sequence:
        // the original call, the form-encoded refresh, then the repeat.
        assertEquals("Bearer old-access", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/profile/api/v1/refresh-token/refresh/", refresh.path)
        assertEquals("refresh_token=old-refresh", refresh.body.readUtf8())
        assertEquals("Bearer new-access", server.takeRequest().getHeader("Authorization"))
        assertEquals("new-access", stack.tokenProvider.accessToken)
        assertEquals("new-refresh", stack.tokenProvider.refreshToken)
    }

    @Test
    fun failedRefreshClearsTokensAndGivesBackThe401() = runBlocking {
        stack.tokenProvider.saveTokens(accessToken = "old-access", refreshToken = "old-refresh")
        server.enqueue(MockResponse().setResponseCode(401))
        // This second 401 answers the refresh call. A request count of 2 then shows the original
        // request is not sent again after a failed refresh.
        server.enqueue(MockResponse().setResponseCode(401))

        val error = runCatching { profileService.getCountries() }.exceptionOrNull()

        assertTrue(error is HttpException && error.code() == 401)
        assertEquals(2, server.requestCount)
        assertNull(stack.tokenProvider.accessToken)
    }
}
