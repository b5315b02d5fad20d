/*
 * Robolectric tests for the live-matches and competition-matches screens, run on a fixed 360×800
 * dp screen with native graphics so screenshots can be taken. Each test signs in, finds the
 * tournaments list and pushes the betting fragment from it. It then clicks filter chips and checks
 * which match names appear or vanish, and which requests the server recorded.
 */
package by.meldazo.olimpbattle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.meldazo.olimpbattle.beans.fastbet.CompetitionBean
import by.meldazo.olimpbattle.fragments.betting.LiveMatchesFragment
import by.meldazo.olimpbattle.fragments.betting.MatchesCompetitionsFragment
import by.meldazo.olimpbattle.fragments.tournaments.TournamentsFragment
import com.google.android.material.chip.Chip
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The betting matches: a sport's matches from the stand-in, another sport chosen in the filter
 * (kept for the next visit), and a competition's matches by league. Nothing in this version opens
 * these screens (the tournaments list's betting action opens `BettingUpcomingFragment`, which has
 * no source), so the test pushes them from the tournaments list as its screens are pushed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class BettingScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    /**
     * The fragment now in the activity's container; waits compare its type to know that a push or
     * a back press has landed.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(com.ixdezo.app.R.id.fragment_container)

    /**
     * Depth-first over every child fragment manager, so fragments nested at any depth are found
     * too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns only once a resumed TournamentsFragment exists somewhere in the tree, so the push
     * that follows starts from a resumed fragment.
     */
    private fun tournaments(): TournamentsFragment {
        launch()
        waitUntil { fragments(activity.supportFragmentManager).any { it is TournamentsFragment && it.isResumed } }
        return fragments(activity.supportFragmentManager).filterIsInstance<TournamentsFragment>().first()
    }

    /**
     * first throws if no chip carries the name, which fails the test at that step.
     */
    private fun chip(name: String) = roots().flatMap { walk(it) }.filterIsInstance<Chip>().first { it.text == name }

    @Test
    fun sportsMatchesAndAnotherSportChosen() {
        tournaments().pushFragment(LiveMatchesFragment::class)
        // The condition needs both team names, so it holds only after the list for the default
        // sport has loaded.
        waitUntil { screen() is LiveMatchesFragment && text("North Rovers") != null && text("Harbor City") != null }
        assertTrue(chip(context.getString(com.ixdezo.legacy.strings.R.string.sports_1)).isChecked)
        // The sports_3 match must be absent while sports_1 is the selected chip.
        assertNull(text("A. Server"))
        shot("betting_live_matches")

        chip(context.getString(com.ixdezo.legacy.strings.R.string.sports_3)).performClick()
        // Switching sport replaces the list: the sports_3 match appears and the sports_1 match is
        // gone.
        waitUntil { text("A. Server") != null && text("North Rovers") == null }

        // Going back and pushing again checks that the chosen sport comes back selected rather
        // than reset to sports_1.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tournaments().pushFragment(LiveMatchesFragment::class)
        waitUntil { screen() is LiveMatchesFragment && text("A. Server") != null }
        assertTrue(chip(context.getString(com.ixdezo.legacy.strings.R.string.sports_3)).isChecked)
    }

    @Test
    fun competitionsMatchesByLeague() {
        val competition = CompetitionBean(40, "Stand-in Country", "", true, 1, 2, 1)
        // 40 matches the competition id in the leagues request asserted below.
        tournaments().pushFragment(MatchesCompetitionsFragment::class, MatchesCompetitionsFragment.getArgs(competition, 1))
        waitUntil { screen() is MatchesCompetitionsFragment && text("North Rovers") != null }
        assertNull(text("Harbor City"))
        chip("Stand-in Cup").performClick()
        // The league chip narrows the list: the other league's match appears and the first one is
        // gone.
        waitUntil { text("Harbor City") != null && text("North Rovers") == null }
        assertTrue("GET /v1/fastbet/competitions/40/leagues" in server.requests)
        shot("betting_competition_matches")
    }
}
