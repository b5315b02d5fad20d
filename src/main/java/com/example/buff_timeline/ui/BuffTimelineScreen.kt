/*
 * Draws the buffs timeline screen in Compose from one observed TimelineState and the screen's
 * arguments. BuffTimelineScreen reads state.value to get the loading flag, the data, any exception
 * and the navigation-error flag. The data fills one LazyColumn: the buff rows from makeBuffsList
 * come first and the timeline rows follow. No action is handled here; clicks, expands, refreshes
 * and dialog dismissals all go back to the caller through the lambda parameters. TimelineAppBar
 * draws a top bar 56 dp tall, and the list is offset by that same amount.
 */
package com.example.buff_timeline.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.legacy.strings.R
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.ui.compose.components.buttons.BackButton
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.refresh.PullToRefresh
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.model.BaseTimeLine.EventScoreChanged
import com.example.buff_timeline.model.BaseTimeLine.EventScoreChangedAdvanced
import com.example.buff_timeline.model.BaseTimeLine.ScoreChanged
import com.example.buff_timeline.model.BaseTimeLine.Separator
import com.example.buff_timeline.model.BaseTimeLine.Teams
import com.example.buff_timeline.model.BaseTimelineBuff
import com.example.buff_timeline.model.BaseTimelineBuff.AvailableTimelineBuff
import com.example.buff_timeline.model.BaseTimelineBuff.Decorator
import com.example.buff_timeline.model.BaseTimelineBuff.Empty
import com.example.buff_timeline.model.TimelineArguments
import com.example.buff_timeline.model.TimelineState
import com.example.buff_timeline.ui.items.buffs.AvailableBuffItem
import com.example.buff_timeline.ui.items.buffs.DecoratorItem
import com.example.buff_timeline.ui.items.buffs.EmptyItem
import com.example.buff_timeline.ui.items.timeline.BuffItem
import com.example.buff_timeline.ui.items.timeline.CalendarScoreItem
import com.example.buff_timeline.ui.items.timeline.CalendarWithEventItem
import com.example.buff_timeline.ui.items.timeline.EmptyTimelineItem
import com.example.buff_timeline.ui.items.timeline.EventScoreItem
import com.example.buff_timeline.ui.items.timeline.HeaderItem
import com.example.buff_timeline.ui.items.timeline.SeparatorItem
import com.example.buff_timeline.ui.items.timeline.TeamsItem

/**
 * Every read goes through state.value inside this composable, so the screen recomposes whenever
 * the holder changes. Each callback defaults to a no-op, so callers can leave out any action they
 * do not need.
 */
