/*
 * Shows a modal sheet where the user edits a leaderboard filter as a local draft and hands it back
 * only on Apply. LeaderboardFilterSheet copies the caller's filter into a remembered MutableState
 * and hosts a two-page pager that cannot be swiped, so the main filter page and the date range
 * page read and write that same draft. Page changes come only from callbacks that launch animated
 * scrolls in a coroutine scope. Apply calls onApplyClick with the draft and then onClose, while
 * Cancel calls onClose alone, so the draft is dropped. Apply responds to taps only while the draft
 * differs from the caller's current value.
 */
package com.ixdezo.leaderboard.ui.modals

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.leaderboard.models.calculateDefaultDiff
import com.ixdezo.leaderboard.models.isForPlayers
import com.ixdezo.leaderboard.ui.helpers.getDateValue
import com.ixdezo.leaderboard.ui.helpers.getDateValues
import com.ixdezo.model.Sport
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.bars.SegmentedControlBar
import com.ixdezo.ui.compose.components.buttons.BackButton
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ModalSheet
import com.ixdezo.ui.compose.components.spacers.SpacerBottomNavigationInsets
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

import kotlinx.coroutines.launch

/**
 * Entry point of the sheet: currentFilterState is read-only here and only ever compared against
 * the draft, and any result leaves through onApplyClick.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun LeaderboardFilterSheet(
    currentFilterState: State<LeaderboardFilter>,
    onClose: () -> Unit,
    onApplyClick: (LeaderboardFilter) -> Unit
) {
    // The remember has no keys, so the draft is seeded once from currentFilterState.value on first
    // composition. A later change to currentFilterState does not reset the draft, but it does
    // change the Apply check in FilterScreen.
    val filterState = remember {
        mutableStateOf(currentFilterState.value)
    }
    ModalSheet {
        // The page count of 2 matches the two position constants at the end of the file.
        val pageState = rememberPagerState(pageCount = { 2 })
        val coroutineScope = rememberCoroutineScope()
        // The Scaffold insets are applied as padding on the pager, so both pages sit inside them.
        Scaffold { insets ->
            HorizontalPager(
                modifier = Modifier
                    .padding(insets),
                state = pageState,
                userScrollEnabled = false
            ) { page ->
                when (page) {
                    // Page 0 is the main filter page. With userScrollEnabled set to false,
                    // dateRangeClick is the only way to move to page 1.
                    FilterScreenPosition ->
                        FilterScreen(
                            oldFilterState = currentFilterState,
                            filterState = filterState,
                            onClose = onClose,
                            onApplyClick = onApplyClick,
                            dateRangeClick = {
                                coroutineScope.launch {
                                    // animateScrollToPage is a suspend function, so it runs in the
                                    // remembered coroutine scope rather than directly in the click
                                    // callback.
                                    pageState.animateScrollToPage(DateRangeScreenPosition)
                                }
                            }
                        )

                    else -> {
                        // Any page other than FilterScreenPosition lands here. The trailing lambda
                        // is the onGoBack callback that scrolls back to page 0.
                        SelectDateRangeScreen(filterState) {
                            coroutineScope.launch {
                                pageState.animateScrollToPage(FilterScreenPosition)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the main filter page. Every control writes a new copy of the draft into filterState,
 * which recomposes both pages, and Apply is enabled by comparing the draft with oldFilterState.
 */
