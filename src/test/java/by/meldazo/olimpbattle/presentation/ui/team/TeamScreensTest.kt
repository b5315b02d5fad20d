package by.meldazo.olimpbattle.presentation.ui.team

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.presentation.ui.team.players.items.TeamLeaderboardItem
import by.meldazo.olimpbattle.presentation.ui.team.players.TeamEditPlayersFragment
import com.google.android.material.tabs.TabLayout
import com.ixdezo.standin.addTeam
import com.ixdezo.standin.olimpTeamRole
import com.ixdezo.team.ui.TeamFragment
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens the team's page opens, as its captain reaches them against the stand-in: the
 * players' leaderboard, the best players and the awards; the team menu's member management, where
 * vice-captains are ticked (no more than the team's maximum) and saved, and the captaincy handed on:
 * the team's page then names the new captain, and the player, a member now, has no captain's menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamScreensTest : ScreenTestKit() {

    @Before
    fun setUp() {
        server.addTeam("Night Owls", player)
        signIn()
        launch()
        click { it.text() == "Profile" && it.clickable() }
        click { it.text() == "Night Owls" }
        waitUntil { activity.supportFragmentManager.fragments.any { it is TeamFragment } && node { it.text() == "Best players" } != null }
    }

    private fun views() = roots().flatMap { walk(it) }.filter { it.isShown }

    private fun textOf(id: Int) = views().filterIsInstance<TextView>().firstOrNull { it.id == id }?.text?.toString()

    /** The shown rows' names, top to bottom. */
    private fun names(id: Int) = views().filterIsInstance<TextView>().filter { it.id == id }.map { it.text.toString() }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { node { it.text() == "Best players" } != null }
    }

    @Test
    fun teamPageOpensPlayersBestPlayersAndAwards() {
        click { it.text()?.startsWith("Players") == true }
        waitUntil { text("Dana Forward") != null }
        shot("olimp-team-players")
        // this week's points: 45, the captain's 30, 12, 8; the captain's own row is drawn over the list too
        assertEquals(listOf("Dana Forward", PLAYER_NAME, "Eli Back", "Fay Keeper"), names(by.valrerex.legacy.app.R.id.name))
        back()

        click { it.text() == "Best players" }
        waitUntil { text("Dana Forward") != null }
        shot("olimp-team-best-players")
        // by goals, each with their goals
        assertEquals(listOf("Dana Forward", PLAYER_NAME, "Eli Back", "Fay Keeper"), names(by.valrerex.legacy.app.R.id.user_name))
        assertEquals(listOf("7", "4", "1", "0"), names(by.valrerex.legacy.app.R.id.detail))
        back()

        click { it.text() == "Career title" }
        waitUntil { textOf(by.valrerex.legacy.app.R.id.first_places_count) == "2" }
        shot("olimp-team-awards")
        assertEquals("4", textOf(by.valrerex.legacy.app.R.id.third_places_count))
        assertEquals("5", textOf(by.valrerex.legacy.app.R.id.streak_count_football))
        assertEquals("2", textOf(by.valrerex.legacy.app.R.id.current_streak_count_football))
    }

    private fun checkBoxOf(name: String): CheckBox =
        views().filterIsInstance<CheckBox>().first { box -> (box.parent as View).let { walk(it) }.any { it is TextView && it.text.toString() == name } }

    @Test
    fun captainManagesViceCaptainsAndHandsOnTheCaptaincy() {
        // the menu icon comes with the team, as the captain badge does (the rows below show before it)
        waitUntil { node { it.text() == "Team role captain" } != null }
        // the menu: the page's only clickable icon without a text at its top right
        nodes().flatMap { all(it) }.filter { it.clickable() && it.text() == null && all(it).none { c -> c.text() != null } }
            .minBy { it.boundsInRoot.top - it.boundsInRoot.right }
            .let { n -> n.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke() }
        idle()
        click { it.text() == "Manage team members" }
        waitUntil { activity.supportFragmentManager.fragments.any { it is TeamEditPlayersFragment } && text("Eli Back") != null }
        // Dana is the one vice-captain; two may be
        assertEquals(listOf(true, false, false), listOf("Dana Forward", "Eli Back", "Fay Keeper").map { checkBoxOf(it).isChecked })
        checkBoxOf("Eli Back").performClick()
        idle()
        // a third tick is beyond the maximum and is taken back
        checkBoxOf("Fay Keeper").performClick()
        idle()
        assertFalse(checkBoxOf("Fay Keeper").isChecked)
        shot("olimp-team-vice-captains")
        text("Choose")!!.performClick()
        waitUntil { player.olimpTeamRole("Eli Back") == "VICE_CAPTAIN" }
        assertEquals("VICE_CAPTAIN", player.olimpTeamRole("Dana Forward"))
        assertEquals(null, player.olimpTeamRole("Fay Keeper"))

        views().filterIsInstance<TabLayout>().first().getTabAt(1)!!.select()
        waitUntil { captainRow("Fay Keeper") != null }
        captainRow("Fay Keeper")!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        waitUntil { player.olimpTeamRole("Fay Keeper") == "CAPTAIN" }
        assertEquals(null, player.olimpTeamRole(PLAYER_NAME))

        // the team's page, opened again from the profile
        while (activity.supportFragmentManager.fragments.any { it is TeamFragment || it is TeamEditPlayersFragment }) {
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        click { it.text() == "Profile" && it.clickable() }
        click { it.text() == "Night Owls" }
        waitUntil { node { it.text() == "Fay Keeper" } != null && node { it.text() == "Team role team member" } != null }
        shot("olimp-team-new-captain")
        assertEquals(null, node { it.text() == "Team role captain" })
    }

    /** The captain tab's row of the player named [name]. */
    private fun captainRow(name: String): View? = views().filterIsInstance<RecyclerView>().firstNotNullOfOrNull { list ->
        val items = (list.adapter as? BaseRecyclerAdapter)?.dataset.orEmpty()
        val position = items.indexOfFirst { it is TeamLeaderboardItem && it.user.profileName == name }
        if (position < 0) null else list.findViewHolderForAdapterPosition(position)?.itemView
    }
}
