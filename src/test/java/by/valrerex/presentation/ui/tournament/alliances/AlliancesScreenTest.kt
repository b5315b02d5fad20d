package by.valrerex.presentation.ui.tournament.alliances

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.common.views.scrollable_table.AllianceTeamsRatingViewState
import by.valrerex.presentation.common.views.scrollable_table.BaseScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.ScrollableTableAdapter
import com.google.android.material.tabs.TabLayout
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.test.ScreenTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The alliances rating (`LegacyRoute.Alliances`): a sub-season's alliances by points, and another
 * sub-season chosen; the teams' tab with each alliance's teams and rating.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlliancesScreenTest : ScreenTestKit() {

    @Before
    fun setUp() = signIn()

    @Test
    fun menuRatingShowsTheAlliancesBySubSeason() {
        launch()
        // the menu's cup rating sends it, but nothing in this version loads the menu's alliances
        // (LoadTournamentFractionsUseCase has no caller), so the test sends the route
        legacyNavigate(activity, LegacyRoute.Alliances(competitionId = 7, subSeasonId = 72))
        // winter: Green 25 points, Red 18, Blue 12
        // the sub-seasons come in their own request
        waitUntil { tableNames() == listOf("Green Alliance", "Red Alliance", "Blue Alliance") && text("Winter") != null }
        assertTrue("GET /v2/fractions/rating/legend" in server.requests)
        shot("alliances")

        text("Winter")!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        waitUntil { text("Autumn") != null }
        generateSequence(text("Autumn") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // autumn: Blue 55, Red 40, Green 31
        waitUntil { tableNames() == listOf("Blue Alliance", "Red Alliance", "Green Alliance") }
    }

    @Test
    fun teamsTabShowsEachAllianceWithItsTeamsAndRating() {
        launch()
        legacyNavigate(activity, LegacyRoute.Alliances(competitionId = 7, subSeasonId = 72))
        waitUntil { text("Teams rating") != null }
        roots().flatMap { walk(it) }.filterIsInstance<TabLayout>().first { it.isShown }.getTabAt(1)!!.select()
        // winter: Green (25 points) with Green Giants, Red (18) with Red Rockets 10 and Crimson Tide 8, Blue (12) with Blue Waves
        waitUntil { teamRows().isNotEmpty() }
        assertEquals(
            listOf(
                "Green Alliance", "Green Giants", "1", "Red Alliance", "Red Rockets", "Crimson Tide", "2",
                "Blue Alliance", "Blue Waves", "3",
            ),
            teamRows().map { if (it is AllianceTeamsRatingViewState) it.rating else it.name },
        )
        assertTrue("GET /v2/fractions/teams/rating/legend" in server.requests)
        shot("alliances_teams")
    }

    /** The teams tab's rows, also those scrolled out of sight. */
    private fun teamRows(): List<BaseScrollableItemModel> =
        roots().flatMap { walk(it) }.filterIsInstance<RecyclerView>().filter { it.id == R.id.recycler_view && it.isShown }
            .map { it.adapter as ScrollableTableAdapter }
            .firstOrNull { list -> list.currentList.any { it is AllianceTeamsRatingViewState } }?.currentList.orEmpty()

    private fun tableNames(): List<String> =
        roots().flatMap { walk(it) }.filter { it.id == R.id.recycler_view && it.isShown }
            .flatMap { (it as RecyclerView).let { list -> (0 until list.childCount).map(list::getChildAt) } }
            .map { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() }
}
