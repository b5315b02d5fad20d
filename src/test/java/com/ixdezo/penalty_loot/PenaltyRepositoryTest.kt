/*
 * Calls the penalty repository against a MockWebServer with one queued reply per test. The
 * repository is built on the test stack's service creator, an ErrorHandlerImpl over
 * InternetThrowableParser, and the penalties mapper. A successful body is checked for the request
 * path and the mapped values. A refusal is checked for the exception type it turns into.
 */
package com.ixdezo.penalty_loot

import com.ixdezo.common.errors.ErrorHandlerImpl
import com.ixdezo.network.NetworkTestStack
import com.ixdezo.network.errors.InternetThrowableParser
import com.ixdezo.network.exceptions.OldVersionException
import com.ixdezo.penalty_loot.mapper.GetPenaltiesResponseSchemaToPenaltyMapper
import com.ixdezo.penalty_loot.repository.PenaltyRepositoryImpl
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
import org.robolectric.annotation.Config

/** The penalty loot of the activities tab, requested through the app's stack from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PenaltyRepositoryTest {

    private val server = MockWebServer()
    private val stack = NetworkTestStack(server)
    private val repository = PenaltyRepositoryImpl(
        stack.serviceCreator,
        ErrorHandlerImpl(InternetThrowableParser(stack.moshi)),
        GetPenaltiesResponseSchemaToPenaltyMapper(),
        Dispatchers.IO
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun penaltiesWithoutFlexBoundsGetOneToUnlimited() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"max_win_amount":500,"penalties":[{"id":7,"name":"Classic","buy_in_presets":[10,50],
                "is_flex_buy_in":true,"commission":0.1,"rewards_display_type":"COINS"}]}"""
            )
        )

        val penalty = repository.getPenalties()

        assertEquals("/v2/penalties", server.takeRequest().path)
        assertEquals(500L, penalty.maxWinAmount)
        val classic = penalty.penalties.single()
        // The body sets is_flex_buy_in to true but gives no bounds, so the mapped penalty gets the
        // widest range: 1 as minimum and Int.MAX_VALUE as maximum.
        assertEquals(1, classic.minFlexBuyIn)
        assertEquals(Int.MAX_VALUE, classic.maxFlexBuyIn)
        // The JSON integers 10 and 50 come out as Longs, so the list equals only 10L and 50L.
        assertEquals(listOf(10L, 50L), classic.buyInPresets)
    }

    @Test
    fun serverRefusalComesOutThroughTheErrorHandler() {
        // A 406 whose body has error set to update is the reply expected to become
        // OldVersionException.
        server.enqueue(MockResponse().setResponseCode(406).setBody("""{"error_body":{"type":"ANY"},"error":"update"}"""))

        // runBlocking sits inside runCatching, so the exception getPenalties throws leaves the
        // coroutine and is held as a value. It is null on success, which fails the check below.
        val error = runCatching { runBlocking { repository.getPenalties() } }.exceptionOrNull()

        assertTrue(error is OldVersionException)
    }
}
