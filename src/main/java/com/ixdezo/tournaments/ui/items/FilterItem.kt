/*
 * Builds a Compose filter screen where the user picks an alliance, a season and a league for a
 * competition, with a confirm button whose label depends on the page. The selection lives in the
 * caller's MutableState of CurrentFilterState, which is read to mark the chosen alliance and
 * resolve the season and league labels. Every tap is handed to a caller callback, so this file
 * never changes the alliance or season itself. The one state write is the league number, which is
 * synced to whatever league the filter list resolves for the current alliance and sub-season.
 */
package com.ixdezo.tournaments.ui.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.tournaments.model.filter.CurrentFilterState
import com.ixdezo.tournaments.model.filter.FilterPage
import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.tournaments.model.filter.getSelectedLeague
import com.ixdezo.tournaments.model.filter.getSelectedSeason
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

/**
 * Stateless apart from the league-number sync: alliance rows come from filterState, selection
 * marks come from currentFilterState, and isEnabled only controls whether the bottom button can be
 * pressed.
 */
@Composable
fun FilterItem(
    competitionName: String,
    currentFilterState: MutableState<CurrentFilterState>,
    page: FilterPage,
    filterState: List<FractionsFilter>,
    isEnabled: Boolean,
    onSubSeasonClick: () -> Unit = {},
    onLeagueClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onAllianceClick: (FractionsFilter) -> Unit,
    onCancelClick: () -> Unit = {},
) {
    // Exhaustive when over FilterPage, so a new page value will not compile until it is given a
    // button label here.
    val buttonText = when (page) {
        FilterPage.Tournament -> R.string.alliances_navigation_button_tournament
        FilterPage.Calendar -> R.string.alliances_navigation_button_calendar
        FilterPage.TournamentTable -> R.string.alliances_navigation_button_table
    }

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The competition name fills a placeholder in the title string, and the Cancel text in the
        // actions slot calls onCancelClick.
        NavigationBar(
            title = stringResource(id = R.string.alliances_navigation_title, competitionName),
            actions = {
                Text(
                    text = stringResource(R.string.common_button_cancel),
                    modifier = Modifier.clickable(onClick = onCancelClick),
                    style = Theme.typography.body1.regular.color(Theme.colors.textAccent)
                )
            }
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.common_alliance),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textBase)
        )

        Spacer(Modifier.height(8.dp))

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows are stacked as one rounded card: first row rounds its top corners, last row its
            // bottom corners, middle rows stay square.
            filterState.forEachIndexed { index, fractionsFilter ->
                val shape = when (index) {
                    0 -> RoundedCornerShape(8.dp, 8.dp)
                    // Checked only after index 0, so a single-item list rounds just the top
                    // corners; with three items, indices 0, 1, 2 give top-rounded, rectangle,
                    // bottom-rounded.
                    filterState.size - 1 -> RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                    else -> RectangleShape
                }

                // Each row receives the selected allianceId and compares it with its own id to
                // decide whether to show the check icon.
                AllianceItem(
                    modifier = Modifier.clip(shape),
                    filter = fractionsFilter,
                    tournamentFractionId = currentFilterState.value.allianceId,
                    index = index,
                    onAllianceClick = onAllianceClick
                )

                // Dividers go only between rows: for 3 rows, indices 0 and 1 get one each, so
                // there are 2 in total.
                if (index < filterState.size - 1) {
                    Divider(color = Theme.colors.backgroundDivider)
                }
            }
        }

        Spacer(Modifier.height(24.dp))

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Season and league cells form a second card, with top corners rounded here and bottom
            // corners on the league cell.
            BaseCell.TextDetailsOption(
                modifier = Modifier.clip(RoundedCornerShape(8.dp, 8.dp)),
                title = stringResource(R.string.common_season),
                detail = filterState.getSelectedSeason(
                    tournamentSubSeasonId = currentFilterState.value.subSeasonId
                ) ?: "",
                onClick = onSubSeasonClick
            )

            Divider(color = Theme.colors.backgroundDivider)

            // The league is resolved from all three stored values, and its leagueNumber is used
            // directly, which means the call must always return an object.
            val selectedLeague = filterState.getSelectedLeague(
                allianceId = currentFilterState.value.allianceId,
                subSeasonId = currentFilterState.value.subSeasonId,
                tournamentLeague = currentFilterState.value.leagueNumber,
            )

            // Keep the stored league number in sync with the resolved league
            SideEffect {
                // SideEffect runs after each successful composition. Writing the state triggers
                // recomposition, but the inequality check stops further writes once the stored
                // number matches the resolved one.
                if (currentFilterState.value.leagueNumber != selectedLeague.leagueNumber) {
                    currentFilterState.value =
                        currentFilterState.value.copy(leagueNumber = selectedLeague.leagueNumber)
                }
            }

            BaseCell.TextDetailsOption(
                modifier = Modifier.clip(RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)),
                title = stringResource(R.string.common_league),
                detail = stringResource(
                    id = R.string.common_league_with_param,
                    selectedLeague.leagueNumber
                ),
                onClick = onLeagueClick
            )
        }

        // Takes the Column's remaining height so the button sits at the bottom, which works only
        // when the parent gives this Column a bounded height.
        Spacer(Modifier.weight(1f))

        // The label comes from buttonText chosen by page, and presses go to onFilterClick only
        // while isEnabled is true.
        Buttons.Big.TextFullWidth(
            modifier = Modifier.padding(horizontal = 16.dp),
            textId = buttonText,
            onClick = onFilterClick,
            enabled = isEnabled,
        )
    }
}

/**
 * One tappable alliance row with its image, name and, when selected, an accent check mark.
 */
@Composable
private fun AllianceItem(
    modifier: Modifier,
    filter: FractionsFilter,
    tournamentFractionId: Long,
    index: Int,
    onAllianceClick: (FractionsFilter) -> Unit,
) {
    // The caller's modifier (the clip shape) comes first so the clip also bounds the click ripple
    // and background. The row is at least 48dp tall and spans the full width.
    Surface(
        modifier = modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable {
                // Sends the whole FractionsFilter back, so the caller decides how the selection
                // changes.
                onAllianceClick(filter)
            }
            .fillMaxWidth(),
        color = Theme.colors.backgroundContent
    ) {
        Row(
            modifier = Modifier.padding(PaddingValues(12.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = filter.img,
                shape = Theme.shapes.xSmallRadius,
                size = 16.dp,
            )

            Spacer(Modifier.width(8.dp))

            // Long names are cut to one line with an ellipsis.
            Text(
                text = filter.name,
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.body1.regular
            )

            // When this row is selected, the weighted spacer pushes the check icon to the row's
            // end edge, and rows that are not selected show no icon.
            if (filter.id == tournamentFractionId) {
                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    painter = painterResource(id = com.ixdezo.core.resources.figma.R.drawable.system_check),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Theme.colors.iconAccent
                )
            }
        }
    }
}
