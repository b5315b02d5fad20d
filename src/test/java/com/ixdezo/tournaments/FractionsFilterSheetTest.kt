/*
 * Sets the sheet into a ComposeView over the launched main activity, feeds it two alliances from a
 * fixed state flow and records each tournament id that onFilterClick receives. The current filter
 * points at North's sub-season 11, league 1 and tournament 101, so each expected id can be read
 * straight from the alliance helper.
 */
package com.ixdezo.tournaments

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ixdezo.test.ScreenTestKit
import com.ixdezo.tournaments.model.filter.CurrentFilterState
import com.ixdezo.tournaments.model.filter.FilterPage
import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.tournaments.ui.FractionsFilterSheet
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The alliances filter sheet (nothing in this version opens it, so the test shows it on the main
 * activity): another alliance keeps the sub-season and league number and applies that alliance's
 * tournament; a league picked on its page applies the league's own tournament.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FractionsFilterSheetTest : ScreenTestKit() {

    /**
     * One season with one sub-season, id 11, holding leagues 1 and 2, whose tournaments are
     * firstTournament and firstTournament + 1; South's 201 gives 201 and 202.
     */
    private fun alliance(id: Long, name: String, firstTournament: Long) = FractionsFilter(
        id, name, "", listOf(
            FractionsFilter.Season(
                1, "2026", listOf(
                    FractionsFilter.SubSeason(
                        11, "Spring", listOf(FractionsFilter.League(1, firstTournament), FractionsFilter.League(2, firstTournament + 1))
                    )
                )
            )
        )
    )

    @Test
    fun anAllianceOrALeaguePickedAppliesItsTournament() {
        signIn()
        launch()
        val applied = mutableListOf<Long>()
        activity.addContentView(
            ComposeView(activity).apply {
                setContent {
                    FractionsFilterSheet(
                        competitionName = "Premier",
                        currentFilter = CurrentFilterState(allianceId = 1, subSeasonId = 11, leagueNumber = 1, tournamentId = 101),
                        filterPage = FilterPage.Calendar,
                        fractionsFilterFlow = MutableStateFlow(listOf(alliance(1, "North", 101), alliance(2, "South", 201))),
                        onFilterClick = { applied += it },
                    )
                }
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        // Waiting for the second alliance's name ensures the flow's list is drawn before anything
        // is clicked.
        waitUntil { node { it.text() == "South" } != null }
        shot("fractions-filter")
        click { it.text() == "South" }
        click { it.text() == "Calendar" }
        // South keeps sub-season 11 and league 1, whose tournament is 201.
        assertEquals(listOf(201L), applied)

        // The league row's merged node joins its texts with no separator, hence the run-together
        // label.
        click { it.text() == "LeagueLeague with param 1" }
        shot("fractions-filter-leagues")
        click { it.text() == "League with param 2" }
        click { it.text() == "Calendar" }
        // League 2 of South is 201 + 1 = 202.
        assertEquals(listOf(201L, 202L), applied)
    }
}
