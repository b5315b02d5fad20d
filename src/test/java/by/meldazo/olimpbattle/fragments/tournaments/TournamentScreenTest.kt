package by.meldazo.olimpbattle.fragments.tournaments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.app.R
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A tournament's screen, opened from the Tournaments tab's list as a user opens it: the tapped
 * tournament's head and menu; and the route by id that the search and the profile send.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TournamentScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    @Test
    fun tappedTournamentOpensItsScreen() {
        launch()
        waitUntil { card("Weekend Derby") != null }
        card("Weekend Derby")!!.performClick()
        waitUntil { head()?.text?.toString() == "Weekend Derby" }
        // a free single tournament: its type and mode, its menu without the standings
        assertTrue(text("Matches") != null && text("Leaderboard") != null && text("Rules") != null)
        assertNull(text("Standings"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ft_jackpot_container)!!.visibility)
        shot("tournament")
    }

    @Test
    fun routeByIdLoadsTheTournament() {
        launch()
        // the search and the profile send only the tournament's id
        legacyNavigate(activity, LegacyRoute.TournamentFragment(1))
        waitUntil { head()?.text?.toString() == "Champions Cup" }
        assertTrue("GET /v1/tournaments/1" in server.requests)
    }

    private fun head(): TextView? =
        roots().flatMap { walk(it) }.filterIsInstance<TextView>().firstOrNull { it.id == R.id.vt_name && it.isShown }

    /** The list row whose name is [name]. */
    private fun card(name: String): View? =
        roots().flatMap { walk(it) }
            .firstOrNull { it is TextView && it.id == R.id.name && it.text.toString() == name && it.isShown }
            ?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.parent is RecyclerView } }
}
