package by.meldazo.olimpbattle.statistics

import by.meldazo.olimpbattle.fragments.statistics.BombardiersFragment
import by.meldazo.olimpbattle.fragments.statistics.FormTabFragment
import by.meldazo.olimpbattle.fragments.statistics.StatisticsFragment
import com.google.android.material.tabs.TabLayout
import com.ixdezo.app.MainActivity
import com.ixdezo.app.R
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A real match's statistics (`LegacyRoute.StatisticsFragment`): the form tab shows each team's
 * last matches with their results under the team's name; the scorers tab the competition's
 * scorers by goals, from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class MatchFormScreenTest : ScreenTestKit() {

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun tab(index: Int) = roots().flatMap { walk(it) }.filterIsInstance<TabLayout>().first().getTabAt(index)!!.select()

    private fun page() = screen()?.childFragmentManager?.findFragmentById(by.valrerex.legacy.app.R.id.container)

    @Test
    fun theFormAndScorersTabsShowTheTeamsMatchesAndTheScorers() {
        signIn()
        launch()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(MainActivity.MAIN_SCREEN)?.isResumed == true }
        legacyNavigate(activity, LegacyRoute.StatisticsFragment(501))
        waitUntil { screen() is StatisticsFragment && text("Form") != null }

        tab(4)
        waitUntil { page() is FormTabFragment && text("Harbor United") != null && text("Mill Town") != null }
        assertTrue("GET /v1/events/501/form" in server.requests)
        // each team's three matches, the home team's won twice, the away team's lost once
        assertTrue(textViews().count { it == "W" } == 3 && textViews().count { it == "L" } == 1)
        assertTrue(text("Harbor United - Rival 1") != null && text("Mill Town - Rival 3") != null)
        shot("event-form")

        tab(5)
        waitUntil { page() is BombardiersFragment && text("Scorer 1") != null }
        assertTrue("GET /v1/events/501/scorers" in server.requests)
        // the top scorer first, with his team and goals
        assertTrue(text("40") != null && text("Scorer 2") != null && text("Lake City") != null)
        shot("event-scorers")
    }
}
