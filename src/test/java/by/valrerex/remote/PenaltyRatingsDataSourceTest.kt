/*
 * Drives PenaltyDataSourceImpl and RatingsDataSourceImpl over the real network stack against
 * StandInServer, an in-process server that keeps accounts and coins. Each test gets a fresh server
 * with one account, and that account's tokens are saved in the stack before any data source is
 * built. The penalty tests read the account's coins straight from the server to see what each
 * stake, win and payout changes. tearDown stops the server after each test.
 */
package by.valrerex.remote

import by.valrerex.domain.models.ladder.Corner
import by.valrerex.remote.datasource.PenaltyDataSourceImpl
import by.valrerex.remote.datasource.RatingsDataSourceImpl
import by.valrerex.remote.mapper.ladder.LadderCornerRequestToCornerMapper
import by.valrerex.remote.mapper.penalty.PenaltyPredictionResponseMapper
import by.valrerex.remote.mapper.penalty.PenaltyUserAttemptResponseMapper
import by.valrerex.remote.mapper.rating.RatingsMapper
import com.ixdezo.network.NetworkTestStack
import com.ixdezo.network.server.Server
import com.ixdezo.standin.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The penalty game's attempts and the ratings through the app's network stack against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PenaltyRatingsDataSourceTest {

    private val server = StandInServer().start()
    private val player = server.addAccount("player@example.com", "secret-1", "Stand-in Player")
    private val stack = NetworkTestStack(MockWebServer()).apply {
        serverManager.server = Server(name = "Stand-in", host = server.url(), isProd = false)
        val (access, refresh) = server.issueTokensFor(player.email)
        tokenProvider.saveTokens(access, refresh)
    }
    /**
     * One instance is shared by the prediction response mapper and the data source itself.
     */
    private val cornerMapper = LadderCornerRequestToCornerMapper()
    private val penalty = PenaltyDataSourceImpl(
        stack.serviceCreator, PenaltyUserAttemptResponseMapper(), PenaltyPredictionResponseMapper(cornerMapper), cornerMapper,
    )
    private val ratings = RatingsDataSourceImpl(stack.serviceCreator, RatingsMapper())

    @After
    fun tearDown() = server.stop()

    @Test
    fun goalsAddUpAndTheCompletedAttemptPays() = runBlocking {
        val attempt = penalty.createOrGetPenaltyAttempt(1)
        // the goalkeeper dives top left first: a shot bottom right goes in; its stake is taken when staked
        val shot = penalty.createPenaltyPrediction(attempt.id, Corner.RIGHT_BOTTOM, 100)
        assertEquals(Corner.LEFT_TOP, shot.goalkeeperCorner)
        assertTrue(shot.isGoal)
        // A balance of 1400 after a 100 stake means the account starts at 1500; the saved-shot
        // test agrees, since 1500 - 500 = 1000.
        assertEquals(1400L, player.coins)
        // asked again, the attempt in play comes back with what it won: twice the stake
        assertEquals(attempt.id to 200L, penalty.createOrGetPenaltyAttempt(1).let { it.id to it.reward })
        // a stake past the coins is refused and takes nothing
        val tooDear = runCatching { penalty.createPenaltyPrediction(attempt.id, Corner.RIGHT_BOTTOM, 2000) }.exceptionOrNull()
        // The refusal arrives as Retrofit's HttpException carrying the server's status code.
        assertEquals(400, (tooDear as HttpException).code())
        assertEquals(1400L, player.coins)

        assertEquals(200L, penalty.completePenalty(attempt.id).reward)
        // Completing pays the 200 reward on top of the remaining coins: 1400 + 200 = 1600.
        assertEquals(1600L, player.coins)
    }

    @Test
    fun savedShotEndsTheAttemptWithNothing() {
        val attempt = runBlocking { penalty.createOrGetPenaltyAttempt(2) }
        val saved = runBlocking { penalty.createPenaltyPrediction(attempt.id, Corner.LEFT_TOP, 500) }
        assertFalse(saved.isGoal)
        assertEquals(0L, saved.reward)
        // A saved shot leaves nothing to complete, so completion is refused with 400, and the
        // coins stay at 1500 minus the lost 500 stake.
        val completed = runCatching { runBlocking { penalty.completePenalty(attempt.id) } }.exceptionOrNull()
        assertEquals(400, (completed as HttpException).code())
        assertEquals(1000L, player.coins)
    }

    @Test
    fun ratingsAskByTypeInLowerCaseAndSport() = runBlocking {
        // Asks for the weekly user rating for sport 1; the rows keep the server's order, 5 points
        // before 10.
        val football = ratings.getRatings("USER", player.id.toLong(), 0, 10, sportId = 1, dateType = "WEEK", dateOffset = 0)
        assertEquals(listOf("Red Lions" to 5, "Green Foxes" to 10), football.map { it.club1Name to it.points })
        // A team rating for sport 2 with no date type or offset still returns its single row of 15
        // points.
        assertEquals(listOf(15), ratings.getRatings("TEAM", 1, 0, 10, sportId = 2, dateType = null, dateOffset = null).map { it.points })
        assertEquals(listOf(2L), ratings.getFanclubUserRating(player.id.toLong(), 1, round = 1, phase = null, stage = null, offset = 1, limit = 5).map { it.eventId })
    }
}
