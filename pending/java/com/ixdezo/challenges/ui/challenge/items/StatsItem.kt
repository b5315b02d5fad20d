/*
 * Renders one cell of a challenge phase's stats row. StatsItem picks the total, accent colour and
 * plural label for the given stat type. Item draws them as centred text: the number, then the
 * label. It must be called from inside a Row, whose scope is passed in so the cell can take a
 * weight.
 */
package java.com.ixdezo.challenges.ui.challenge.items

import androidx.annotation.PluralsRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R as CoreRes
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

import java.com.ixdezo.challenges.model.ChallengePhaseStats
import java.com.ixdezo.challenges.model.EnabledStats

@Composable
fun StatsItem(
    challengeTotalStats: ChallengePhaseStats,
    statType: EnabledStats,
    hasLine: Boolean,
    rowScope: RowScope
) {
    // Only MatchesPlayed, Goals and Assists emit a cell. Any other EnabledStats value draws
    // nothing, so the row gets no slot for it and the remaining cells share the width.
    when (statType) {
        EnabledStats.MatchesPlayed -> Item(
            challengeTotalStats.totalMatchesPlayed,
            Theme.colors.colorPurple,
            CoreRes.plurals.common_matches_played,
            hasLine,
            rowScope
        )

        EnabledStats.Goals -> Item(
            challengeTotalStats.totalGoals,
            Theme.colors.colorOrange,
            CoreRes.plurals.common_goals,
            hasLine,
            rowScope
        )

        EnabledStats.Assists -> Item(
            challengeTotalStats.totalAssists,
            Theme.colors.colorLightBlue,
            CoreRes.plurals.common_assists,
            hasLine,
            rowScope
        )

        else -> { /* Other stat types show nothing */ }
    }
}

@Composable
private fun Item(
    value: Int,
    color: Color,
    @PluralsRes pluralResId: Int,
    hasLine: Boolean,
    rowScope: RowScope,
    lineColor: Color = Theme.colors.backgroundBase
) {
    Text(
        modifier = with(rowScope) {
            // Weight 1f gives each cell an equal share of the row, so three cells each take a
            // third. The background comes before the padding, so the 12.dp bottom padding is
            // filled too, with only the bottom corners rounded.
            Modifier
                .weight(1f)
                .background(
                    color = Theme.colors.backgroundContent,
                    shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
                )
                .padding(bottom = 12.dp)
        },
        text = buildAnnotatedString {
            withStyle(
                style = Theme.typography.h6.regular.color(color).toSpanStyle(),
            ) {
                append(value.toString())
            }

            // A non-breaking space keeps the number and its label on the same line when the text
            // wraps.
            append('\u00A0')

            withStyle(Theme.typography.overline.semiBold
                .color(Theme.colors.textSecondary)
                .toSpanStyle()
            ) {
                // The same value is the plural quantity. In English, 1 picks the singular form and
                // 0 or 5 the plural one.
                append(pluralStringResource(pluralResId, value))
            }
        },
        textAlign = TextAlign.Center,
    )
}
