/*
 * Renders a statistics card for a challenge phase: a centred total header with rounded top
 * corners, then a row holding one StatsItem per enabled stat type. Nothing at all is emitted when
 * the phase stats are null. The row receives the enabled-stat count for its dashed-line
 * decoration, and each item receives the same stats object, its own stat type, a flag for drawing
 * a trailing divider and the Row's scope.
 */
package com.ixdezo.challenges.ui.challenge.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.challenges.extension.drawDashedLine
import com.ixdezo.challenges.model.ChallengePhaseStats
import com.ixdezo.challenges.model.EnabledStats
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold

@Composable
internal fun StatisticsContainerItem(
    enabledStats: List<EnabledStats>,
    stats: ChallengePhaseStats?,
    modifier: Modifier = Modifier
) {
    // A null stats value hides the whole card, header included; an empty enabledStats list still
    // shows the header above an empty row.
    stats?.let { statsData ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(Theme.colors.backgroundBase),
        ) {
            Text(
                text = stringResource(R.string.challenge_total_label),
                modifier = Modifier
                    .fillMaxWidth()
                    // Header with rounded top corners only
                    .background(
                        color = Theme.colors.backgroundContent,
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    )
                    .padding(top = 12.dp, bottom = 8.dp),
                style = Theme.typography.overline.semiBold.color(Theme.colors.textBase),
                textAlign = TextAlign.Center,
            )
            // The number of enabled stats is passed to drawDashedLine, so the decoration follows
            // how many items the row holds.
            Row(modifier = Modifier.fillMaxWidth().drawDashedLine(enabledStats.size)) {
                // Items appear in list order, and hasLine is true for every item but the last:
                // with three stats, indices 0 and 1 get a line and index 2 does not.
                enabledStats.forEachIndexed { index, statType ->
                    StatsItem(
                        challengeTotalStats = statsData,
                        statType = statType,
                        hasLine = index < enabledStats.lastIndex,
                        rowScope = this
                    )
                }
            }
        }
    }
}
