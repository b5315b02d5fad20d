/*
 * Opens a loc tournament's standings through the real activity and reads what the screen shows.
 * setUp signs in and registers tournament 30 with four clubs and three pairs, and each test enters
 * the screen through openStandings. The screen is read by walking every window root's view tree.
 * pairRows keeps only the shown pair containers that have a visible rectangle, so the pager's
 * off-screen pages are not counted, and pairNames reduces each row to its two club names. Every
 * check waits with waitUntil before it asserts on the view tree or on the requests the server
 * recorded.
 */
package by.meldazo.olimpbattle

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import by.valrerex.legacy.app.R
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import com.ixdezo.standin.StandInPlayoffPair
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.tournaments
import com.ixdezo.standin.addLocTournament
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A loc (league of clubs) tournament's standings, opened from its menu: its play-off tab, a page
 * for each stage, the current one first, with the fan clubs' pairs and points; the selector names
 * the stage shown and turns to another; a pair opens its details, whose match opens its predictions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocStandingsScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        // The first argument of a pair is its stage. Two stage-1 pairs have winners (Reds and
        // Golds), and they meet in stage 2, the current one, at 1 to 1 with one match scored 1:1
        // and no winner. With playoff = 4 the stages are the four-club stage and the final.
        server.addLocTournament(
            30, "Big Five Cup", playoff = 4, stage = 2,
            clubs = mapOf(11L to "Reds", 12L to "Blues", 13L to "Greens", 14L to "Golds"),
            pairs = listOf(
                StandInPlayoffPair(1, 11, 12, points = 3 to 1, winner = 11),
                StandInPlayoffPair(1, 13, 14, points = 0 to 2, winner = 14),
                StandInPlayoffPair(2, 11, 14, points = 1 to 1, matches = listOf(1L to "1:1")),
            ),
        )
    }

    @Test
    fun playoffTabShowsEachStageWithItsPairs() {
        openStandings()
        // the current stage, the final, not played yet
        waitUntil { pairNames() == listOf("Reds" to "Golds") }
        assertTrue("GET /v1/tournaments/30/phase/playoff" in server.requests)
        // The final is named because setUp made stage 2 current.
        assertEquals("Tournament stage final", selector().text.toString())
        shot("loc_playoff_final")

        // the semi-finals, chosen with the selector
        selector().performClick()
        // Lets the selector's dialog show before ShadowDialog is asked for the latest one, which
        // could otherwise be null or an older dialog.
        idle()
        val stages = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The earlier stage is listed first, so index 0 is the four-club stage.
        assertEquals(listOf("Tournament stage playoff 4", "Tournament stage final"), List(stages.adapter.count) { stages.adapter.getItem(it).toString() })
        // Picks position 0 as a tap on its row would; the row view is not needed, so it is null.
        stages.performItemClick(null, 0, 0)
        waitUntil { pairNames() == listOf("Reds" to "Blues", "Greens" to "Golds") }
        // The pager follows the choice: the earlier stage is page 0, while the final shown first
        // is the later page.
        assertEquals(0, pager().currentItem)
        // The last row is Greens against Golds, and Golds' 2 points against Greens' 0 sit in its
        // second points field.
        assertEquals("2", pairRows().last().findViewById<TextView>(R.id.iq_points_2)!!.text.toString())
        shot("loc_playoff_semi_finals")
    }

    @Test
    fun aPairOpensItsDetailsAndAMatchItsPredictions() {
        // the fan tournament whose calendar holds the pair's match
        server.tournaments.add(StandInTournament(5, "Fan League", mode = 8))
        openStandings()
        waitUntil { pairNames() == listOf("Reds" to "Golds") }
        // single throws unless the final shows exactly one pair, so the tap lands on Reds against
        // Golds.
        pairRows().single().performClick()
        waitUntil { matchRows().isNotEmpty() }
        // The path carries stage 2, setUp's current stage, along with phase 3 and group 3.
        assertTrue("GET /v1/tournaments/30/phase/3/stage/2/group/3/details" in server.requests)
        // A match row's rootView is the whole details window, so the header fields are found from
        // there rather than inside the row.
        val details = matchRows().single().rootView
        assertEquals(
            listOf("Big Five Cup", "Tournament stage final", "Reds", "Golds", "1:1"),
            listOf(R.id.title, R.id.sub_title, R.id.name_club_1, R.id.name_club_2, R.id.score).map { details.findViewById<TextView>(it)!!.text.toString() },
        )
        // One row only, scored 1:1, as the single match given to the stage-2 pair.
        assertEquals(listOf("1:1"), matchRows().map { it.findViewById<TextView>(R.id.score)!!.text.toString() })
        shot("loc_pair_details")

        matchRows().single().performClick()
        // The wait checks the fragment type in fragment_container, since the predictions screen is
        // what the tap must open.
        waitUntil { activity.supportFragmentManager.findFragmentById(com.ixdezo.app.R.id.fragment_container) is FanClubPredictionsStatFragment }
        // Calendar 1 is the same number as the id given to the pair's match in setUp.
        assertTrue("GET /v1/tournaments/fanclubs/calendar/1" in server.requests)
    }

    private fun openStandings() {
        // Taps through the tournaments list row to the tournament menu and then the Standings
        // entry.
        launch()
        waitUntil { row("Big Five Cup") != null }
        row("Big Five Cup")!!.performClick()
        waitUntil { text("Standings") != null }
        // The tap goes to the nearest ancestor with a click listener, because the label itself may
        // have none.
        clickable(text("Standings")!!).performClick()
    }

    /** The pair details' match rows. */
    private fun matchRows(): List<View> =
        roots().flatMap { walk(it) }.filter { it.id == R.id.img_1 && it.isShown }.map { it.parent as View }

    /**
     * Climbs from the view through its parents and returns the first that has a click listener;
     * first throws if none has one.
     */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    /**
     * The !! turns a missing selector into a failure at the call rather than later.
     */
    private fun selector(): TextView = activity.findViewById(R.id.round_selector)!!

    private fun pager(): ViewPager = activity.findViewById(R.id.pager)!!

    /** The tournaments list's row whose name is [name]. */
    private fun row(name: String): View? =
        roots().flatMap { walk(it) }
            .firstOrNull { it is TextView && it.id == R.id.name && it.text.toString() == name && it.isShown }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }

    /**
     * A pair row is the parent of a shown iq_container_1. getGlobalVisibleRect is false for a
     * container that is off screen, which leaves out the neighbouring pages the pager keeps laid
     * out.
     */
    private fun pairRows(): List<View> =
        roots().flatMap { walk(it) }.filter { it.id == R.id.iq_container_1 && it.isShown && it.getGlobalVisibleRect(Rect()) }.map { it.parent as View }

    /**
     * Names come in the order pairRows returns the rows, which the expected lists rely on.
     */
    private fun pairNames(): List<Pair<String, String>> = pairRows().map {
        it.findViewById<TextView>(R.id.iq_name_1)!!.text.toString() to it.findViewById<TextView>(R.id.iq_name_2)!!.text.toString()
    }
}
