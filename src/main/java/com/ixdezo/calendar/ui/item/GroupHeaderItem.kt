/*
 * Draws a header row for a group of fan club statistics: an icon picked from the header type and
 * sport, the group name, an optional centered home:away score and, in some cases, a two-option
 * switch at the right edge. GroupHeaderItem decides what is shown and turns a tapped index into a
 * FilterType for onControlClick. SelectableGroup lays out the options and reports the tapped
 * index, and Item draws one option. No selection state is kept here, so the caller must pass
 * filterIndex and update it from the callback.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.calendar.model.BaseCalendarFanclubsStatistic
import com.ixdezo.calendar.model.FanClubStatisticsType
import com.ixdezo.calendar.ui.state.FilterType
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.model.Sport
import com.ixdezo.ui.compose.components.bars.SegmentedControlBar
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

import java.util.Date

@Composable
fun GroupHeaderItem(
    modifier: Modifier = Modifier,
    data: BaseCalendarFanclubsStatistic.Header,
    filterIndex: Int,
    sport: Sport,
    eventDate: Date,
    isNationalMode: Boolean,
    onControlClick: (FilterType) -> Unit = {}
) {
    // Penalty uses the soccer drawable only for Sport.Soccer, and every other sport gets the
    // hockey one. Players and Bench share one drawable, and any unlisted type yields -1.
    val icon = when (data.type) {
        FanClubStatisticsType.Captain -> FigmaR.drawable.base_badge_captain
        FanClubStatisticsType.ViceCaptain -> FigmaR.drawable.base_badge_vicecaptain
        FanClubStatisticsType.Top -> FigmaR.drawable.base_starting_lineup
        FanClubStatisticsType.Overtime -> FigmaR.drawable.base_overtime
        FanClubStatisticsType.Penalty -> when (sport) {
            Sport.Soccer -> FigmaR.drawable.sports_penalty_soccer
            else -> FigmaR.drawable.sports_penalty_hockey
        }
        FanClubStatisticsType.Players,
        FanClubStatisticsType.Bench -> FigmaR.drawable.base_team_players
        else -> -1
    }
    val isSport = sport == Sport.Soccer || sport == Sport.Hockey
    // Compares the event start with the current clock, so a start time equal to now or in the past
    // gives true. A start one second ahead gives a positive difference and hides the switch.
    val isEventAvailable = (eventDate.time - System.currentTimeMillis()) <= 0
    // Captain qualifies for the switch only in national mode, while Top and Players qualify only
    // outside it. ViceCaptain, Bench, Overtime and Penalty never qualify.
    val isCaptain = data.type == FanClubStatisticsType.Captain && isNationalMode
    val isTopPlayers = (data.type == FanClubStatisticsType.Top || data.type == FanClubStatisticsType.Players) && !isNationalMode
    val score = data.score
    Box(modifier = modifier
        .fillMaxWidth()
        .background(Theme.colors.backgroundBase)
        .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(modifier = Modifier.size(24.dp), painter = painterResource(id = icon), contentDescription = null, tint = Theme.colors.iconBase)
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = data.name,
                 style = Theme.typography.subtitle2
                     .getSemiBold()
                     .color(Theme.colors.textBase))
        }
        // With no score the center stays empty. Otherwise a home value of 2 and an away value of 1
        // render as "2:1".
        if (score != null) {
            Text(modifier = Modifier.align(Alignment.Center),
                 text = "${score.home}:${score.away}",
                 style = Theme.typography.subtitle2
                     .getSemiBold()
                     .color(Theme.colors.textBase))
        }
        // The result/score switch is shown only for started soccer or hockey events
        if ((isCaptain || isTopPlayers) && isSport && isEventAvailable) {
            val matchResultsLabel = stringResource(StringsR.string.calendar_match_filter_results)
            val scoreLabel = stringResource(StringsR.string.calendar_match_filter_score)
            // The list order sets the index mapping below: index 0 is results and maps to
            // FilterType.Result, and any other index maps to FilterType.Score.
            val items = listOf(SegmentedControlBar.Item(title = matchResultsLabel),
                               SegmentedControlBar.Item(title = scoreLabel))
            // filterIndex is passed straight through as the selected index, so a value outside
            // 0..1 leaves neither option highlighted.
            SelectableGroup(modifier = Modifier.align(Alignment.CenterEnd)
                                .border(2.dp, Theme.colors.backgroundDivider, Theme.shapes.mediumRadius),
                            items = items,
                            selectedIndex = filterIndex,
                            onClick = {
                                onControlClick(if (it == 0) FilterType.Result else FilterType.Score)
                            })
        }
    }
}

@Composable
private fun SelectableGroup(
    modifier: Modifier = Modifier,
    items: List<SegmentedControlBar.Item>,
    selectedIndex: Int,
    onClick: (index: Int) -> Unit = { }
) {
    Surface(modifier = modifier,
            shape = Theme.shapes.mediumRadius,
            color = Theme.colors.backgroundContent) {
        Row(modifier = Modifier.selectableGroup(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // Each option reports its own position when tapped, and only the option whose position
            // equals selectedIndex is drawn as selected.
            items.forEachIndexed { index, item ->
                val isSelected = (index == selectedIndex)
                // Clipping before clickable keeps the press ripple inside the rounded shape. This
                // modifier is applied to the option's text, not its outer box.
                Item(modifier = Modifier.clip(Theme.shapes.mediumRadius)
                         .clickable {
                             onClick(index)
                         },
                     item = item,
                     selected = isSelected)
            }
        }
    }
}

@Composable
private fun Item(
    item: SegmentedControlBar.Item,
    selected: Boolean,
    modifier: Modifier,
    backgroundColor: Color = Theme.colors.backgroundContent,
    primaryColor: Color = Theme.colors.buttonPrimaryBackground
) {
    // The box builds on a fresh Modifier rather than the one passed in. Background and border use
    // the same color, so the 2dp border only widens the filled shape: primary color when selected,
    // content background otherwise.
    Box(modifier = Modifier
        .background(if (selected) primaryColor else backgroundColor, Theme.shapes.mediumRadius)
        .border(2.dp, if (selected) primaryColor else backgroundColor, Theme.shapes.mediumRadius),
        contentAlignment = Alignment.TopStart
    ) {
        // A selected option uses semibold subtitle2 in the primary button foreground, and an
        // unselected one uses regular body2 in the secondary button foreground.
        val textStyle = when {
            selected -> Theme.typography.subtitle2
                .getSemiBold()
                .color(Theme.colors.buttonPrimaryForeground)
            else -> Theme.typography.body2
                .getRegular()
                .color(Theme.colors.buttonSecondaryForeground)
        }
        // Padding is added after the caller's clip and clickable, so the 8dp by 4dp inset lies
        // inside the tappable, clipped area.
        Text(modifier = modifier.padding(horizontal = 8.dp, vertical = 4.dp),
             text = item.title,
             style = textStyle)
    }
}
