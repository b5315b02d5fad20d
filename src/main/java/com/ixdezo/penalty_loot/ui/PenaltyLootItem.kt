/*
 * Draws the penalty loot banner as a fixed-height clickable card with text on the left and a logo
 * image. The card is clipped to the theme's small radius, shows a title, a max-win or no-win line
 * chosen by whether maxWinAmount is null, and an action label. A click reports the number of
 * penalties in the given Penalty to the caller.
 */
package com.ixdezo.penalty_loot.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.penalty_loot.R
import com.ixdezo.penalty_loot.model.Penalty
import com.ixdezo.ui.compose.components.cards.Card
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.legacy.strings.R as LegacyStringsR

@Composable
internal fun PenaltyLootItem(
    modifier: Modifier = Modifier,
    data: Penalty,
    onItemClickListener: (Int) -> Unit
) {
    // Clip comes before clickable so the press ripple stays inside the rounded shape; the click
    // passes data.penalties.size, so an empty list reports 0.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp)
            .clip(shape = Theme.shapes.smallRadius)
            .clickable { onItemClickListener(data.penalties.size) },
        shape = Theme.shapes.smallRadius
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // Padding is set only on start, top and bottom, so the text has no end padding of its
            // own.
            Column(
                modifier = Modifier.padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
            ) {
                Text(
                    text = stringResource(id = StringsR.string.common_penalty_loot),
                    color = Theme.colors.textBase,
                    style = Theme.typography.subtitle1.getSemiBold()
                )
                Spacer(modifier = Modifier.height(8.dp))
                // With maxWinAmount 500 the line reads as the max-win label, then " 500 ", then
                // the coin label; the spaces are added here, not by the resources.
                if (data.maxWinAmount != null) {
                    Text(
                        text = stringResource(id = StringsR.string.penalty_loot_banner_max_win) +
                            " ${data.maxWinAmount} " + stringResource(id = LegacyStringsR.string.currency_coin),
                        color = Theme.colors.textSecondary,
                        style = Theme.typography.caption.getRegular()
                    )
                } else {
                    Text(
                        text = stringResource(id = StringsR.string.penalty_loot_banner_no_win),
                        color = Theme.colors.textSecondary,
                        style = Theme.typography.caption.getRegular()
                    )
                }
                // The weighted spacer takes the column's leftover height, pushing the action label
                // toward the bottom of the 96dp card.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                Text(
                    text = stringResource(id = StringsR.string.penalty_loot_banner_action),
                    color = Theme.colors.textAccent,
                    style = Theme.typography.caption.getSemiBold()
                )
            }
        }

        // A null content description leaves the logo unlabelled for accessibility; Fit scaling
        // keeps its aspect ratio, and it is aligned to the end.
        AsyncImage(
            model = R.drawable.img_penalty_loot_logo,
            contentDescription = null,
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.Fit,
        )
    }
}
