package by.valrerex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.presentation.common.views.TripleContentButton
import com.ixdezo.standin.TEAM_WALLET
import com.ixdezo.standin.addTeam
import com.ixdezo.standin.openTeamAuction
import com.ixdezo.standin.teamWallet
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A teams' auction as a team's captain reaches it against the stand-in: the tournaments tab's
 * banner opens it (the team's place, one card a league with its bids and free places); a confirmed
 * bid at a league's next price is paid from the team's wallet and shows as the team's, its button
 * gone; a league whose next price the wallet can't cover asks for the wallet's refill, sending no bid.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamAuctionScreenTest : ScreenTestKit() {

    private lateinit var auction: com.ixdezo.standin.StandInTeamAuction
    private var teamId = 0

    @Before
    fun setUp() {
        signIn()
        teamId = server.addTeam(TEAM, player)
        auction = player.openTeamAuction(teamId, TEAM)
    }

    private fun openAuction() {
        launch()
        val banners = by.valrerex.legacy.app.R.id.banners_container
        waitUntil { activity.findViewById<RecyclerView>(banners)?.getChildAt(0) != null }
        activity.findViewById<RecyclerView>(banners)!!.getChildAt(0).performClick()
        idle()
        waitUntil { text("Red Lions") != null && text("Bid for league 1") != null }
        shot("paid-promotion-team")
    }

    private fun button(label: String): View {
        var view: View = text(label)!!
        while (view !is TripleContentButton) view = view.parent as View
        return view
    }

    @Test
    fun confirmedBidIsPaidFromTheTeamWallet() {
        openAuction()
        button("Bid for league 1").performClick()
        waitUntil { text("Bid") != null }
        text("Bid")!!.performClick()
        waitUntil { text(TEAM) != null && text("Bid for league 1") == null }
        shot("paid-promotion-team-bid")
        assertEquals(TEAM_WALLET - 300, server.teamWallet(teamId))
        assertTrue(auction.active(1).any { it.teamName == TEAM && it.price == 300L })
    }

    @Test
    fun bidTheWalletCantPayAsksForItsRefill() {
        openAuction()
        var list: View = text("Red Lions")!!
        while (list !is RecyclerView) list = list.parent as View
        list.scrollToPosition(1)
        waitUntil { text("Blue Sharks") != null && text("Bid for league 2") != null }
        button("Bid for league 2").performClick()
        waitUntil { text("Top up") != null }
        assertEquals(TEAM_WALLET, server.teamWallet(teamId))
        assertFalse("POST /v1/auctions/41/requests" in server.requests)
    }

    private companion object {
        const val TEAM = "Stand-in United"
    }
}
