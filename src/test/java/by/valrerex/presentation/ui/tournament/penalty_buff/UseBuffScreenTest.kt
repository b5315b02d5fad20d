package by.valrerex.presentation.ui.tournament.penalty_buff

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.ixdezo.app.MainActivity
import com.ixdezo.model.TeamInfo
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.standin.buffsStates
import com.ixdezo.standin.leftoversStates
import com.ixdezo.test.ScreenTestKit
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Using a match buff: the buff timeline's Activate, once the balance is checked, opens the use-buff
 * dialog (LegacyRoute.UseBuffDialogFragment) with the players the buff may target; one activated
 * reaches the stand-in, which spends the token, and shows in the match's timeline; a buff the
 * balance no longer holds is refused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class UseBuffScreenTest : ScreenTestKit() {

    override val unmergedSemantics = true

    @Before
    fun setUp() = signIn()

    private fun openTimeline() {
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        showTimeline()
    }

    private fun showTimeline() {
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
        waitUntil { node { it.text() == "Injury" } != null }
    }

    private fun clickView(text: String) =
        text(text)!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick() }

    private fun dialog() = activity.supportFragmentManager.findFragmentByTag(UseBuffDialog::class.simpleName)

    @Test
    fun timelineBuffIsUsedOnAPlayer() {
        openTimeline()
        // the Injury buff's Activate: the balance check passes and the dialog lists its targets
        val button = nodes().first { it.text() == ACTIVATE }
        generateSequence(button) { it.parent }.first { it.clickable() }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { text("Away Striker") != null && text("Away Keeper") != null }
        assertTrue(text("Available players list title") != null)
        shot("use_buff")

        // the first player's Activate
        clickView(ACTIVATE)
        waitUntil { server.requests.any { it == "POST /v2/tournaments/calendars/1/buffs/activate" } }
        waitUntil { dialog() == null }
        assertEquals(mapOf(1L to listOf("INJURY_BUFF_TOKEN")), buffsStates[player]!!.usedOnMatch)
        assertEquals(0L, leftoversStates[player]!!.buffs["INJURY_BUFF_TOKEN"])

        // the match's timeline, shown again, has the buff used beside the teammate's
        showTimeline()
        waitUntil { nodes().count { it.text() == player.profileName } == 1 && nodes().count { it.text() == "Injury" } == 3 }
        shot("use_buff_timeline")
    }

    @Test
    fun aBuffTheBalanceNoLongerHoldsIsRefused() {
        openTimeline()
        // the token is spent elsewhere after the timeline was shown: the server refuses its use
        leftoversStates[player]!!.buffs["INJURY_BUFF_TOKEN"] = 0L
        legacyNavigate(activity, LegacyRoute.UseBuffDialogFragment(calendarId = 1, name = "Injury"))
        waitUntil { text("Away Striker") != null }
        clickView(ACTIVATE)
        waitUntil { text("Not enough buffs") != null }
        shot("use_buff_refused")
        assertTrue(dialog() != null)
        assertTrue(buffsStates[player]?.usedOnMatch.isNullOrEmpty())
    }

    private companion object {
        const val ACTIVATE = "Activate"
    }
}
