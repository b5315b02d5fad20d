package by.meldazo.olimpbattle

import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentTopUserItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentParticipantTopViewModel
import by.valrerex.legacy.app.R
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A played match's top in a tournament (`LegacyRoute.TournamentParticipantTopFragment`; nothing
 * in this version sends it, so the test does): the players by the points the match gave them,
 * the player who didn't predict it without points.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TournamentTopScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    @Test
    fun playedMatchTopRanksThePlayersByItsPoints() {
        launch()
        legacyNavigate(activity, LegacyRoute.TournamentParticipantTopFragment(2, 203, 0))
        waitUntil { topRows().size == 5 }
        assertTrue(server.requests.any { it.startsWith("GET /v1/tournaments/2/rating/players/events/203") })
        assertEquals(listOf("Nora Striker", "Leo Keeper", "Mia Winger", "Sam Defender", PLAYER_NAME), topRows().map { it.first })
        // the account didn't predict the match: no points; the others' show
        assertEquals(listOf("16", "12", "4", "3", "-"), topRows().map { it.second })
        waitUntil { text("Points") != null && text("Players") != null }
        shot("tournament_match_top")
    }

    /** The top's rows (name, points shown) in the list's order. */
    private fun topRows(): List<Pair<String, String>> =
        roots().flatMap { walk(it) }.filterIsInstance<RecyclerView>().filter { it.id == R.id.recycler && it.isShown }
            .flatMap { (it.adapter as? BasePaginationAdapter)?.currentList.orEmpty() }
            .mapNotNull { it as? TournamentTopUserItem }
            .map { row ->
                val user = (row.user.participant as TournamentParticipantTopViewModel.Participant.UserParticipant).userBean
                user.profileName.orEmpty() to (row.user.effectivePoints?.toString() ?: "-")
            }
}
