package by.meldazo.olimpbattle.fragments.teams

import android.view.View
import android.widget.TextView
import by.valrerex.legacy.app.R
import com.ixdezo.standin.addTeam
import com.ixdezo.standin.invite
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The teams list from the menu's Teams (`LegacyRoute.Teams`): the stand-in's teams with the action
 * the player may take (a team's invitation to accept); asking to join a team reaches the server,
 * which keeps the request until the player cancels it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class TeamsScreenTest : ScreenTestKit() {

    /** The action button of the row showing team [name]. */
    private fun action(name: String): TextView =
        generateSequence(text(name) as View) { it.parent as? View }
            .first { it.findViewById<View>(R.id.btn_action) != null }
            .findViewById(R.id.btn_action)!!

    @Test
    fun menuTeamsListsTheTeamsAndAskingToJoinLeavesARequestThePlayerMayCancel() {
        val lions = server.addTeam("Red Lions", server.addAccount("lion@example.com", "secret-2", "Lion"))
        server.invite(server.addTeam("Blue Sharks", server.addAccount("shark@example.com", "secret-3", "Shark")), player)
        signIn()
        launch()
        click { it.text() == "Menu" }
        click { it.text() == "Teams" && it.clickable() }
        waitUntil { text("Red Lions") != null && text("Blue Sharks") != null }
        assertTrue(text("All teams") != null)
        assertEquals("Join", action("Red Lions").text.toString())
        assertEquals("Accept", action("Blue Sharks").text.toString())
        shot("teams")

        action("Red Lions").performClick()
        waitUntil { "POST /v2/teams/$lions/request" in server.requests }
        waitUntil { action("Red Lions").text.toString() == "Cancel" }
        shot("teams_requested")

        action("Red Lions").performClick()
        waitUntil { "POST /v2/teams/$lions/delete-request" in server.requests }
        waitUntil { action("Red Lions").text.toString() == "Join" }
    }
}
