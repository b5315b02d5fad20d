package by.valrerex

import android.view.View
import com.ixdezo.app.MainActivity
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.openWildcardAuction
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A fan club's wildcards as a signed-in player reaches them against the stand-in: a joined
 * tournament's wildcard badge on the joined tab opens the fan club's played rounds with the last
 * one's auction (its bids and free places); a bid at the next price is paid from the coins.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class WildcardAuctionScreenTest : ScreenTestKit() {

    @Test
    fun wildcardBidAtNextPriceIsPaid() {
        signIn()
        val auction = player.openWildcardAuction()
        server.tournaments += StandInTournament(9, "Wildcard Open", players = mutableSetOf(player.id), wildcardFanClub = 3L to "Stand-in Ultras")
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        waitUntil { text("Tournaments tab joined") != null }
        (text("Tournaments tab joined")!!.parent as View).performClick()
        val badge = by.valrerex.legacy.app.R.id.paid_promotion
        waitUntil { roots().flatMap { walk(it) }.any { it.id == badge && it.isShown } }
        roots().flatMap { walk(it) }.first { it.id == badge && it.isShown }.performClick()
        idle()
        waitUntil { text("Round 2") != null && text("Cara Goal") != null && text("Bid 250 coins") != null }
        shot("paid-promotion-wildcard")

        val coins = player.coins
        text("Bid 250 coins")!!.performClick()
        waitUntil { text(PLAYER_NAME) != null && text("Bid 250 coins")?.isShown != true }
        assertEquals(coins - 250, player.coins)
        assertTrue("POST /v1/auctions/51/requests" in server.requests)
        assertTrue(auction.active().any { it.userId == player.id })
    }
}
