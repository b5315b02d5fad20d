/*
 * Renders a season picker screen: a navigation bar with a back button and a title, then a
 * scrolling list that groups each season's sub-seasons under a header. Each sub-season becomes a
 * clickable cell whose click is passed up through onItemClick. A check icon marks any cell whose
 * id equals tournamentSubSeasonId. Each group's corners are rounded so the group reads as one
 * block.
 */
package com.ixdezo.tournaments.ui.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.BackButton
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getSemiBold

@Composable
fun SubSeasonItem(
    tournamentSubSeasonId: Long,
    filterState: List<FractionsFilter.Season>,
    onItemClick: (FractionsFilter.SubSeason) -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationBar(
            leading = {
                BackButton(onBackClick)
            },
            title = stringResource(id = StringsR.string.common_select_season)
        )
        LazyColumn(
            modifier = Modifier.padding(
                horizontal = 16.dp
            )
        ) {
            // Each season adds one header item plus one item per sub-season, so the lazy list is
            // flat. A season with no sub-seasons shows only its header.
            filterState.forEach { season ->
                item {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        season.name,
                        style = Theme.typography.subtitle2.getSemiBold().copy(
                            color = Theme.colors.textSecondary
                        )
                    )
                    Spacer(Modifier.height(8.dp))
                }
                // For a season of three sub-seasons, index 0 gets top corners, index 1 a plain
                // rectangle and index 2 bottom corners. With a single sub-season, index 0 matches
                // the first branch, so only its top corners are rounded.
                season.subSeasons.forEachIndexed { indexInSeason, subSeason ->
                    // First and last cells of a season group get rounded outer corners
                    val shape = when (indexInSeason) {
                        0 -> RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        season.subSeasons.size - 1 -> {
                            RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                        }
                        else -> RectangleShape
                    }
                    item {
                        // Clipping to the chosen shape makes the cell's background follow the
                        // rounded corners.
                        BaseCell.TextPrimaryActionIcon(
                            modifier = Modifier.clip(shape = shape),
                            title = subSeason.name,
                            detail = "",
                            detailIcon = if (subSeason.id == tournamentSubSeasonId) {
                                painterResource(R.drawable.system_check)
                            } else {
                                null
                            },
                            onClick = { onItemClick(subSeason) },
                        )
                        // The divider sits inside the cell's own item, after every cell but a
                        // season's last. The three-cell example gets dividers after indices 0 and
                        // 1.
                        if (indexInSeason < season.subSeasons.size - 1) Divider(
                            color = Theme.colors.backgroundDivider
                        )
                    }
                }
            }
        }
    }
}
