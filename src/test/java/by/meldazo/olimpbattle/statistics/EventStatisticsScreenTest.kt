package by.meldazo.olimpbattle.statistics

import by.meldazo.olimpbattle.fragments.statistics.StatisticsFragment
import by.meldazo.olimpbattle.fragments.tournaments.fan.FanClubPredictionsStatFragment
import com.google.android.material.tabs.TabLayout
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.standin.StandInTournament
import com.ixdezo.standin.tournaments
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A real match's statistics (`LegacyRoute.StatisticsFragment`) as the app opens it: a fan-club
 * match's card (the tournaments list's "predicted" status) shows the match it rests on, which
 * opens the statistics by the match's id; the head-to-head tab leaves out a part with no match;
 * the overview tab shows the match's events period by period, each on its team's side; the lineups
 * tab each part's players side by side.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class EventStatisticsScreenTest : ScreenTestKit() {

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun theCardsMatchOpensItsStatisticsAndHeadToHead() {
        signIn()
        server.tournaments.add(0, StandInTournament(5, "Fan League", mode = 8, fanStatus = "PREDICTED", calendarId = 1).apply { players += player.id })
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        waitUntil { text("Tournament fc status 3") != null }
        generateSequence(text("Tournament fc status 3") as android.view.View) { it.parent as? android.view.View }
            .first { it.id == by.valrerex.legacy.app.R.id.container_fan_status }.performClick()
        waitUntil { screen() is FanClubPredictionsStatFragment && text("Harbor United") != null }
        generateSequence(text("Harbor United") as android.view.View) { it.parent as? android.view.View }
            .first { it.hasOnClickListeners() }.performClick()

        waitUntil { screen() is StatisticsFragment && text("Possession") != null }
        assertTrue(text("51") != null && text("49") != null && text("Corners") != null)
        assertTrue("GET /v1/events/501" in server.requests && "GET /v1/events/501/statistics" in server.requests)
        shot("event-statistics")

        roots().flatMap { walk(it) }.filterIsInstance<TabLayout>().first().getTabAt(1)!!.select()
        // the match's teams as the stand-in's event by id names them
        waitUntil { text("Head to head") != null && text("Last matches: Real Stand-in") != null }
        assertTrue(text("Mill Town - Harbor United") != null && text("W") != null)
        // the away team's part has no match, so no title
        assertTrue(text("Last matches: Athletic Mock") == null)
        shot("event-h2h")
    }

    @Test
    fun theOverviewShowsTheEventsOfEachPeriod() {
        signIn()
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        legacyNavigate(activity, LegacyRoute.StatisticsFragment(501))
        waitUntil { screen() is StatisticsFragment && text("Summary") != null }
        roots().flatMap { walk(it) }.filterIsInstance<TabLayout>().first().getTabAt(2)!!.select()

        waitUntil { text("Sid Home") != null && text("Cy Away") != null }
        assertTrue("GET /v1/events/501/timeline" in server.requests)
        // the substitution names the player going off; the card in stoppage time its added minute
        assertTrue(text("out: Bo Away") != null && text("90+3'") != null)
        // the shoot-out's kicks: the home taker's beside the card he got earlier
        assertTrue(textViews().count { it == "Tom Home" } == 2 && text("Al Away") != null)
        shot("event-overview")
    }

    @Test
    fun theLineupsShowEachPartsPlayersSideBySide() {
        signIn()
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        legacyNavigate(activity, LegacyRoute.StatisticsFragment(501))
        waitUntil { screen() is StatisticsFragment && text("Lineups") != null }
        roots().flatMap { walk(it) }.filterIsInstance<TabLayout>().first().getTabAt(3)!!.select()

        waitUntil { text("Starting lineups") != null && text("Ned Bench") != null }
        assertTrue("GET /v1/events/501/lineups" in server.requests)
        assertTrue(text("Substitutes") != null && text("Lou Home") != null && text("Cy Away") != null)
        // the line of the home side's extra player has no away player
        val lou = generateSequence(text("Lou Home") as android.view.View) { it.parent as? android.view.View }
            .filterIsInstance<by.meldazo.olimpbattle.ui.views.CompositionView>().first()
        assertTrue(walk(lou).filterIsInstance<android.widget.TextView>().none { it.text.isNotEmpty() && it.text != "Lou Home" })
        shot("event-lineups")
    }
}
