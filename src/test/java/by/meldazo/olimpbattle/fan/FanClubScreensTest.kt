package by.meldazo.olimpbattle.fan

import by.meldazo.olimpbattle.fragments.tournaments.fan.CalendarFragment
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubChangeMatchFragment
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.calendar.ui.FanClubMatchStatisticsFragment
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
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
 * The fan-club tournament screens as the app opens them: a fan-club tournament's "predicted"
 * status in the tournaments list opens its match's predictions statistics; the tournament's
 * calendar (`LegacyRoute.CalendarFragment`, which no built screen sends: the test sends it), whose
 * match opens its fan-club statistics; a match of the player's fan club yet to play changes the
 * match it rests on, for its price in coins.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class FanClubScreensTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        server.tournaments.add(0, StandInTournament(5, "Fan League", mode = 8, fanStatus = "PREDICTED", calendarId = 1).apply { players += player.id })
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun openMain() {
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
    }

    @Test
    fun calendarShowsTheMatchesByEventAndOpensAMatch() {
        openMain()
        legacyNavigate(activity, LegacyRoute.CalendarFragment(eventId = -1, tournamentId = 5))
        waitUntil { text("Blue Hawks") != null && text("2 : 1") != null }
        assertTrue(screen() is CalendarFragment)
        // a match to come shows no score; a fan club with no opponent shows none
        assertTrue(textViews().count { it == "vs" } >= 2)
        shot("fan-calendar")

        // one event's matches only
        legacyNavigate(activity, LegacyRoute.CalendarFragment(eventId = 2, tournamentId = 5))
        waitUntil { (screen() as? CalendarFragment)?.isResumed == true && text("2 : 1") == null && text("Blue Hawks") != null }

        text("Blue Hawks")!!.let { generateSequence(it as android.view.View) { v -> v.parent as? android.view.View } }
            .first { it.hasOnClickListeners() }.performClick()
        waitUntil { screen() is FanClubMatchStatisticsFragment }
    }

    @Test
    fun predictedStatusOpensTheMatchPredictionsStatistics() {
        openMain()
        val status = waitFor { text("Tournament fc status 3") }
        generateSequence(status as android.view.View) { it.parent as? android.view.View }
            .first { it.id == by.valrerex.legacy.app.R.id.container_fan_status }.performClick()
        waitUntil { screen() is FanClubPredictionsStatFragment }
        // the match's card from its calendar entry, the groups' players from its statistics
        waitUntil { text("Green Park") != null && text("2 : 1") != null && node { it.text() == "Lionel Fan" } != null }
        assertTrue("GET /v1/tournaments/fanclubs/calendar/1" in server.requests)
        // a played match rests on its match for good
        assertTrue(text("Harbor United") != null && textViews().none { it.startsWith("Choose another match") })
        shot("fan-predictions-stat")
        click { it.text()?.startsWith("Buffs on this match") == true }
        waitUntil { screen() is com.example.buff_timeline.BuffTimelineFragment }
    }

    @Test
    fun aMatchToPlayChangesTheMatchItRestsOn() {
        server.tournaments[0] = StandInTournament(5, "Fan League", mode = 8, fanStatus = "PREDICTED", calendarId = 4).apply { players += player.id }
        openMain()
        val status = waitFor { text("Tournament fc status 3") }
        generateSequence(status as android.view.View) { it.parent as? android.view.View }
            .first { it.id == by.valrerex.legacy.app.R.id.container_fan_status }.performClick()
        waitUntil { screen() is FanClubPredictionsStatFragment && text("Bay Athletic") != null }
        clickView(waitFor { text("Choose another match for 1") })

        waitUntil { screen() is FanClubChangeMatchFragment && text("Port Wanderers") != null }
        shot("fan-change-match")
        clickView(text("Port Wanderers")!!)
        clickView(text("Choose another match")!!)
        waitUntil { screen() is FanClubPredictionsStatFragment && text("Port Wanderers") != null }
        assertTrue("POST /v1/tournaments/fanclubs/calendar/4/event/506" in server.requests)
        assertTrue(text("Bay Athletic") == null)
        assertEquals(1_499L, player.coins)
    }

    private fun clickView(view: android.view.View) {
        generateSequence(view) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    private fun <T : Any> waitFor(find: () -> T?): T {
        waitUntil { find() != null }
        return find()!!
    }
}
