package by.meldazo.olimpbattle

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import by.valrerex.legacy.app.R
import com.ixdezo.standin.StandInPlayoffPair
import com.ixdezo.standin.addPlayoffTournament
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A double elimination's standings, opened from its menu: the winners' bracket (the qualification
 * and its stages), the losers' and the grand final's games, and the result's four places gathered
 * from the brackets' last games.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoubleEliminationScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        server.addPlayoffTournament(
            21, "Cup Double", playoff = 4, stage = 3, round = 2, doubleElimination = true,
            players = mapOf(1L to "Ann", 2L to "Bob", 3L to "Cid", 4L to "Dan"),
            pairs = listOf(
                StandInPlayoffPair(1, 1, 2, points = 12 to 7, winner = 1),
                StandInPlayoffPair(1, 3, 4, points = 9 to 5, winner = 3),
                StandInPlayoffPair(2, 1, 3, points = 10 to 8, winner = 1),
                // the losers' final: the first round between the first stage's losers, the second against the winners' final's loser
                StandInPlayoffPair(2, 2, 4, points = 6 to 4, winner = 2, round = 1),
                StandInPlayoffPair(2, 3, 2, points = 7 to 3, winner = 3, round = 2),
                // the grand final: the losers' winner takes the first game, so the second is played
                StandInPlayoffPair(3, 1, 3, points = 5 to 6, winner = 3, round = 1),
                StandInPlayoffPair(3, 1, 3, points = 11 to 2, winner = 1, round = 2),
            ),
        )
    }

    @Test
    fun bracketsShowTheirGamesAndTheResult() {
        launch()
        waitUntil { row("Cup Double") != null }
        row("Cup Double")!!.performClick()
        waitUntil { text("Standings") != null }
        clickable(text("Standings")!!).performClick()
        // the winners' bracket opens on its qualification: the tournament's rating, the play-off's four places marked
        waitUntil { shownTexts(R.id.name).filter { it != "-" }.take(2) == listOf("Nora Striker", "Mia Winger") }
        assertTrue("GET /v1/tournaments/21/standings" in server.requests)
        shot("double_elimination_qualification")

        // the winners' first stage
        activity.runOnUiThread { innerPager()!!.setCurrentItem(1, false) }
        waitUntil { pairNames() == listOf("Ann" to "Bob", "Cid" to "Dan") }
        shot("double_elimination_winners")

        // the losers' final, its first round
        activity.runOnUiThread { outerPager().setCurrentItem(1, false) }
        waitUntil { pairNames() == listOf("Bob" to "Dan") }

        // the grand final's result: the winners' champion first, the losers' final's losers third and fourth
        activity.runOnUiThread { outerPager().setCurrentItem(2, false) }
        waitUntil { innerPager()?.adapter?.count == 3 }
        activity.runOnUiThread { innerPager()!!.setCurrentItem(2, false) }
        waitUntil { shownTexts(R.id.name) == listOf("Ann", "Cid", "Bob", "Dan") }
        shot("double_elimination_result")
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun outerPager(): ViewPager = activity.findViewById(R.id.pager)!!

    /** The standings' views, none before the standings show. */
    private fun standings(): List<View> = activity.findViewById<ViewPager>(R.id.pager)?.let { walk(it) }.orEmpty()

    /** The shown bracket's own pager, inside the standings' one. */
    private fun innerPager(): ViewPager? =
        walk(outerPager()).filterIsInstance<ViewPager>().firstOrNull { it !== outerPager() && it.isShown && it.getGlobalVisibleRect(Rect()) }

    /** The tournaments list's row whose name is [name]. */
    private fun row(name: String): View? =
        roots().flatMap { walk(it) }
            .firstOrNull { it is TextView && it.id == R.id.name && it.text.toString() == name && it.isShown }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }

    private fun shownTexts(id: Int): List<String> =
        standings().filter { it.id == id && it is TextView && it.isShown && it.getGlobalVisibleRect(Rect()) }
            .map { (it as TextView).text.toString() }

    private fun pairNames(): List<Pair<String, String>> =
        standings().filter { it.id == R.id.iq_container_1 && it.isShown && it.getGlobalVisibleRect(Rect()) }.map { it.parent as View }.map {
            it.findViewById<TextView>(R.id.iq_name_1)!!.text.toString() to it.findViewById<TextView>(R.id.iq_name_2)!!.text.toString()
        }
}
