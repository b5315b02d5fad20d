package by.meldazo.olimpbattle

import android.app.AlertDialog as PlatformAlertDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.ui.items.rating.RatingItem
import by.valrerex.legacy.app.R
import com.google.android.material.tabs.TabLayout
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The tournament menu's matches, leaderboard and statistics, opened from the tournament screen:
 * the matches with their actions (an unjoined tournament's match asks to join before it is
 * predicted), the players' rating by the chosen column with the player's own row, and the
 * players' statistics with their percent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TournamentTabsScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    @Test
    fun matchesAskToJoinBeforeAMatchIsPredicted() {
        openMenu("Weekend Derby", "Matches")
        waitUntil { text("Real Stand-in") != null && text("Dynamo Fixture") != null }
        // the active matches only: the played one waits in the completed list
        assertTrue(text("United Fake") == null)
        assertTrue("GET /v1/tournaments/2/events/active" in server.requests)
        shot("tournament_matches")

        predictButton("Real Stand-in").performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse("POST /v1/tournaments/2/join" in server.requests)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(PlatformAlertDialog.BUTTON_POSITIVE).performClick()
        // joined, the match's predictions open
        waitUntil { "POST /v1/tournaments/2/join" in server.requests && "GET /v1/tournaments/2/events/201/coefficients" in server.requests }
        waitUntil { text("Will both teams score?") != null }
    }

    @Test
    fun leaderboardSortsByTheChosenColumnWithTheOwnRow() {
        openMenu("Weekend Derby", "Leaderboard")
        waitUntil { ratingNames().size == 5 }
        assertEquals(listOf("Nora Striker", "Mia Winger", PLAYER_NAME, "Leo Keeper", "Sam Defender"), ratingNames())
        val me = activity.findViewById<View>(com.ixdezo.bofp.R.id.me)!!
        assertTrue(me.isShown)
        assertEquals("3", me.findViewById<TextView>(R.id.number)!!.text.toString())
        shot("tournament_leaderboard")

        val tabs = activity.findViewById<TabLayout>(com.ixdezo.bofp.R.id.filter_tabs)!!
        tabs.getTabAt(1)!!.select()
        waitUntil { ratingNames().firstOrNull() == "Leo Keeper" }
        assertEquals(listOf("Leo Keeper", "Nora Striker", PLAYER_NAME, "Mia Winger", "Sam Defender"), ratingNames())
    }

    @Test
    fun statisticsPageThePlayersWithTheirPercent() {
        openMenu("Weekend Derby", "Statistics")
        waitUntil { ratingNames().size == 5 }
        assertEquals(listOf("Nora Striker", "Mia Winger", PLAYER_NAME, "Leo Keeper", "Sam Defender"), ratingNames())
        assertTrue("GET /v1/tournaments/2/rating/players/" in server.requests)
        // not a play-off: no stage to choose
        assertFalse(activity.findViewById<View>(R.id.battleFilterView)!!.isShown)
        waitUntil { textViews().any { it.endsWith(" 70") } }
        shot("tournament_statistics")
    }

    private fun openMenu(tournament: String, row: String) {
        launch()
        waitUntil { text(tournament) != null }
        clickable(text(tournament)!!).performClick()
        waitUntil { text(row) != null }
        clickable(text(row)!!).performClick()
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun predictButton(club: String): View {
        val row = generateSequence(text(club) as View) { it.parent as? View }.first { it.parent is RecyclerView }
        return row.findViewById<View>(R.id.predict)!!
    }

    /** The leaderboard's players in the list's order (all of them, also those scrolled out of sight). */
    private fun ratingNames(): List<String> =
        roots().flatMap { walk(it) }.filterIsInstance<RecyclerView>().filter { it.id == R.id.recycler && it.isShown }
            .flatMap { (it.adapter as? BasePaginationAdapter)?.currentList.orEmpty() }
            .mapNotNull { (it as? RatingItem)?.userBean?.profileName }
}
