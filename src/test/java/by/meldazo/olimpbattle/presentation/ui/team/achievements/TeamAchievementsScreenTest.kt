/*
 * Drives the app from sign-in to a team's career screen and checks its awards: the full tournament
 * list, the list filtered to third places, and a tap on a row opening a tournament screen. Lookups
 * see only shown views from every window root, so pages hidden behind others don't match. Order
 * matters: the team goes onto the server before sign-in and launch, and each wait holds back the
 * next click until its target exists.
 */
package by.meldazo.olimpbattle.presentation.ui.team.achievements

import android.view.View
import android.widget.TextView
import by.meldazo.olimpbattle.fragments.tournaments.TournamentFragment
import by.valrerex.legacy.app.R
import com.ixdezo.standin.addTeam
import com.ixdezo.team.ui.TeamFragment
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The team's awards open its tournaments with the place it took in each, from the stand-in: all of
 * them, then those of one place; a tournament tapped opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamAchievementsScreenTest : ScreenTestKit() {

    /**
     * isShown is false when the view or any ancestor is hidden, so ids on a hidden page are
     * skipped.
     */
    private fun views() = roots().flatMap { walk(it) }.filter { it.isShown }

    private fun view(id: Int): View? = views().firstOrNull { it.id == id }

    /** The shown tournaments' names, top to bottom. */
    private fun names() = views().filterIsInstance<TextView>().filter { it.id == R.id.name }.map { it.text.toString() }

    @Test
    fun awardsOpenTheTeamsTournamentsByPlace() {
        server.addTeam("Night Owls", player)
        signIn()
        launch()
        click { it.text() == "Profile" && it.clickable() }
        click { it.text() == "Night Owls" }
        waitUntil { activity.supportFragmentManager.fragments.any { it is TeamFragment } && node { it.text() == "Career title" } != null }
        click { it.text() == "Career title" }
        // The first-places count reading "2" marks the awards as loaded before the list is opened.
        waitUntil { (view(R.id.first_places_count) as? TextView)?.text?.toString() == "2" }

        view(R.id.all_tournaments)!!.performClick()
        waitUntil { names().size == 3 }
        idle()
        shot("olimp-team-awards-tournaments")
        assertEquals(listOf("Spring League", "Champions Cup", "Hockey Night"), names())

        // third places only
        view(R.id.vf_achievements_third)!!.performClick()
        waitUntil { names() == listOf("Champions Cup") }
        assertEquals(true, view(R.id.vf_achievements_third)!!.isSelected)

        // Taps the first shown clickable view whose subtree holds the name's text, so the tap
        // reaches a view that handles clicks.
        text("Champions Cup")!!.let { name -> views().first { it.isClickable && walk(it).contains(name) } }.performClick()
        // isResumed waits for the screen to settle, not just for the fragment to be added.
        waitUntil { activity.supportFragmentManager.fragments.any { it is TournamentFragment && it.isResumed } }
        idle()
    }
}
