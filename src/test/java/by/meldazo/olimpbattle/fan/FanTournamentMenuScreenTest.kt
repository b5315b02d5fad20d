package by.meldazo.olimpbattle.fan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FootballPlayersStatisticItem
import by.valrerex.legacy.app.R
import by.valrerex.presentation.common.views.TopExpandableListView
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A fan-club tournament's menu screens: its top players (its fan clubs' players by goals, then by
 * the column tapped, with the player's own row kept in sight), its history (the series'
 * tournaments, then those of the season chosen) and its hall of fame (each record with its
 * holders, who comes close and what beating it pays; a record nobody holds left out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class FanTournamentMenuScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        server.tournaments.add(0, StandInTournament(5, "Fan League", mode = 8).apply { players += player.id })
    }

    private fun openMenu(row: String) {
        launch()
        waitUntil { text("Fan League") != null }
        clickable(text("Fan League")!!).performClick()
        waitUntil { text(row) != null }
        clickable(text(row)!!).performClick()
    }

    @Test
    fun topPlayersGoByTheColumnTapped() {
        openMenu("Top players")

        waitUntil { players().size == 4 }
        assertEquals(listOf("Ivy Forward", PLAYER_NAME, "Jon Midfield", "Kim Back"), players())
        assertTrue("GET /v2/tournaments/5/fanclubs/rating" in server.requests)
        shot("fan_top_players")

        activity.findViewById<View>(R.id.ffcp_assists_filter)!!.performClick()
        waitUntil { players().firstOrNull() == "Jon Midfield" }
        assertEquals(listOf("Jon Midfield", PLAYER_NAME, "Ivy Forward", "Kim Back"), players())
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    private fun players(): List<String> {
        val adapter = activity.findViewById<RecyclerView>(R.id.ffcp_recycler)?.adapter as? BasePaginationAdapter ?: return emptyList()
        return (0 until adapter.itemCount).mapNotNull { (adapter.getItemByPosition(it) as? FootballPlayersStatisticItem)?.userBean?.user?.profileName }
    }

    @Test
    fun historyShowsTheSeriesOfTheSeasonChosen() {
        openMenu("History")
        waitUntil { text("Fan League · Season 2") != null && text("Fan Cup · Season 1") != null }
        assertTrue("GET /v1/tournaments/5/series/history" in server.requests)
        shot("fan_history")

        val filter = activity.findViewById<TopExpandableListView>(R.id.filter)!!
        filter.getChildAt(0).performClick()
        waitUntil { text("Season 1") != null }
        clickable(text("Season 1")!!).performClick()
        waitUntil { text("Fan League · Season 2") == null && text("Fan League · Season 1") != null }
        assertTrue(text("Fan Cup · Season 1") != null)
    }

    @Test
    fun hallOfFameShowsEachRecordWithItsHolders() {
        openMenu("Hall of fame")
        waitUntil { text("Winning streak") != null && text("Home winning streak") != null }
        assertTrue("GET /v1/tournaments/5/fanclubs/milestones" in server.requests)
        assertTrue(text("Red Lions") != null && text("9") != null && text("Common coins 500") != null)
        assertTrue(text("2 fan clubs are close to the record: Green Park, Blue Hawks") != null)
        // the home streak's two holders are level: no one else comes close, nothing to win
        assertTrue(text("North Stars") != null && textViews().count { it == "6" } == 2)
        assertTrue(text("Away winning streak") == null)
        shot("fan_hall_of_fame")
    }
}
