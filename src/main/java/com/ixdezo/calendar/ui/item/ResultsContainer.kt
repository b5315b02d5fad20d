/*
 * Draws a row of overlapping 22dp field icons, each shifted 14dp further than the one before, and
 * skips any Score field; for basketball nothing is drawn at all. isReverse flips which end of the
 * list sits at zero offset.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdezo.calendar.model.CalendarFanclubsStatisticUserField
import com.ixdezo.model.Sport

@Composable
internal fun ResultsContainer(
    modifier: Modifier = Modifier,
    data: List<CalendarFanclubsStatisticUserField>,
    sport: Sport,
    isReverse: Boolean = false,
) {
    if (sport != Sport.Basketball) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Walks the list from last to first; since later Box children draw on top, fields
            // earlier in the list end up covering later ones.
            repeat(data.size) { index ->
                val item = data[data.lastIndex - index]
                if (item.label != CalendarFanclubsStatisticUserField.Label.Score) {
                    // Example with three fields and no Score field: normally data[2] gets offset 0
                    // and data[0] gets 28dp; reversed, data[0] gets 0 and data[2] gets 28dp.
                    val realIndex = if (isReverse) data.lastIndex - index else index
                    // При обратном порядке поле счёта в начале списка не отображается, поэтому отступ на одну позицию меньше
                    val itemIndent = if (isReverse && data.first().label == CalendarFanclubsStatisticUserField.Label.Score) {
                        (14.dp * (realIndex - 1)).coerceAtLeast(0.dp)
                    } else {
                        14.dp * realIndex
                    }
                    IconItem(
                        modifier = modifier
                            .padding(start = itemIndent)
                            .size(size = 22.dp),
                        item = item,
                        sport = sport,
                        isReverse = isReverse,
                    )
                }
            }
        }
    }
}
