/*
 * Runs TransferDataSourceImpl against StandInServer over the real network stack as one signed-in
 * player who starts in fan club 100. The loan test reads the costs from club 100, moves the player
 * to 101, and then checks the server's account and the costs seen from the new club. The refusal
 * test shows that neither a missing target nor too few coins changes the club or the coins.
 */
package by.valrerex.remote

import by.valrerex.remote.datasource.TransferDataSourceImpl
import com.ixdezo.network.NetworkTestStack
import com.ixdezo.network.server.Server
import com.ixdezo.standin.StandInServer
import com.ixdezo.standin.fanclubId
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Fan club loans through the app's network stack against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TransferDataSourceTest {

    private val server = StandInServer().start()
    private val player = server.addAccount("player@example.com", "secret-1", "Stand-in Player")
    private val stack = NetworkTestStack(MockWebServer()).apply {
        serverManager.server = Server(name = "Stand-in", host = server.url(), isProd = false)
        val (access, refresh) = server.issueTokensFor(player.email)
        tokenProvider.saveTokens(access, refresh)
    }
    private val dataSource = TransferDataSourceImpl(stack.serviceCreator)

    @After
    fun tearDown() = server.stop()

    @Test
    fun loanMovesThePlayerAndMarksTheFanclubLeft() = runBlocking {
        val before = dataSource.getFanclubsLoanCosts(100)
        assertEquals("Green Park", before.fanclub.name)
        assertEquals(listOf("Premier" to 1, "Second" to 2), before.leagues.map { it.name to it.availableFansCount })
        assertNull(before.leftFanclub)

        dataSource.makeLoan(fromFanclubId = 100, toFanclubId = 101)

        assertEquals(101L, player.fanclubId())
        assertEquals(1200L, player.coins)
        val after = dataSource.getFanclubsLoanCosts(101)
        // Seen from club 101, leftFanclub now names the club the player left and its league.
        assertEquals("Green Park" to "Premier", after.leftFanclub?.let { it.name to it.leagueName })
    }

    @Test
    fun loanWithoutTargetOrBeyondTheCoinsIsRefused() {
        // Set on the server's account, so the loan to 101 below costs more than the player holds.
        player.coins = 100
        // Each call has its own runBlocking inside runCatching, so the first failure does not stop
        // the second call from being tried.
        val noTarget = runCatching { runBlocking { dataSource.makeLoan(100, null) } }.exceptionOrNull()
        val tooDear = runCatching { runBlocking { dataSource.makeLoan(100, 101) } }.exceptionOrNull()

        assertEquals(404, (noTarget as HttpException).code())
        assertEquals(400, (tooDear as HttpException).code())
        assertEquals(100L, player.fanclubId())
        assertEquals(100L, player.coins)
    }
}
