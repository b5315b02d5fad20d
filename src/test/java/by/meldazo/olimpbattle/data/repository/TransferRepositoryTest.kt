package by.meldazo.olimpbattle.data.repository

import by.meldazo.olimpbattle.data.repository.transfer.TransferRepositoryImpl
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A fan club move through the app's request stack against the stand-in: the leagues a player may
 * move to and their costs, a paid transfer after which the left fan club is marked, and a move the
 * player's coins don't cover.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferRepositoryTest : ScreenTestKit() {

    @Test
    fun transferToAnotherLeagueIsPaidAndMarksTheLeftFanclub() {
        signIn()
        launch()
        val repository = TransferRepositoryImpl()

        val start = repository.getFanclubWithLeagues(100).blockingGet()
        assertEquals("Green Park", start.fanclub.name)
        assertEquals(listOf("Premier" to 1, "Second" to 2), start.leagues.map { it.name to it.availableFansCount })
        assertNull(start.leftFanclub)
        // the league's fan clubs come from what the last call kept
        assertEquals(listOf(800, 5000), repository.getFanclubByLeagueName(100, "Second").blockingGet().map { it.transferCost })

        repository.makeTransfer(100, 102).blockingAwait()
        assertEquals(1500L - 800, player.coins)
        val moved = repository.getFanclubWithLeagues(102).blockingGet()
        assertEquals("North Stars", moved.fanclub.name)
        assertEquals("Green Park", moved.leftFanclub?.name)

        val refused = runCatching { repository.makeTransfer(102, 103).blockingAwait() }
        assertTrue(refused.isFailure)
        assertEquals(700L, player.coins)
    }
}
