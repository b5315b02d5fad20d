/*
 * Checks a fan tournament's standings table in both rankings. setUp registers tournament 10 with
 * three fan clubs, each with current and earlier results, and marks Eagles as the player's own.
 * The test opens the standings from the tournaments list and checks the current order and the
 * column headers. It then switches to overall and checks the new order and the Eagles' last cell.
 * tableRows reads each shown recycler's attached children, so only the rows laid out are seen.
 */
package by.meldazo.olimpbattle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.R
import com.ixdezo.standin.StandInFanClub
import com.ixdezo.standin.addFanTournament
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The tournament menu's screens: a fan tournament's standings, opened from its menu, by the
 * current stage's ranking and the overall one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StandingsScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        // Each list is wins, draws and losses, at 3 points a win and 1 a draw. Current: Lions
        // 3·3+1 = 10, Eagles 2·3+2 = 8, Sharks 1. Overall adds before: Lions 10+3 = 13, Eagles
        // 8+18 = 26, Sharks 1+8 = 9.
        server.addFanTournament(
            10, "Fan League",
            listOf(
                StandInFanClub(101, "Lions FC", current = listOf(3, 1, 0), before = listOf(1, 0, 5)),
                StandInFanClub(102, "Eagles", current = listOf(2, 2, 0), before = listOf(6, 0, 0), isMine = true),
                StandInFanClub(103, "Sharks", current = listOf(0, 1, 3), before = listOf(2, 2, 2)),
            ),
        )
    }

    @Test
    fun standingsShowTheFanClubsByCurrentAndOverallRanking() {
        launch()
        waitUntil { row("Fan League") != null }
        row("Fan League")!!.performClick()
        waitUntil { text("Standings") != null }
        clickable(text("Standings")!!).performClick()
        // this stage: Lions 10 points, Eagles 8, Sharks 1
        waitUntil { tableNames() == listOf("Lions FC", "Eagles", "Sharks") }
        // The current ranking is loaded from the current table's legend endpoint.
        assertTrue("GET /v1/tournaments/10/fanclubs/table/current/legend" in server.requests)
        assertTrue(listOf("MP", "W", "D", "L", "PTS").all { text(it) != null })
        shot("standings")

        // overall: Eagles 26 points, Lions 13, Sharks 9
        activity.findViewById<View>(R.id.ffl_switch_overall)!!.performClick()
        // The overall ranking reorders the rows by total points.
        waitUntil { tableNames() == listOf("Eagles", "Lions FC", "Sharks") }
        // The last cell is under PTS, the last header.
        assertEquals("26", rowCells("Eagles").last())
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    /** The tournaments list's row whose name is [name]. */
    private fun row(name: String): View? =
        roots().flatMap { walk(it) }
            .firstOrNull { it is TextView && it.id == R.id.name && it.text.toString() == name && it.isShown }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }

    /**
     * Reads the recycler's attached children rather than its adapter, so the names are those
     * actually laid out.
     */
    private fun tableRows(): List<View> =
        roots().flatMap { walk(it) }.filter { it.id == by.valrerex.legacy.presentation.R.id.recycler_view && it.isShown }
            .flatMap { (it as RecyclerView).let { list -> (0 until list.childCount).map(list::getChildAt) } }

    private fun tableNames(): List<String> =
        tableRows().map { it.findViewById<TextView>(by.valrerex.legacy.presentation.R.id.tv_name)!!.text.toString() }

    /**
     * first throws if no laid-out row has that name, and each child of columns_container must be a
     * TextView.
     */
    private fun rowCells(name: String): List<String> {
        val row = tableRows().first { it.findViewById<TextView>(by.valrerex.legacy.presentation.R.id.tv_name)!!.text.toString() == name }
        val cells = row.findViewById<android.view.ViewGroup>(by.valrerex.legacy.presentation.R.id.columns_container)!!
        return (0 until cells.childCount).map { (cells.getChildAt(it) as TextView).text.toString() }
    }
}
