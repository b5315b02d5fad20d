package by.valrerex.presentation.ui.profile.buff

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.ixdezo.app.MainActivity
import com.ixdezo.model.TeamInfo
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.standin.buffsStates
import com.ixdezo.test.ScreenTestKit
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The user's buffs: the profile's Buffs card opens the buffs collection (LegacyRoute.BuffsCollection)
 * with the stand-in's buffs; a buff opens its description (the currency's rules), where buffs are
 * shattered into buff dust on the server. A match's buff timeline opens the same description for
 * information only (LegacyRoute.BuffDescription). The profile's personal buff opens the personal
 * buffs (LegacyRoute.ChoosePersonalBuff), where one is activated.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class BuffsScreenTest : ScreenTestKit() {

    override val unmergedSemantics = true

    @Before
    fun setUp() = signIn()

    private fun shown(id: Int): Boolean = roots().flatMap { walk(it) }.firstOrNull { it.id == id }?.isShown == true

    @Test
    fun buffsCollectionShattersABuff() {
        launch()
        click { it.text() == "Profile" }
        // the list's first read of the buffs' DataStore ends before the refresh writes it (a first read overlapping a
        // write keeps the list on what it read, in DataStore 1.1.1): the stand-in answers once the list has come
        synchronized(server) {
            click { it.text() == "Buffs" }
            waitUntil { text("Transactions") != null }
        }
        waitUntil { text("Injury") != null && text("Red card cancel") != null }
        shot("buffs_collection")

        // the row opens the buff's rules: one of the player's one Injury shatters into buff dust
        text("Injury")!!.let { row -> generateSequence(row as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick() }
        waitUntil { text("What Injury buff token does") != null }
        assertEquals(true, shown(by.valrerex.legacy.presentation.R.id.ll_shutter_bufs_container))
        assertEquals("You get 5", text("You get 5")?.text?.toString())
        shot("buff_description")

        text("Shatter")!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick() }
        waitUntil { server.requests.any { it == "POST /v2/finances/shuttered-buffs" } }
        waitUntil { text("What Injury buff token does") == null }
        assertEquals(5L, buffsStates[player]!!.buffDust)
        // the list is loaded again (its DataStore written after the request, then the balance): no Injury left
        waitUntil { server.requests.count { it == "GET /v2/profile/buffs" } >= 2 }
        waitUntil { textViews().count { it == "0 Buffs available" } == 2 && roots().flatMap { walk(it) }.none { it.id == by.valrerex.legacy.presentation.R.id.progress && it.isShown } }
        idle()
    }

    @Test
    fun profileActivatesAPersonalBuff() {
        launch()
        click { it.text() == "Profile" }
        // the header's personal buff: the list of the player's personal buffs, one activated
        click { it.text() == "Profile activate personal buff" }
        waitUntil { text("Bonus coins earned l1 buff") != null }
        shot("choose_personal_buff")
        text("Activate")!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick() }
        waitUntil { server.requests.any { it == "POST /v2/profile/buffs/BONUS_COINS_EARNED_L1_BUFF/activate" } }
        waitUntil { text("Bonus coins earned l1 buff") == null }
        assertEquals(listOf("BONUS_COINS_EARNED_L1_BUFF"), buffsStates[player]!!.activated)
        // the profile comes again with the booster active: no more to activate
        waitUntil { node { it.text() == "Profile activate personal buff" } == null }
    }

    @Test
    fun timelineBuffOpensItsDescriptionForInformationOnly() {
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
        waitUntil { node { it.text() == "1 - 0" } != null }
        // the buff used in the match: its name in the timeline opens it
        val name = nodes().last { it.text() == "Injury" }
        generateSequence(name) { it.parent }.first { it.clickable() }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { text("What Injury buff token does") != null }
        assertFalse(shown(by.valrerex.legacy.presentation.R.id.ll_shutter_bufs_container))
        assertNull(text("Shatter"))
        shot("buff_description_info")
    }
}
