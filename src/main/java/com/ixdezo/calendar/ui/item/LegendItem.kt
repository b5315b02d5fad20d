/*
 * Draws a vertical legend of match fan club statistic entries, plus a closing row when the
 * statistic is buffed. For each entry, the composable asks the private titleResId extension for a
 * string resource, and -1 marks an entry that gets no row. The same sport value picks both the
 * title and the icon drawable. Every row has the same layout: a 16dp marker, an 8dp dash with 4dp
 * padding on each side, and secondary-colored body text.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.calendar.model.BaseCalendarFanclubsStatistic
import com.ixdezo.calendar.model.CalendarFanclubsStatisticUserField
import com.ixdezo.legacy.strings.R
import com.ixdezo.model.Sport
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

/**
 * Rows appear in the order of data.legendItems, and the buffed row always comes last.
 */
@Composable
fun LegendItem(
    modifier: Modifier = Modifier,
    data: BaseCalendarFanclubsStatistic.Legend,
    sport: Sport,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Score entries and entries without a known title never get a legend row; every other
        // entry becomes one row of a 16dp icon, a short dash and its title.
        data.legendItems.forEach { legendItem ->
            if (legendItem.label != CalendarFanclubsStatisticUserField.Label.Score &&
                legendItem.titleResId(sport) != -1
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The icon is purely decorative, so its content description is null and the
                    // text beside it carries the meaning.
                    Image(
                        painter = painterResource(getDrawableRes(legendItem, sport)),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp),
                        colorFilter = when (legendItem.label) {
                            // Card icons keep their own colors because a red card and a yellow
                            // card differ only by color; tinting would make them look the same.
                            CalendarFanclubsStatisticUserField.Label.Card -> null
                            else -> ColorFilter.tint(color = Theme.colors.iconSecondary)
                        },
                    )
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .width(8.dp),
                        color = Theme.colors.backgroundDivider,
                    )
                    // titleResId runs a second time here, so it must return the same id as in the
                    // filter above; it is a pure when over label, value and sport.
                    Text(
                        text = stringResource(id = legendItem.titleResId(sport)),
                        style = Theme.typography.body2.regular.color(color = Theme.colors.textSecondary),
                    )
                }
            }
        }
        // This row is independent of legendItems, so it shows even when every entry was filtered
        // out.
        if (data.isBuffed){
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The marker is an empty circle with a 1dp golden outline, not a drawable.
                Box(modifier = Modifier
                    .size(16.dp)
                    .border(
                        width = 1.dp,
                        color = Theme.colors.prizeGolden,
                        shape = CircleShape
                    )
                )
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .width(8.dp),
                    color = Theme.colors.backgroundDivider,
                )
                Text(
                    text = stringResource(id = R.string.calendar_match_legend_is_buffed),
                    style = Theme.typography.body2.regular.color(color = Theme.colors.textSecondary),
                )
            }
        }


    }
}

/**
 * Maps an entry to its legend title resource, or to -1 when it has no title, which hides the row.
 */
private fun CalendarFanclubsStatisticUserField.titleResId(
    sport: Sport,
): Int = when (label) {
    // Hockey gets the 2-goal string and any other sport gets the 1-goal string; for example, Goals
    // with Sport.Hockey gives calendar_match_legend_2_goal.
    CalendarFanclubsStatisticUserField.Label.Goals ->
        if (sport == Sport.Hockey) R.string.calendar_match_legend_2_goal else R.string.calendar_match_legend_1_goal

    CalendarFanclubsStatisticUserField.Label.Assists ->
        if (sport == Sport.Hockey) R.string.calendar_match_legend_2_assist else R.string.calendar_match_legend_1_assist

    // The value match is exact and case-sensitive: "WIN" gives the scored-penalty title, while
    // "win" or any unlisted value gives -1, so the row is hidden.
    CalendarFanclubsStatisticUserField.Label.PenaltyStatus ->
        when (value) {
            "WIN" -> R.string.calendar_match_legend_1_penalty
            "LOSE" -> R.string.calendar_match_legend_1_penalty_missed
            else -> -1
        }

    CalendarFanclubsStatisticUserField.Label.GoalkeeperStatus ->
        when (value) {
            "WIN" -> R.string.calendar_match_legend_1_goalkeeper_save
            "LOSE" -> R.string.calendar_match_legend_1_goalkeeper_missed
            else -> -1
        }

    // Only "RED", "YELLOW_RED" and "YELLOW" give a title, and any other card value gives -1.
    CalendarFanclubsStatisticUserField.Label.Card ->
        when (value) {
            "RED" -> R.string.calendar_match_legend_red_card
            "YELLOW_RED" -> R.string.calendar_match_legend_yellow_red_card
            "YELLOW" -> R.string.calendar_match_legend_yellow_card
            else -> -1
        }

    // A potential penalty taker and a confirmed one share the same title.
    CalendarFanclubsStatisticUserField.Label.PotentialPenaltyTakerRole,
    CalendarFanclubsStatisticUserField.Label.PenaltyTakerRole ->
        R.string.calendar_match_legend_penalty_taker_role

    // A potential goalkeeper and a confirmed one share the same title.
    CalendarFanclubsStatisticUserField.Label.PotentialGoalkeeperRole,
    CalendarFanclubsStatisticUserField.Label.GoalkeeperRole ->
        R.string.calendar_match_legend_goalkeeper_role

    CalendarFanclubsStatisticUserField.Label.Forward ->
        R.string.calendar_match_legend_forward

    CalendarFanclubsStatisticUserField.Label.Offside ->
        R.string.calendar_match_legend_offside

    CalendarFanclubsStatisticUserField.Label.Injury ->
        R.string.calendar_match_legend_injury
    else -> 
        com.ixdezo.core.resources.figma.R.drawable.placeholder_image
}
