/*
 * Shows a modal sheet where the user narrows a competition filter by alliance, sub-season and
 * league before applying it. A three-page pager holds the summary page and two pickers, with page
 * changes driven only by item callbacks. All pages share one locally remembered copy of the
 * incoming filter; each picker writes an updated copy, with a re-resolved tournament id, and then
 * animates back to the summary. The summary's enabled flag is true only while that copy differs
 * from the filter passed in, and a progress dialog is shown while the options flow holds an empty
 * list.
 */
package com.ixdezo.tournaments.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdezo.tournaments.model.filter.CurrentFilterState
import com.ixdezo.tournaments.model.filter.FilterPage
import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.tournaments.model.filter.getAllianceLeagues
import com.ixdezo.tournaments.model.filter.getAllianceSeasonsById
import com.ixdezo.tournaments.model.filter.getSelectedLeague
import com.ixdezo.tournaments.ui.items.FilterItem
import com.ixdezo.tournaments.ui.items.LeagueItem
import com.ixdezo.tournaments.ui.items.SubSeasonItem
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The caller's currentFilter is never modified; onFilterClick receives only the tournamentId of
 * the local selection at the moment of the click.
 */
@Composable
fun FractionsFilterSheet(
    modifier: Modifier = Modifier,
    competitionName: String,
    currentFilter: CurrentFilterState,
    filterPage: FilterPage,
    fractionsFilterFlow: StateFlow<List<FractionsFilter>>,
    onFilterClick: (Long) -> Unit,
    onCancelClick: () -> Unit = {}
) {
    ModalSheet(modifier = modifier.navigationBarsPadding()) {
        // The page count is fixed at 3, so the pager's pages are exactly the three position
        // constants, and it opens on the summary page.
        val pagerState = rememberPagerState(
            initialPage = FilterPosition, pageCount = { 3 }
        )
        // remember has no key, so the selection is initialised once from currentFilter, and a
        // different currentFilter argument on a later composition does not reset it.
        val currentFilterState = remember { mutableStateOf(currentFilter) }
        // Starts false because the local copy equals currentFilter until some picker changes it.
        val buttonState = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()

        // Reading the StateFlow this way recomposes the sheet on every emission, so the pages
        // below always see the latest option list.
        val fractionsFilterState by fractionsFilterFlow.collectAsState()

        // An empty option list is treated as still loading: the pager appears only once options
        // exist, and the check further down shows the progress dialog for the opposite case.
        if (fractionsFilterState.isNotEmpty()) {
            Scaffold { paddingValues ->
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(paddingValues),
                    beyondViewportPageCount = 2,
                    verticalAlignment = Alignment.Top,
                    // Pages are switched only through the item callbacks
                    userScrollEnabled = false
                ) { page ->
                    when (page) {
                        // Changing the alliance keeps the current sub-season and league number but
                        // asks getSelectedLeague for the matching tournament, so tournamentId
                        // follows the new alliance instead of pointing at the old one. The enabled
                        // flag is recomputed after every change, so reverting to the original
                        // values disables it again.
                        FilterPosition -> FilterItem(
                            competitionName = competitionName,
                            currentFilterState = currentFilterState,
                            page = filterPage,
                            filterState = fractionsFilterState,
                            isEnabled = buttonState.value,
                            onSubSeasonClick = {
                                scope.launch { pagerState.animateScrollToPage(SubSeasonPosition) }
                            },
                            onLeagueClick = {
                                scope.launch { pagerState.animateScrollToPage(LeaguePosition) }
                            },
                            onFilterClick = { onFilterClick(currentFilterState.value.tournamentId) },
                            onAllianceClick = { alliance ->
                                val currentLeague = fractionsFilterState.getSelectedLeague(
                                    allianceId = alliance.id,
                                    subSeasonId = currentFilterState.value.subSeasonId,
                                    tournamentLeague = currentFilterState.value.leagueNumber
                                )
                                currentFilterState.value = currentFilterState.value.copy(
                                    allianceId = alliance.id, tournamentId = currentLeague.tournamentId
                                )
                                buttonState.value = currentFilterState.value != currentFilter
                            },
                            onCancelClick = onCancelClick
                        )

                        // Only the current alliance's sub-seasons are offered. Picking one keeps
                        // the alliance and league number, re-resolves the tournament for the new
                        // sub-season, recomputes the enabled flag and returns to the summary; back
                        // returns without changing anything.
                        SubSeasonPosition -> SubSeasonItem(
                            tournamentSubSeasonId = currentFilterState.value.subSeasonId,
                            filterState = fractionsFilterState.getAllianceSeasonsById(currentFilterState.value.allianceId),
                            onItemClick = { season ->
                                val currentLeague = fractionsFilterState.getSelectedLeague(
                                    allianceId = currentFilterState.value.allianceId,
                                    subSeasonId = season.id,
                                    tournamentLeague = currentFilterState.value.leagueNumber
                                )
                                currentFilterState.value = currentFilterState.value.copy(
                                    subSeasonId = season.id, tournamentId = currentLeague.tournamentId
                                )
                                buttonState.value = currentFilterState.value != currentFilter
                                scope.launch { pagerState.animateScrollToPage(FilterPosition) }
                            },
                            onBackClick = {
                                scope.launch { pagerState.animateScrollToPage(FilterPosition) }
                            }
                        )

                        // The league list depends on both the alliance and the sub-season. The
                        // chosen league carries its own tournamentId, so no lookup is needed here,
                        // unlike the other two pickers.
                        LeaguePosition -> LeagueItem(
                            tournamentLeagueNumber = currentFilterState.value.leagueNumber,
                            filterState = fractionsFilterState.getAllianceLeagues(
                                currentFilterState.value.allianceId, currentFilterState.value.subSeasonId
                            ),
                            onItemClick = { league ->
                                currentFilterState.value = currentFilterState.value.copy(
                                    leagueNumber = league.leagueNumber, tournamentId = league.tournamentId
                                )
                                buttonState.value = currentFilterState.value != currentFilter
                                scope.launch { pagerState.animateScrollToPage(FilterPosition) }
                            },
                            onBackClick = {
                                scope.launch { pagerState.animateScrollToPage(FilterPosition) }
                            }
                        )
                    }
                }
            }
        }

        // Complements the earlier non-empty check, so at any moment either the pager or this
        // dialog is shown, never both.
        if (fractionsFilterState.isEmpty()) {
            ProgressDialog()
        }
    }
}

/**
 * These indices must stay within 0 to 2 to match the fixed page count of 3; FilterPosition is also
 * the page the pager opens on.
 */
private const val FilterPosition = 0
private const val SubSeasonPosition = 1
private const val LeaguePosition = 2
