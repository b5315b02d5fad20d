/*
 * Draws one player-statistic badge: a circular icon picked from the field's label, value and
 * sport, with an optional tint and small counter bubbles overlaid on its corners. IconItem asks
 * getDrawableRes for the image resource. It then checks isSetColor, isTopCounter and
 * isBottomCounter on the label to decide the tint and which bubbles, if any, to show. The ring
 * border turns golden when the field is buffed. isReverse moves the bubbles to the end side.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ixdezo.calendar.model.CalendarFanclubsStatisticUserField
import com.ixdezo.calendar.model.isBottomCounter
import com.ixdezo.calendar.model.isSetColor
import com.ixdezo.calendar.model.isTopCounter
import com.ixdezo.core.resources.figma.R
import com.ixdezo.model.Sport
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.getSemiBold

@Composable
fun IconItem(
    modifier: Modifier = Modifier,
    item: CalendarFanclubsStatisticUserField,
    sport: Sport,
    isReverse: Boolean = false,
) {
    // The Box stacks its children in order, so the counter bubbles declared after the Image draw
    // on top of the icon.
    Box(modifier = modifier) {
        // Background and border are applied before padding, so they fill the whole size, and the
        // drawable is inset 3dp inside the ring.
        Image(
            painter = painterResource(id = getDrawableRes(item, sport)),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(color = Theme.colors.backgroundContent, shape = CircleShape)
                .border(
                    width = 1.dp,
                    color = if (item.isBuffed) Theme.colors.prizeGolden else Theme.colors.backgroundDivider,
                    shape = CircleShape
                )
                .padding(3.dp)
                .align(Alignment.Center),
            colorFilter = item.label.isSetColor().takeIf { it }?.let {
                // A tint is applied only when isSetColor is true; otherwise colorFilter is null
                // and the drawable keeps its own colors. When the value counts as a bottom
                // counter, the icon is dimmed to iconSecondary, the same fill as the bottom
                // bubble.
                if (item.label.isBottomCounter(item.value)) ColorFilter.tint(Theme.colors.iconSecondary)
                else ColorFilter.tint(Theme.colors.iconBase)
            }
        )
        // A null value shows no top bubble. When isReverse is false, no align is applied, so the
        // bubble falls back to the Box's default top-start corner.
        item.value?.takeIf { item.label.isTopCounter(it) }?.let {
            Box(
                modifier = Modifier
                    .let { if (isReverse) it.align(Alignment.TopEnd) else it }
                    .size(10.dp)
                    .background(color = Theme.colors.negativeBackground, shape = CircleShape)
            ) {
                // Shows the raw value string, centred in the 10dp red bubble.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = it,
                    style = Theme.typography.counter.getSemiBold().color(color = Theme.colors.textWhite)
                )
            }
        }
        // The top and bottom bubbles are checked independently, so both appear if both predicates
        // accept the value. This bubble's border uses the background colour, which separates it
        // from the icon ring.
        item.value?.takeIf { item.label.isBottomCounter(it) }?.let {
            Box(
                modifier = Modifier
                    .align(if (isReverse) Alignment.BottomEnd else Alignment.BottomStart)
                    .size(10.dp)
                    .background(color = Theme.colors.iconSecondary, shape = CircleShape)
                    .border(width = 1.dp, color = Theme.colors.backgroundContent, shape = CircleShape)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = it,
                    style = Theme.typography.counter.getSemiBold().color(color = Theme.colors.textWhite)
                )
            }
        }
    }
}

/**
 * For Goals and Assists, any sport other than Soccer gets the hockey icon. Status-style labels
 * read item.value as a fixed string code, and an unknown or null value falls back to
 * placeholder_image, as do labels not listed here.
 */
fun getDrawableRes(item: CalendarFanclubsStatisticUserField, sport: Sport): Int = when (item.label) {
    CalendarFanclubsStatisticUserField.Label.Goals -> if (sport == Sport.Soccer) {
        R.drawable.sports_soccer_ball
    } else R.drawable.sports_hockey_puck

    CalendarFanclubsStatisticUserField.Label.Offside -> R.drawable.sports_offside
    CalendarFanclubsStatisticUserField.Label.Assists -> if (sport == Sport.Soccer) {
        R.drawable.sports_soccer_assist
    } else R.drawable.sports_hockey_assist

    // For example, "YELLOW_RED" gives the red-yellow card, and null gives the placeholder.
    CalendarFanclubsStatisticUserField.Label.Card -> when (item.value) {
        "YELLOW" -> R.drawable.sports_card_yellow
        "YELLOW_RED" -> R.drawable.sports_card_red_yellow
        "RED" -> R.drawable.sports_card_red
        else -> R.drawable.placeholder_image
    }

    // A role and its potential variant map to the same icon, so the badge looks the same for both.
    CalendarFanclubsStatisticUserField.Label.PenaltyTakerRole -> R.drawable.sports_soccer_kicker
    CalendarFanclubsStatisticUserField.Label.PotentialPenaltyTakerRole -> R.drawable.sports_soccer_kicker
    CalendarFanclubsStatisticUserField.Label.GoalkeeperRole -> R.drawable.sports_soccer_goalkeeper
    CalendarFanclubsStatisticUserField.Label.PotentialGoalkeeperRole -> R.drawable.sports_soccer_goalkeeper

    // Here the check is on Hockey, so a sport other than Soccer or Hockey gets the soccer ball on
    // "WIN", unlike Goals. Any other value, null included, shows system_close.
    CalendarFanclubsStatisticUserField.Label.PenaltySeries -> when (item.value) {
        "WIN" -> if (sport == Sport.Hockey) R.drawable.sports_hockey_puck else R.drawable.sports_soccer_ball
        else -> R.drawable.system_close
    }

    CalendarFanclubsStatisticUserField.Label.PenaltyStatus -> when (item.value) {
        "WIN" -> R.drawable.sports_penalty_kick
        "LOSE" -> R.drawable.sports_penalty_miss
        else -> R.drawable.placeholder_image
    }

    CalendarFanclubsStatisticUserField.Label.GoalkeeperStatus -> when (item.value) {
        "WIN" -> R.drawable.sports_goalkeeper_catch
        "LOSE" -> R.drawable.sports_goalkeeper_miss
        else -> R.drawable.placeholder_image
    }

    CalendarFanclubsStatisticUserField.Label.Forward -> R.drawable.sports_forward
    CalendarFanclubsStatisticUserField.Label.Injury -> R.drawable.sports_injury
    else -> R.drawable.placeholder_image
}
