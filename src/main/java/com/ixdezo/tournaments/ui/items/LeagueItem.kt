/*
 * Shows a league picker screen: a navigation bar with a back button sits above a padded, rounded
 * list that has one tappable row for each league in filterState. The row whose leagueNumber equals
 * tournamentLeagueNumber shows a check icon. Row taps and the back tap go straight to the caller
 * through onItemClick and onBackClick, and the composable keeps no state of its own.
 */
package com.ixdezo.tournaments.ui.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.BackButton
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.theme.Theme

/**
 * Selection is decided only by comparing numbers, so if several leagues share
 * tournamentLeagueNumber each row gets the check, and if none match no row does.
 */
@Composable
fun LeagueItem(
    tournamentLeagueNumber: Int,
    filterState: List<FractionsFilter.League>,
    onItemClick: (FractionsFilter.League) -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationBar(
            title = stringResource(com.ixdezo.core.resources.strings.R.string.common_select_league),
            leading = {
                BackButton(onBackClick)
            },
        )
        // Padding comes before clip, so the rounded corners fall on the inset list rather than on
        // the full width.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .clip(Theme.shapes.mediumRadius)
        ) {
            // Each league gets its own item so the divider check can use its index; an empty list
            // shows only the navigation bar.
            filterState.forEachIndexed { index, league ->
                item {
                    // detail is an empty string, so the row shows just the title and, for the
                    // matching league, the check icon.
                    BaseCell.TextPrimaryActionIcon(
                        title = stringResource(
                            id = com.ixdezo.core.resources.strings.R.string.common_league_with_param,
                            league.leagueNumber
                        ),
                        detail = "",
                        detailIcon = if (league.leagueNumber != tournamentLeagueNumber) null else painterResource(id = com.ixdezo.core.resources.figma.R.drawable.system_check),
                        onClick = {
                            onItemClick(league)
                        }
                    )
                    // No divider after the last league
                    if (index < filterState.size - 1) {
                        Divider(
                            color = Theme.colors.backgroundDivider
                        )
                    }
                }
            }
        }
    }
}
