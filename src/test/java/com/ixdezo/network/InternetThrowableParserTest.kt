/*
 * Checks how InternetThrowableParser turns a failed ProfileService call into the app's exceptions.
 * A dropped connection gives TimeOutException. HTTP errors are read by status and JSON body: 401
 * and 406 get their own exceptions, and 409 is mapped by the body's type. Other statuses keep
 * their code and server text, and an error_code field gives CreateOfferException with a total
 * price. Each test queues one response, lets the real call fail through the whole network stack,
 * and parses what it threw.
 */
package com.ixdezo.network

import com.ixdezo.api.v1.services.ProfileService
import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.network.errors.InternetThrowableParser
import com.ixdezo.network.exceptions.CreateOfferException
import com.ixdezo.network.exceptions.GenderSelectException
import com.ixdezo.network.exceptions.OldVersionException
import com.ixdezo.network.exceptions.TimeOutException
import com.ixdezo.network.exceptions.TopUpTeamBalanceCouponsException
import com.ixdezo.network.exceptions.UnauthorizedException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class InternetThrowableParserTest {

    private val server = MockWebServer()
    private val stack = NetworkTestStack(server)
    private val profileService = stack.serviceCreator.create(ProfileService::class)
    private val parser = InternetThrowableParser(stack.moshi)

    @After
    fun tearDown() = server.shutdown()

    /**
     * The call has to fail, because exceptionOrNull()!! throws when getCountries succeeds;
     * runBlocking lets the suspend call run from a plain test method.
     */
    private fun parsedErrorOf(response: MockResponse): Throwable = runBlocking {
        server.enqueue(response)
        parser.parse(runCatching { profileService.getCountries() }.exceptionOrNull()!!)
    }

    /**
     * Builds a body with error_body.type and error. For example, nodeError(409, "GENDER_SELECT",
     * "Select gender") gives {"error_body":{"type":"GENDER_SELECT"},"error":"Select gender"}, and
     * a null text writes the JSON literal null.
     */
    private fun nodeError(code: Int, type: String, text: String? = "text") = MockResponse().setResponseCode(code)
        .setBody("""{"error_body":{"type":"$type"},"error":${text?.let { "\"$it\"" }}}""")

    @Test
    fun lostConnectionBecomesTimeOut() {
        assertTrue(parsedErrorOf(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)) is TimeOutException)
    }

    @Test
    fun unauthorizedWithNodeBodyBecomesUnauthorized() {
        stack.tokenProvider.clearTokens()
        assertTrue(parsedErrorOf(nodeError(401, "ANY")) is UnauthorizedException)
    }

    @Test
    fun notAcceptableBecomesOldVersion() {
        assertTrue(parsedErrorOf(nodeError(406, "ANY")) is OldVersionException)
    }

    @Test
    fun conflictIsMappedByType() {
        val error = parsedErrorOf(nodeError(409, "GENDER_SELECT", text = "Select gender"))
        assertTrue(error is GenderSelectException)
        assertEquals("Select gender", error.message)
    }

    @Test
    fun couponsTopUpConflictBecomesCouponsException() {
        assertTrue(parsedErrorOf(nodeError(409, "TOP_UP_TEAM_BALANCE_COUPONS")) is TopUpTeamBalanceCouponsException)
    }

    @Test
    fun unknownConflictTypeKeepsCode409() {
        // With no server text, the message is built from the unknown type instead, as "Unknown
        // error type " followed by the type.
        val error = parsedErrorOf(nodeError(409, "SOMETHING_NEW", text = null))
        assertTrue(error is BofpExceptionWithCode && error.code == 409)
        assertEquals("Unknown error type SOMETHING_NEW", error.message)
    }

    @Test
    fun otherStatusKeepsCodeAndServerText() {
        val error = parsedErrorOf(nodeError(400, "ANY", text = "Wrong password"))
        assertTrue(error is BofpExceptionWithCode && error.code == 400)
        assertEquals("Wrong password", error.message)
    }

    @Test
    fun pythonErrorCodeBecomesCreateOfferWithTotalPrice() {
        // This body has error_code instead of error_body.type, and the total price 12.5 is read
        // from error_body.total_price as a Float.
        val error = parsedErrorOf(
            MockResponse().setResponseCode(400)
                .setBody("""{"error_code":400001,"error":"Price changed","error_body":{"total_price":12.5}}""")
        )
        assertTrue(error is CreateOfferException)
        assertEquals(12.5f, (error as CreateOfferException).totalPrice)
    }
}