@Composable
private fun FilterScreen(
    oldFilterState: State<LeaderboardFilter>,
    filterState: MutableState<LeaderboardFilter>,
    onClose: () -> Unit,
    onApplyClick: (LeaderboardFilter) -> Unit,
    dateRangeClick: () -> Unit
) {
    Column {
        NavigationBar(
            title = {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .animateContentSize(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.common_filter),
                        color = Theme.colors.textBase,
                        textAlign = TextAlign.Center,
                        style = Theme.typography.subtitle1.semiBold
                    )
                    // This gap is always laid out, even when no badge follows it.
                    Spacer(modifier = Modifier.width(4.dp))
                    // The badge appears only when calculateDefaultDiff returns a value above zero,
                    // so zero or a negative result leaves just the title.
                    val diff = filterState.value.calculateDefaultDiff()
                    if (diff > 0) {
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .clip(CircleShape)
                                .background(Theme.colors.backgroundAccent)
                        ) {
                            Text(
                                text = diff.toString(),
                                modifier = Modifier.align(Alignment.Center),
                                color = Theme.colors.backgroundBase,
                                style = Theme.typography.body2.regular
                            )
                        }
                    }
                }
            },
            leading = {
                val interactionSource = remember { MutableInteractionSource() }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(false, 36.dp),
                            role = Role.Button,
                            onClick = onClose
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Cancel only calls onClose, so any edits in the draft are not passed to the
                    // caller.
                    Text(
                        text = stringResource(R.string.common_button_cancel),
                        color = Theme.colors.backgroundAccent,
                        style = Theme.typography.body1.regular
                    )
                }
            },
            actions = {
                val hasChanged = oldFilterState.value != filterState.value
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .let {
                            // hasChanged compares the draft with the caller's current value using
                            // equals. Changing a field and then setting it back counts as
                            // unchanged again.
                            if (hasChanged) {
                                // This interaction source is remembered inside the branch, so it
                                // exists only while hasChanged is true and is created again the
                                // next time the draft differs.
                                val interactionSource = remember { MutableInteractionSource() }
                                // The click first passes the draft to onApplyClick and then closes
                                // the sheet, so the caller receives the value before onClose runs.
                                it.then(
                                    it.clickable(
                                        interactionSource = interactionSource,
                                        indication = ripple(false, 36.dp),
                                        role = Role.Button,
                                        onClick = {
                                            onApplyClick(filterState.value)
                                            onClose()
                                        }
                                    )
                                )
                            } else {
                                // When nothing has changed, the box has no click handler and
                                // tapping Apply does nothing.
                                it
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The colour gives the only visual hint of the disabled state: accent when
                    // there are changes to apply and secondary otherwise.
                    Text(
                        text = stringResource(R.string.common_apply),
                        color = if (hasChanged) Theme.colors.backgroundAccent
                        else Theme.colors.backgroundSecondary,
                        style = Theme.typography.subtitle1.semiBold
                    )
                }
            }
        )
        // All the filter sections sit in one scrolling column so the page can grow past the sheet
        // height.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState(0))
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.common_appearance),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle2.semiBold
            )
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .clip(Theme.shapes.mediumRadius)
                    .background(Theme.colors.backgroundContent)
            ) {
                // The selected index comes from dateType.ordinal, and the callback maps the tapped
                // index back through DateType.values(), so the three items must stay in the same
                // order as the DateType constants. Changing the type resets dateOffset to 0
                // because offsets index the list that getDateValues builds for one type. For
                // example, tapping Monthly at index 1 sets values()[1] with offset 0.
                SegmentedControlBar.Dark(
                    modifier = Modifier.padding(12.dp),
                    selectedIndex = filterState.value.dateType.ordinal,
                    items = listOf(
                        SegmentedControlBar.Item(title = stringResource(id = R.string.common_weekly)),
                        SegmentedControlBar.Item(title = stringResource(id = R.string.common_monthly)),
                        SegmentedControlBar.Item(title = stringResource(id = R.string.common_yearly)),
                    )
                ) { index ->
                    filterState.value = filterState.value.copy(
                        dateType = LeaderboardFilter.DateType.values()[index],
                        dateOffset = 0
                    )
                }
                Divider(
                    color = Theme.colors.backgroundBase
                )
                // The detail text is built from the draft's type and offset. Tapping the cell
                // opens page 1, where the offset is picked.
                BaseCell.TextDetailsOption(
                    title = stringResource(id = R.string.common_date_range),
                    detail = getDateValue(filterState.value.dateType, filterState.value.dateOffset),
                    onClick = dateRangeClick
                )
            }
            Text(
                text = stringResource(id = R.string.common_sports),
                modifier = Modifier.padding(top = 24.dp),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle2.semiBold
            )
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .clip(Theme.shapes.mediumRadius)
                    .background(Theme.colors.backgroundContent)
            ) {
                // The sport cells act as a single choice. Each one overwrites sport with its own
                // value, and a cell is marked selected only when the draft's sport equals it.
                BaseCell.SelectedText(
                    titleRes = R.string.common_all_sports,
                    isSelected = filterState.value.sport == Sport.All
                ) {
                    filterState.value = filterState.value.copy(
                        sport = Sport.All
                    )
                }
                Divider(
                    color = Theme.colors.backgroundBase
                )
                // This cell and the ones below follow the same pattern, and each is paired with a
                // string resource name that does not spell out the sport.
                BaseCell.SelectedText(
                    titleRes = R.string.common_sports_1,
                    isSelected = filterState.value.sport == Sport.Soccer
                ) {
                    filterState.value = filterState.value.copy(
                        sport = Sport.Soccer
                    )
                }
                Divider(
                    color = Theme.colors.backgroundBase
                )
                BaseCell.SelectedText(
                    titleRes = R.string.common_sports_5,
                    isSelected = filterState.value.sport == Sport.Basketball
                ) {
                    filterState.value = filterState.value.copy(
                        sport = Sport.Basketball
                    )
                }
                Divider(
                    color = Theme.colors.backgroundBase
                )
                BaseCell.SelectedText(
                    titleRes = R.string.common_sports_2,
                    isSelected = filterState.value.sport == Sport.Hockey
                ) {
                    filterState.value = filterState.value.copy(
                        sport = Sport.Hockey
                    )
                }
                Divider(
                    color = Theme.colors.backgroundBase
                )
                BaseCell.SelectedText(
                    titleRes = R.string.common_sports_3,
                    isSelected = filterState.value.sport == Sport.Tennis
                ) {
                    filterState.value = filterState.value.copy(
                        sport = Sport.Tennis
                    )
                }
            }
            // The units section controls the draft's type field.
            Text(
                text = stringResource(id = R.string.leaderboard_units),
                modifier = Modifier.padding(top = 24.dp),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle2.semiBold
            )
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .clip(Theme.shapes.mediumRadius)
                    .background(Theme.colors.backgroundContent)
                    .animateContentSize()
            ) {
                // Index 0 is selected whenever isForPlayers returns true for the draft. Tapping
                // Players always writes Type.Players, so a draft set to Friends drops back to
                // Players, and tapping Teams writes Type.Teams.
                SegmentedControlBar.Dark(
                    modifier = Modifier.padding(12.dp),
                    selectedIndex = if (filterState.value.isForPlayers()) 0 else 1,
                    items = listOf(
                        SegmentedControlBar.Item(title = stringResource(id = R.string.common_players)),
                        SegmentedControlBar.Item(title = stringResource(id = R.string.common_teams)),
                    )
                ) { index ->
                    filterState.value = filterState.value.copy(
                        type =
                        if (index == 0) LeaderboardFilter.Type.Players
                        else LeaderboardFilter.Type.Teams
                    )
                }
                // The friends toggle is shown only while isForPlayers is true, so it disappears
                // when Teams is picked. animateContentSize on the parent column animates that
                // change in height.
                if (filterState.value.isForPlayers()) {
                    Divider(
                        color = Theme.colors.backgroundBase
                    )
                    // The toggle is checked only when the type is exactly Friends. Switching it on
                    // sets Friends, and switching it off sets Players.
                    BaseCell.TextToggle(
                        titleId = R.string.show_only_friends,
                        checked = filterState.value.type == LeaderboardFilter.Type.Friends,
                        onCheckedChange = {
                        filterState.value = filterState.value.copy(
                            type = if (it) LeaderboardFilter.Type.Friends else LeaderboardFilter.Type.Players
                        )
                    },
                    )
                }
            }
            Text(
                text = stringResource(id = R.string.leaderboard_measurements),
                modifier = Modifier.padding(top = 24.dp),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle2.semiBold
            )
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .clip(Theme.shapes.mediumRadius)
                    .background(Theme.colors.backgroundContent)
            ) {
                // The when is used as an expression and must be exhaustive, so any new Order
                // constant needs its own branch here and its own item in the list. The callback
                // maps index 0 to Points and any other index to Coins.
                SegmentedControlBar.Dark(
                    modifier = Modifier.padding(12.dp),
                    selectedIndex = when (filterState.value.order) {
                        LeaderboardFilter.Order.Points -> 0
                        LeaderboardFilter.Order.Coins -> 1
                    },
                    items = listOf(
                        SegmentedControlBar.Item(title = stringResource(id = R.string.common_points)),
                        SegmentedControlBar.Item(title = stringResource(id = R.string.common_salaries)),
                    )
                ) { index ->
                    filterState.value = filterState.value.copy(
                        order = if (index == 0) LeaderboardFilter.Order.Points
                        else LeaderboardFilter.Order.Coins
                    )
                }
            }
            // Leaves room at the bottom, plus 40dp, so the last section can scroll clear of the
            // navigation insets.
            SpacerBottomNavigationInsets(extraPadding = 40.dp)
        }
    }
}