@Composable
fun BuffTimelineScreen(
    state: State<TimelineState>,
    args: TimelineArguments,
    onStoreClickListener: () -> Unit = {},
    onItemClickListener: (AvailableTimelineBuff) -> Unit = {},
    expandListener: (AvailableTimelineBuff) -> Unit = {},
    refreshListener: () -> Unit = {},
    onDismissError: () -> Unit = {},
    onDismissNavigationError: () -> Unit = {},
    onBuffClick: (BuffCurrency) -> Unit = {},
) {

    // The pull state is remembered across recompositions. The indicator follows isLoading, and
    // releasing a pull calls refreshListener, so the refresh only ends once the caller sets
    // isLoading back to false.
    val pullRefreshState = rememberPullRefreshState(state.value.isLoading, refreshListener)

    // The content lambda does not use the inner padding that Scaffold supplies. Instead, the list
    // below pads itself down by 56 dp, the same height TimelineAppBar gives its bar.
    Scaffold(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .windowTopPadding(),
        topBar = {
            // A missing count is passed as -1, which hides the store shortcut
            TimelineAppBar(yourAvailableBuffsCount = args.yourAvailableBuffsCount ?: -1, onStoreClickListener)
        }
    ) {

        Box(Modifier.fillMaxSize().background(Theme.colors.backgroundBase)) {
            // zIndex 3 keeps the indicator above the LazyColumn. The list is declared later in the
            // same Box and would otherwise be drawn on top of it.
            PullToRefresh(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(3f),
                refreshing = state.value.isLoading,
                state = pullRefreshState
            )

            // While data is null, no list is composed at all, so only the background, the
            // indicator and any dialogs show.
            state.value.data?.let { data ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 56.dp)
                        .background(Theme.colors.backgroundBase)
                ) {
                    // Buff rows are added to the same LazyColumn before the timeline rows. They
                    // therefore scroll together, with the buffs always above the timeline.
                    makeBuffsList(
                        data.buffs,
                        args.showBuffsPlaceholder,
                        itemClickListener = onItemClickListener,
                        expandListener = expandListener,
                        refreshListener = refreshListener
                    )

                    // Rows are addressed by index with no keys, so each item is identified by its
                    // position. Every row reports a null content type, so the list does not sort
                    // recycled slots by kind. Any subtype not matched below composes nothing and
                    // leaves an empty row.
                    items(data.timeLine.size, contentType = { null }) { index ->
                        when (val item = data.timeLine[index]) {
                            is BaseTimeLine.HeaderDecorator -> HeaderItem()

                            is Teams -> TeamsItem(item)

                            is ScoreChanged -> CalendarScoreItem(item)

                            is EventScoreChanged -> EventScoreItem(item)

                            is EventScoreChangedAdvanced -> CalendarWithEventItem(item)

                            is Separator -> SeparatorItem(item)

                            is BaseTimeLine.Buff -> BuffItem(item, onBuffClick)

                            is BaseTimeLine.Empty -> EmptyTimelineItem()

                            else -> {}
                        }
                    }
                }

            }
        }

        // The blocking progress dialog and the pull indicator both follow the same isLoading flag,
        // so a refresh shows both at once.
        if (state.value.isLoading) ProgressDialog()

        // The dialog stays up until the caller clears exception from the state in onDismissError.
        // Its text comes straight from exception.message.
        state.value.exception?.let { exception ->
            ErrorDialog(
                onDismiss = onDismissError,
                message = exception.message,
            )
        }

        // The three dialogs are checked independently, so a loading state, an error and a
        // navigation error can all appear at once. This dialog shows only fixed resource strings,
        // whatever caused the flag.
        if (state.value.hasNavigationError) {
            MessageDialog(
                title = stringResource(R.string.server_error_header),
                message = stringResource(R.string.common_not_enough_funds),
                buttonText = stringResource(R.string.server_error_button_ok),
                buttonClick = onDismissNavigationError
            )
        }
    }
}

/**
 * Only the sign of the count matters here; its value is never shown.
 */
@Composable
private fun TimelineAppBar(
    yourAvailableBuffsCount: Int,
    onStoreClickListener: () -> Unit = {},
) {
    Surface(color = Theme.colors.backgroundBase, shadowElevation = 4.dp) {
        Box(
            Modifier
                .height(56.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // The back button is pinned to the start edge and holds at least 24 dp even when it
            // draws nothing wider.
            Box(Modifier.defaultMinSize(minWidth = 24.dp).align(Alignment.CenterStart)) {
                BackButton()
            }
            // The title fills the whole width and centers its text, so it stays centered whether
            // or not the store shortcut is present. The side elements are drawn over it in the
            // same Box.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                text = stringResource(R.string.common_buffs),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.semiBold.color(Theme.colors.textBase),
                textAlign = TextAlign.Center
            )
            // A count of 0 or more shows the store shortcut. For example, 0 still shows it, while
            // a null argument arrives as -1 and hides it.
            if (yourAvailableBuffsCount >= 0) {
                Row(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            // The whole row (icon and label together) is one click target.
                            onStoreClickListener.invoke()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The content description is null because the label next to it already gives
                    // the text.
                    Icon(
                        painter = painterResource(FigmaR.drawable.system_plus_circle),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Theme.colors.iconAccent
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.store_title),
                        style = Theme.typography.body1.regular.color(Theme.colors.textAccent),
                    )
                }
            }
        }
    }
}

/**
 * Adds one lazy item per entry of list to the caller's LazyColumn, mapping each buff subtype to
 * its row. Entries of any other subtype compose nothing.
 */
private fun LazyListScope.makeBuffsList(
    list: List<BaseTimelineBuff>,
    hasPlaceholder: Boolean,
    itemClickListener: (AvailableTimelineBuff) -> Unit = {},
    expandListener: (AvailableTimelineBuff) -> Unit = {},
    refreshListener: () -> Unit = {}
) {
    // As in the timeline, rows are positional with a null content type. Empty rows take
    // hasPlaceholder, which the screen passes in from args.showBuffsPlaceholder.
    items(list.size, contentType = { null }) { index ->
        when (val item = list[index]) {
            is AvailableTimelineBuff -> AvailableBuffItem(item, itemClickListener, expandListener, refreshListener)

            is Decorator -> DecoratorItem(item)

            is Empty -> EmptyItem(hasPlaceholder)

            else -> {}
        }
    }
}
