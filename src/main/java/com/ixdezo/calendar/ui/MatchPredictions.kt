/*
 * Renders the match statistics screen as one lazy list built from CalendarState and
 * BuffItemEventArgs, with an error dialog drawn over it. Rows are added in a fixed order: an
 * optional salary row, the buffs banner, the live banner and the fixation countdown, then one row
 * for each statistics entry, chosen by its kind. No list is drawn while statsState.data is null.
 * The error dialog depends only on statsState.error, so it can appear with or without the list.
 * Clicks and the fixation finish are passed upward through the callback parameters.
 */
package com.ixdezo.calendar.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.calendar.model.BaseCalendarFanclubsStatistic
import com.ixdezo.calendar.model.buff.BuffItemEventArgs
import com.ixdezo.calendar.model.isEmptyTeams
import com.ixdezo.calendar.model.isHomeOrAwayEmpty
import com.ixdezo.calendar.ui.item.BuffsBannerItem
import com.ixdezo.calendar.ui.item.FixationItem
import com.ixdezo.calendar.ui.item.GroupHeaderItem
import com.ixdezo.calendar.ui.item.LegendItem
import com.ixdezo.calendar.ui.item.LiveBannerItem
import com.ixdezo.calendar.ui.item.PlayerLineItem
import com.ixdezo.calendar.ui.item.SalaryItem
import com.ixdezo.calendar.ui.state.CalendarState
import com.ixdezo.calendar.ui.state.FilterType
import com.ixdezo.model.TournamentMode
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog

@Composable
fun MatchPredictions(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    statsState: CalendarState,
    filterState: FilterType,
    args: BuffItemEventArgs,
    onBuffContainerClick: (isClickable1: Boolean, isClickable2: Boolean, buffsAvailable: Int?) -> Unit,
    onLiveBannerClick: () -> Unit = {},
    onUserClick: (userId: Int) -> Unit = {},
    onPredictionsClick: (userId: Int) -> Unit = {},
    onControlClick: (FilterType) -> Unit = {},
    finishListener: () -> Unit = {},
    onDismissError: () -> Unit = {}
) {
    statsState.data?.let { state ->
        LazyColumn(state = listState) {
            // salary is shown once the match has started
            if (args.eventDate.time - System.currentTimeMillis() <= 0L) {
                item {
                    SalaryItem(
                        sport = args.sport,
                        eventCalculationPhase = args.calculationPhase,
                        topSalary = args.topSalary,
                        generalStats = state.general
                    )
                }
            }
            // return@let leaves only this let block, so the rows after it are still added. When
            // showBanner is false, the banner is hidden whatever the buff contents are.
            statsState.buff?.let { buffState ->
                if (!args.showBanner) return@let
                // The banner is also skipped when the calculation phase is -1 and there is nothing
                // to show. For example, phase -1 with availableBuffs null and contestant1Buffs
                // [null, null] shows nothing. Any non-null buff entry, or an availableBuffs of 0,
                // keeps the banner.
                if (args.calculationPhase == -1 &&
                    buffState.availableBuffs == null &&
                    buffState.contestant1Buffs.filterNotNull().isEmpty() &&
                    buffState.contestant2Buffs.filterNotNull().isEmpty()
                ) return@let
                item {
                    BuffsBannerItem(
                        data = buffState,
                        args = args,
                        onContainerClick = onBuffContainerClick
                    )
                }
            }
            if (args.isShowLiveBanner) {
                item {
                    LiveBannerItem(onBannerClick = onLiveBannerClick)
                }
            }
            // A null topFixationDate becomes 0, which is always in the past, so the fixation row
            // is left out. A date equal to the current millisecond still passes the >= 0 check.
            // The comparison is made only when this block recomposes.
            val time = args.topFixationDate?.time ?: 0L
            if (time - System.currentTimeMillis() >= 0L) {
                // The pair is destructured in order: showFixation comes from isHomeOrAwayEmpty and
                // showTeamsRandom from isEmptyTeams. The row appears only when the first is true
                // and the second is false.
                val (showFixation, showTeamsRandom) = state.statistics.run {
                    isHomeOrAwayEmpty() to isEmptyTeams()
                }
                if (showFixation && !showTeamsRandom) {
                    item {
                        FixationItem(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp
                            ),
                            eventDate = args.eventDate,
                            topFixationDate = args.topFixationDate,
                            tournamentMode = args.tournamentMode,
                            finishListener = finishListener
                        )
                    }
                }
            }
            val statistics = state.statistics
            // Rows are given no keys, so the lazy list identifies them by position. Each row reads
            // its entry from statistics by index.
            items(count = statistics.size) { idx ->
                when (val item = statistics[idx]) {
                    is BaseCalendarFanclubsStatistic.Header -> {
                        // filterIndex is the ordinal of the FilterType enum, so reordering its
                        // constants changes the index that GroupHeaderItem receives.
                        GroupHeaderItem(
                            data = item,
                            filterIndex = filterState.ordinal,
                            sport = args.sport,
                            eventDate = args.eventDate,
                            isNationalMode = args.tournamentMode == TournamentMode.National,
                            onControlClick = onControlClick
                        )
                    }
                    is BaseCalendarFanclubsStatistic.PlayerLine -> {
                        PlayerLineItem(
                            data = item,
                            sport = args.sport,
                            myUserId = args.myUserId,
                            onUserClick = onUserClick,
                            onPredictionsClick = onPredictionsClick
                        )
                    }
                    is BaseCalendarFanclubsStatistic.Legend -> {
                        LegendItem(
                            data = item,
                            sport = args.sport
                        )
                    }
                }
            }
        }
    }
    // The dialog sits outside the data let block, so it appears even when data is null. It stays
    // visible for as long as statsState.error remains non-null.
    if (statsState.error != null) {
        ErrorDialog(
            onDismiss = onDismissError,
            message = statsState.error?.message
        )
    }
}
