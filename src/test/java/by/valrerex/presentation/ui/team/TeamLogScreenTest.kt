package by.valrerex.presentation.ui.team

import com.ixdezo.standin.addTeam
import com.ixdezo.standin.addTeamLogEntry
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * A team's history as a member reaches it: the profile's team opens the team's page, whose Team
 * history opens the log (LegacyRoute.TeamHistoryDialog) from the stand-in's changelog, each day
 * headed by its date; a filter asks the server for its types only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamLogScreenTest : ScreenTestKit() {

    @Before
    fun setUp() {
        val teamId = server.addTeam("Night Owls", player)
        server.addTeamLogEntry(teamId, "team_user_join", "Early Bird", "2024-03-05T09:00:00Z")
        server.addTeamLogEntry(teamId, "team_user_role_change", "Early Bird", "2024-03-05T12:00:00Z", """{"new_role": "VICE_CAPTAIN"}""")
        signIn()
    }

    @Test
    fun teamHistoryListsTheLogAndFiltersItByType() {
        launch()
        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == "Night Owls" } != null }
        click { it.text() == "Night Owls" }
        click { it.text() == "Team history" }
        waitUntil { text("Early Bird is a new vice-captain") != null }
        assertTrue(text("Early Bird joined the team") != null && text("The team Night Owls was created") != null)
        // one heading for the two entries of 5 March, one for the creation's day
        assertTrue(text("5 March 2024") != null && text("2 January 2024") != null)
        shot("team_history")

        text("Members")!!.let { (it.parent as android.view.View).performClick() }
        waitUntil { text("Early Bird is a new vice-captain") == null }
        assertTrue(text("Early Bird joined the team") != null)
        assertNull(text("The team Night Owls was created"))
    }
}
