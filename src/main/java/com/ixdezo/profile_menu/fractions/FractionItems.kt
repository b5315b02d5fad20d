/*
 * Draws one sport's block in the fractions menu. It shows a top divider, then one card per
 * fraction with an indented divider under each, then an optional cups row and an optional rating
 * row. Each row's visibility comes straight from whether its field in the given state is present.
 * Taps do not change anything here: each row hands its own item from the state back through the
 * matching callback, so the caller decides what to do.
 */
package com.ixdezo.profile_menu.fractions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.theme.Theme

/**
 * Holds no state of its own, so every recomposition rebuilds the block from the given state. Each
 * callback receives the same object held in the state, not a copy built for the click.
 */
@Composable
internal fun FractionItems(
    state: FractionsUiState,
    onFractionClick: (FractionsUiState.Fraction) -> Unit,
    onCupTournamentClick: (FractionsUiState.CupTournament) -> Unit,
    onRatingClick: (FractionsUiState.CupRating) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The full-width divider sits above the first fraction card and is shown even when the
        // fraction list is empty.
        Divider(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
            color = Theme.colors.backgroundDivider,
        )
        // A divider follows every card, including the last one, so it also separates the fractions
        // from the cups row below. For example, two fractions give card, divider, card, divider.
        state.fractions.forEach { fraction ->
            FractionItemCard(fraction, onFractionClick)
            Divider(
                modifier = Modifier.padding(start = 36.dp, end = 12.dp),
                color = Theme.colors.backgroundDivider,
            )
        }
        if (state.cupTournament != null) {
            // The minimum height keeps the row at least 56dp tall, and the row spans the full
            // width. Padding comes after clickable, so the 24dp left inset is still part of the
            // tap area.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = 56.dp)
                    .fillMaxWidth()
                    .clickable(
                        onClick = { onCupTournamentClick(state.cupTournament) }
                    )
                    .padding(start = 24.dp),
            ) {
                BaseCell.IconTextOption(
                    modifier = Modifier.align(Alignment.Center),
                    iconId = FigmaR.drawable.tabbar_tournament,
                    titleId = StringsR.string.menu_alliances_cups,
                )
            }

            // The extra divider appears only when both cup rows are shown. With only the rating
            // present, the divider after the last fraction is the only one above it.
            if (state.cupRating != null) {
                Divider(
                    modifier = Modifier.padding(start = 36.dp, end = 12.dp),
                    color = Theme.colors.backgroundDivider,
                )
            }
        }
        // This check is separate from the cup tournament one, so the rating row can appear without
        // the tournament row.
        if (state.cupRating != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 56.dp)
                    .clickable(
                        onClick = { onRatingClick(state.cupRating) }
                    )
                    .padding(start = 24.dp),
            ) {
                BaseCell.IconTextOption(
                    modifier = Modifier.align(Alignment.Center),
                    iconId = FigmaR.drawable.base_leaderboard,
                    titleId = StringsR.string.menu_alliances_rating,
                )
            }
        }
    }
}
