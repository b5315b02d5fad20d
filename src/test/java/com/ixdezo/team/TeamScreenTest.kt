package com.ixdezo.team

import com.ixdezo.standin.addTeam
import com.ixdezo.standin.teamName
import com.ixdezo.team.ui.TeamFragment
import com.ixdezo.team.ui.settings.TeamSettingsDialog
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The user's team as a signed-in captain reaches it against the stand-in: the profile's team opens
 * the team's page; its menu's Team settings saves a new name, and a name the server refuses (another
 * team's) shows the server's error and changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamScreenTest : ScreenTestKit() {

    private var teamId = 0

    @Before
    fun setUp() {
        teamId = server.addTeam("Night Owls", player)
        server.addTeam("Rivals", server.addAccount("rival@example.com", "secret-2", "Rival Captain"))
        signIn()
    }

    private fun openTeamSettings() {
        launch()
        click { it.text() == "Profile" && it.clickable() }
        waitUntil { node { it.text() == "Night Owls" } != null }
        click { it.text() == "Night Owls" }
        waitUntil { node { it.text() == "Stand-in Player" } != null && activity.supportFragmentManager.fragments.any { it is TeamFragment } }
        shot("team-page")
        // the menu: the page's only clickable icon without a text at its top right
        nodes().flatMap { all(it) }.filter { it.clickable() && it.text() == null && all(it).none { c -> c.text() != null } }
            .minBy { it.boundsInRoot.top - it.boundsInRoot.right }
            .let { n -> n.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke() }
        idle()
        click { it.text() == "Team settings" }
        waitUntil { node { it.text() == "Who sees the predictions" } != null }
    }

    private fun settingsOpen() =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is TeamSettingsDialog }

    @Test
    fun profileTeamOpensTeamPageAndSettingsSaveName() {
        openTeamSettings()
        setText(0, "Early Birds")
        shot("team-settings")
        click { it.text() == "Save" }
        waitUntil { server.teamName(teamId) == "Early Birds" }
        // the page may show the saved name before the settings close on the answer
        waitUntil { node { it.text() == "Early Birds" } != null && !settingsOpen() }
    }

    @Test
    fun refusedTeamNameShowsServerError() {
        openTeamSettings()
        setText(0, "Rivals")
        click { it.text() == "Save" }
        waitUntil { node { it.text() == "A team with this name already exists" } != null }
        shot("team-settings-refused")
        assertEquals("Night Owls", server.teamName(teamId))
        // the settings stay open with the refused edit
        assertTrue(settingsOpen())
    }
}
