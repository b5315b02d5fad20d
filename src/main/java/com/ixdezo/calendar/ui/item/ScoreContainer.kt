/*
 * Renders one score cell for a fanclub statistic: it picks the Score field out of the list, shows
 * its value as text (secondary color when buffed, base otherwise), draws a 2x16 dp bar in that
 * field's color, and puts ResultsContainer next to them. isReverse mirrors the order, giving bar,
 * score, results instead of results, score, bar. The pieces are emitted as siblings, so their
 * arrangement comes from the caller's layout.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixdezo.calendar.model.CalendarFanclubsStatisticUserField
import com.ixdezo.model.Sport
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

@Composable
fun ScoreContainer(
    modifier: Modifier = Modifier,
    data: List<CalendarFanclubsStatisticUserField>,
    sport: Sport,
    isReverse: Boolean = false
) {
    // Only the first Score entry counts; if none exists, no text or bar is drawn and only the
    // results and spacers appear.
    val scoreField = data.firstOrNull { it.label == CalendarFanclubsStatisticUserField.Label.Score }

    if (isReverse) {
        scoreField?.color?.let {
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .width(2.dp)
                    .background(it.getColor(), Theme.shapes.xSmallRadius)
            )
        }
        scoreField?.let {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = it.value.orEmpty(),
                style = Theme.typography.body2.regular.color(if (scoreField.isBuffed) Theme.colors.textSecondary else Theme.colors.textBase)
            )
        }
        // This spacer is emitted even with no Score field, whereas the other branch adds its
        // trailing spacer only when one exists.
        Spacer(modifier = Modifier.width(4.dp))
        ResultsContainer(data = data, sport = sport, isReverse = isReverse)
    } else {
        ResultsContainer(data = data, sport = sport)
        Spacer(modifier = Modifier.width(4.dp))
        scoreField?.let {
            Text(
                text = scoreField.value.orEmpty(),
                style = Theme.typography.body2.regular.color(if (scoreField.isBuffed) Theme.colors.textSecondary else Theme.colors.textBase)
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        scoreField?.color?.let {
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .width(2.dp)
                    .background(it.getColor(), Theme.shapes.xSmallRadius)
            )
        }
    }
}

@Composable
private fun CalendarFanclubsStatisticUserField.Color.getColor(): Color = when (this) {
    CalendarFanclubsStatisticUserField.Color.Red -> Theme.colors.negativeBackground
    CalendarFanclubsStatisticUserField.Color.Green -> Theme.colors.positiveBackground
    CalendarFanclubsStatisticUserField.Color.Yellow -> Theme.colors.colorYellow
    CalendarFanclubsStatisticUserField.Color.Orange -> Theme.colors.colorOrange
    // Unknown still draws the 2 dp bar, just transparent, so the spacing stays the same.
    CalendarFanclubsStatisticUserField.Color.Unknown -> Color.Transparent
}
