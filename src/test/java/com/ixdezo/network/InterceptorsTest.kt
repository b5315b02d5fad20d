/*
 * Checks what the API client adds to each request. The path and query go to the server
 * NetworkTestStack selected, here the MockWebServer, along with the Platform and App-Version
 * headers. Authorization carries the stored access token as a Bearer value, and the header is
 * absent when no token is stored.
 */
package com.ixdezo.network

import com.ixdezo.api.v1.services.ProfileService
import com.ixdezo.app.BuildConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class InterceptorsTest {

    private val server = MockWebServer()
    private val stack = NetworkTestStack(server)
    private val profileService = stack.serviceCreator.create(ProfileService::class)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun requestGoesToTheSelectedServerWithTheDefaultHeaders() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"countries":[]}"""))

        // The Kotlin argument needPrice reaches the server as the needEmigrationPrice query
        // parameter.
        profileService.getCountries(needPrice = true)

        val request = server.takeRequest()
        assertEquals("/v1/countries?needEmigrationPrice=true", request.path)
        assertEquals("android", request.getHeader("Platform"))
        // The version header is compared with the build's own VERSION_NAME, so the test does not
        // depend on a fixed version string.
        assertEquals(BuildConfig.VERSION_NAME, request.getHeader("App-Version"))
    }

    @Test
    fun storedAccessTokenIsSentAsBearer() = runBlocking {
        stack.tokenProvider.saveTokens(accessToken = "access-1", refreshToken = "refresh-1")
        server.enqueue(MockResponse().setBody("""{"countries":[]}"""))

        profileService.getCountries()

        assertEquals("Bearer access-1", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun signedOutRequestHasNoAuthorization() = runBlocking {
        // Clearing first makes the result independent of whatever the TokenProvider holds when
        // created, and it shows that no token means no header at all.
        stack.tokenProvider.clearTokens()
        server.enqueue(MockResponse().setBody("""{"countries":[]}"""))

        profileService.getCountries()

        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
