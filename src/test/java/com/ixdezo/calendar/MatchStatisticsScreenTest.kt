package com.ixdezo.calendar

import com.example.buff_timeline.BuffTimelineFragment
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.calendar.ui.FanClubMatchStatisticsFragment
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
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
 * A match's fan-club statistics as the main screen opens them for
 * LegacyRoute.FanClubMatchStatisticsFragment (no built screen sends it yet): the groups' players
 * from the stand-in; the header's switch asks again for the predicted scores; the buffs banner
 * opens the match's buff timeline.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class MatchStatisticsScreenTest : ScreenTestKit() {

    override val unmergedSemantics = true

    @Before
    fun setUp() = signIn()

    @Test
    fun statisticsShowPlayersScoresAndOpenBuffTimeline() {
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        legacyNavigate(activity, LegacyRoute.FanClubMatchStatisticsFragment(calendarId = 1, tournamentId = 5))
        waitUntil { node { it.text() == "Lionel Fan" } != null && node { it.text() == "Sharky" } != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is FanClubMatchStatisticsFragment)
        assertTrue(node { it.text() == "Stand-in Fans – Mock Ultras" } != null)
        shot("calendar-match-statistics")

        // the predicted scores instead of the marks
        val asked = server.requests.count { it == "GET /v2/tournaments/calendars/1/fanclubs-statistics" }
        click { it.text() == "Score" }
        waitUntil { node { it.text() == "2:1" } != null }
        assertEquals(asked + 1, server.requests.count { it == "GET /v2/tournaments/calendars/1/fanclubs-statistics" })
        assertTrue(node { it.text() == "0:3" } != null)

        click { it.text() == "Buffs on this match" }
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is BuffTimelineFragment }
        waitUntil { node { it.text() == "Red card cancel" } != null }
    }
}
