package com.example.buff_timeline

import androidx.compose.ui.semantics.SemanticsActions
import by.valrerex.presentation.ui.tournament.penalty_buff.UseBuffDialog
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.model.TeamInfo
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.test.ScreenTestKit
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The buff timeline of a match as the main screen opens it for LegacyRoute.BuffTimelineFragment:
 * the match's timeline and the buffs the player may use come from the stand-in; using a buff is
 * checked against the player's balance on the server, and one the player can't pay is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// tall enough for the buffs and the whole timeline at once
@Config(qualifiers = "w360dp-h1600dp")
class BuffTimelineScreenTest : ScreenTestKit() {

    override val unmergedSemantics = true

    @Before
    fun setUp() = signIn()

    private fun openTimeline() {
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        val home = TeamInfo(11, "Home FC", null)
        val away = TeamInfo(12, "Away FC", null)
        legacyNavigate(
            activity,
            LegacyRoute.BuffTimelineFragment(
                calendarId = 1, yourAvailableBuffsCount = 1, team1 = home, team2 = away, club1 = home, club2 = away,
                trophyCount1 = 0, trophyCount2 = 0, date = Date.from(Instant.parse("2030-01-01T18:00:00Z")),
                isLive = false, showBuffsPlaceholder = false,
            )
        )
        waitUntil { node { it.text() == "Red card cancel" } != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is BuffTimelineFragment)
    }

    /** Clicks the Activate button of the [index]th available buff. */
    private fun activate(index: Int) {
        val button = nodes().filter { it.text() == ACTIVATE }[index]
        generateSequence(button) { it.parent }.first { it.clickable() }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun timelineShowsTheMatchAndUsesAPaidBuff() {
        openTimeline()
        // the two buffs to use, then the match: the buff used before it and the score after it
        assertEquals(2, nodes().count { it.text() == ACTIVATE })
        waitUntil { node { it.text() == "1 - 0" } != null }
        assertTrue(node { it.text() == "Home FC" } != null)
        assertEquals(2, nodes().count { it.text() == "Injury" })
        shot("buff_timeline")

        activate(0)
        waitUntil { server.requests.any { it == "POST /v2/users/${player.id}/check-balance" } }
        // the answer's sign: a buff the player can pay opens the use-buff dialog
        waitUntil { activity.supportFragmentManager.findFragmentByTag(UseBuffDialog::class.simpleName) != null }
        assertNull(node { it.text() == NOT_ENOUGH_FUNDS })
    }

    @Test
    fun aBuffThePlayerCannotPayIsRefused() {
        openTimeline()
        activate(1)
        waitUntil { node { it.text() == NOT_ENOUGH_FUNDS } != null }
        shot("buff_timeline_not_enough_funds")
        click { it.text() == "OK" }
        waitUntil { node { it.text() == NOT_ENOUGH_FUNDS } == null }
    }

    private companion object {
        const val ACTIVATE = "Activate"
        const val NOT_ENOUGH_FUNDS = "Not enough funds"
    }
}
