/*
 * Checks a play-off tournament's standings and the tournament repository's recovery after a failed
 * load. setUp registers tournament 20 with four players and four pairs, two per stage, all with
 * winners, so the final is complete. The first test walks from the tournaments list to Standings,
 * reads the final's places, then turns the pager to page 0 for the semi-finals. The second test
 * calls TournamentsStatisticsRepository directly and watches its shared tournamentSubject. Screen
 * reads keep only shown views with a visible rectangle, so only the pager page on screen is
 * counted.
 */
package by.meldazo.olimpbattle

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import by.meldazo.olimpbattle.repository.tournament.TournamentsStatisticsRepository
import by.valrerex.legacy.app.R
import com.ixdezo.common.result.Result
import com.ixdezo.standin.StandInPlayoffPair
import com.ixdezo.standin.addPlayoffTournament
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A play-off tournament's standings, opened from its menu: a page for each stage, the current one
 * first; the earlier ones with their pairs, their points and the winners, the final with its places.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayoffScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        // Stage 2 pairs the semi-final winners (1 and 4) and the semi-final losers (2 and 3).
        // Their 10:8 and 6:4 decide the places.
        server.addPlayoffTournament(
            20, "Cup Playoff", playoff = 4, stage = 2,
            players = mapOf(1L to "Ann", 2L to "Bob", 3L to "Cid", 4L to "Dan"),
            pairs = listOf(
                StandInPlayoffPair(1, 1, 2, points = 12 to 7, winner = 1),
                StandInPlayoffPair(1, 3, 4, points = 5 to 9, winner = 4),
                StandInPlayoffPair(2, 1, 4, points = 10 to 8, winner = 1),
                StandInPlayoffPair(2, 2, 3, points = 6 to 4, winner = 2),
            ),
        )
    }

    @Test
    fun standingsShowEachStageWithItsPairs() {
        launch()
        waitUntil { row("Cup Playoff") != null }
        row("Cup Playoff")!!.performClick()
        waitUntil { text("Standings") != null }
        clickable(text("Standings")!!).performClick()
        // the current stage, the final, played: Ann first, Dan second, Bob third (the third-place pair)
        waitUntil { places() == listOf("Ann", "Dan", "Bob", "Cid") }
        // Play-off standings come from the standings endpoint, unlike the loc tournament's phase
        // path.
        assertTrue("GET /v1/tournaments/20/standings" in server.requests)
        // Each label names a stage-2 pair's winner: Ann from 10:8 and Bob from 6:4.
        assertEquals("Ann", activity.findViewById<TextView>(R.id.firstPlaceWinLabel1)!!.text.toString())
        assertEquals("Bob", activity.findViewById<TextView>(R.id.thirdPlaceWinLabel1)!!.text.toString())
        shot("playoff_final")

        // the semi-finals, both played
        activity.runOnUiThread { pager().setCurrentItem(0, false) }
        // With smoothScroll false the page jumps without animation, and the wait then polls until
        // page 0's pairs are on screen.
        waitUntil { pairNames() == listOf("Ann" to "Bob", "Cid" to "Dan") }
        // Ann's 12 against Bob's 7 in the first row.
        assertEquals("12", pairRows().first().findViewById<TextView>(R.id.iq_points_1)!!.text.toString())
        // Dan's 9 against Cid's 5, in the last row's second field.
        assertEquals("9", pairRows().last().findViewById<TextView>(R.id.iq_points_2)!!.text.toString())
        shot("playoff_semi_finals")
    }

    @Test
    fun aFailedTournamentLoadLeavesTheNextLoadsResult() {
        launch()
        // The subject is taken before either load, so the same shared object receives both
        // results.
        val tournament = TournamentsStatisticsRepository.tournamentSubject
        // Id 999 is not registered on the server, so this load fails.
        TournamentsStatisticsRepository.loadTournamentById(999)
        // Either form of failure is accepted: an error result or a throwable on the subject.
        waitUntil { tournament.value is Result.Error || tournament.hasThrowable() }
        // A load of a known id after the failure must still deliver a success, so the earlier
        // error does not leave the subject stuck.
        TournamentsStatisticsRepository.loadTournamentById(20)
        waitUntil { (tournament.value as? Result.Success)?.data?.name == "Cup Playoff" }
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun pager(): ViewPager = activity.findViewById(R.id.pager)!!

    /** The tournaments list's row whose name is [name]. */
    private fun row(name: String): View? =
        roots().flatMap { walk(it) }
            .firstOrNull { it is TextView && it.id == R.id.name && it.text.toString() == name && it.isShown }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }

    /**
     * A place row is the parent of a shown, visible user_team view, and its name field gives the
     * player in row order.
     */
    private fun places(): List<String> =
        roots().flatMap { walk(it) }.filter { it.id == R.id.user_team && it.isShown && it.getGlobalVisibleRect(Rect()) }
            .map { (it.parent as View).findViewById<TextView>(R.id.name)!!.text.toString() }

    private fun pairRows(): List<View> =
        roots().flatMap { walk(it) }.filter { it.id == R.id.iq_container_1 && it.isShown && it.getGlobalVisibleRect(Rect()) }.map { it.parent as View }

    private fun pairNames(): List<Pair<String, String>> = pairRows().map {
        it.findViewById<TextView>(R.id.iq_name_1)!!.text.toString() to it.findViewById<TextView>(R.id.iq_name_2)!!.text.toString()
    }
}