/**
 * Lists the date ranges for the draft's current dateType. The row position is the dateOffset:
 * tapping a row stores that index in the draft and returns to the filter page.
 */
@Composable
private fun SelectDateRangeScreen(
    filterState: MutableState<LeaderboardFilter>,
    onGoBack: () -> Unit
) {
    Column {
        NavigationBar(
            title = stringResource(id = R.string.common_date_range),
            leading = {
                BackButton(onClick = onGoBack)
            }
        )
        // The list is read again on each recomposition from the draft's dateType, so it always
        // matches the appearance chosen on page 0.
        val dateRangesValues = getDateValues(filterState.value.dateType)
        // The modifier clips before it pads, so the rounded corners are cut from the area that
        // includes the horizontal padding.
        LazyColumn(
            modifier = Modifier
                .clip(Theme.shapes.mediumRadius)
                .padding(PaddingValues(horizontal = 16.dp)),
            contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            // The row index is stored directly as dateOffset, so getDateValues must list ranges in
            // the same order that getDateValue reads them. For example, tapping the third row
            // stores offset 2, and that row is then drawn in the accent colour.
            items(dateRangesValues.size) { index ->
                Text(
                    text = dateRangesValues[index],
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Theme.colors.backgroundContent)
                        .clickable {
                            filterState.value = filterState.value.copy(dateOffset = index)
                            // Selecting a range goes straight back to the filter page, with no
                            // separate confirm step.
                            onGoBack()
                        }
                        .padding(16.dp),
                    color = if (filterState.value.dateOffset == index) Theme.colors.backgroundAccent
                    else Theme.colors.textBase,
                    style = Theme.typography.body1.regular
                )
            }
            // The final item adds bottom space for the navigation insets so the last row is not
            // hidden behind them.
            item {
                SpacerBottomNavigationInsets()
            }
        }
    }
}

/**
 * Pager page indices: 0 is handled by name in the when, and every other page shows the date range
 * screen.
 */
private const val FilterScreenPosition = 0
private const val DateRangeScreenPosition = 1
