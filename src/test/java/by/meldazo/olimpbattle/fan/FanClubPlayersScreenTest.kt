package by.meldazo.olimpbattle.fan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FootballPlayersStatisticItem
import by.valrerex.legacy.app.R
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
 * A fan-club tournament's top players, opened from the tournament screen's menu: its fan clubs'
 * players by goals, then by the column tapped, with the player's own row kept in sight.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class FanClubPlayersScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        server.tournaments.add(0, StandInTournament(5, "Fan League", mode = 8).apply { players += player.id })
    }

    @Test
    fun topPlayersGoByTheColumnTapped() {
        launch()
        waitUntil { text("Fan League") != null }
        clickable(text("Fan League")!!).performClick()
        waitUntil { text("Top players") != null }
        clickable(text("Top players")!!).performClick()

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
}
