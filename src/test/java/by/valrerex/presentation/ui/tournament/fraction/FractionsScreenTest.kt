/*
 * Seeds the test server before launch with a team for the player, that team's fraction entry and
 * an alliance tournament at the head of the tournament list. The test then opens the fractions by
 * clicking texts and reads the list straight from the adapter's dataset rather than from the drawn
 * rows. A choice in the filter dialog then has to replace the teams with those of the chosen
 * fraction.
 */
package by.valrerex.presentation.ui.tournament.fraction

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.tournament.FractionViewState
import com.ixdezo.standin.StandInFractionTeam
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.addTeam
import com.ixdezo.standin.fractionTeams
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import com.ixdezo.ui.material.adapter.recycler.BaseRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * An alliance league's fractions, from the tournament menu: first the fraction holding the
 * player's team (its leagues' teams by place, the team's own row marked), then the one chosen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FractionsScreenTest : ScreenTestKit() {

    /**
     * Set in setUp and used to check that only the player's own row is marked.
     */
    private var teamId = 0

    @Before
    fun setUp() {
        signIn()
        // The team is created first, because its fraction entry refers to its id.
        teamId = server.addTeam("Night Owls", player)
        server.fractionTeams += StandInFractionTeam(2, 1, teamId, "Night Owls", 3)
        // Inserted at index 0 so it comes first, with the player among its players.
        server.tournaments.add(0, StandInTournament(6, "Blue League", alliance = Triple(7, 71, 2)).apply { players += player.id })
    }

    @Test
    fun theOwnTeamsFractionFirstThenTheOneChosen() {
        launch()
        waitUntil { text("Blue League") != null }
        clickable(text("Blue League")!!).performClick()
        waitUntil { text("Fractions") != null }
        clickable(text("Fractions")!!).performClick()

        // Rows fill in asynchronously, so this waits for all three before checking their order.
        waitUntil { teams().size == 3 }
        assertEquals(listOf("Blue Waves", "Deep Sea", "Night Owls"), teams())
        assertEquals(listOf(teamId), rows().filter { it is FractionViewState.Item && it.isMyTeam }.map { (it as FractionViewState.Item).teamId })
        assertEquals("Blue Alliance", filter().text.toString())
        assertTrue("GET /v2/fractions" in server.requests)
        shot("fractions")

        filter().performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks the first choice with a null view; the assertions expect it to be Red Alliance.
        choices.performItemClick(null, 0, 0)
        waitUntil { teams() == listOf("Red Rockets", "Crimson Tide") }
        assertEquals("Red Alliance", filter().text.toString())
    }

    /**
     * The text views themselves have no click listener, so this climbs to the first ancestor that
     * has one; first() throws if no ancestor does.
     */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun filter(): TextView = activity.findViewById(R.id.filter)!!

    @Suppress("UNCHECKED_CAST")
    private fun rows(): List<FractionViewState> {
        // Returns empty while the list is not on screen yet, so waitUntil can poll before the
        // fractions open.
        val list = activity.findViewById<View>(R.id.refresh_recycler)?.findViewById<RecyclerView>(R.id.recycler) ?: return emptyList()
        // as? gives null for any other adapter type, and the dataset then falls back to empty.
        return (list.adapter as? BaseRecyclerAdapter<FractionViewState>)?.dataset.orEmpty()
    }

    /**
     * Only Item rows have names; other FractionViewState kinds are skipped.
     */
    private fun teams(): List<String> = rows().filterIsInstance<FractionViewState.Item>().map { it.name }
}
