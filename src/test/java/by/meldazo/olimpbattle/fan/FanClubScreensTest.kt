package by.meldazo.olimpbattle.fan

import by.meldazo.olimpbattle.fragments.tournaments.fan.CalendarFragment
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.calendar.ui.FanClubMatchStatisticsFragment
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The fan-club tournament screens as the main screen opens them: the tournament's calendar
 * (`LegacyRoute.CalendarFragment`, which no built screen sends: the test sends it), whose match
 * opens its fan-club statistics.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class FanClubScreensTest : ScreenTestKit() {

    @Before
    fun setUp() {
        signIn()
        server.tournaments += StandInTournament(5, "Fan League", mode = 8)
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
}
