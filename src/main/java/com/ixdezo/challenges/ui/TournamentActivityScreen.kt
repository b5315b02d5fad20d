/*
 * Draws the tournament activity screen from a UI state, a progress state and an optional
 * exception, and hands every click and refresh request back to callbacks that the caller supplies.
 * TournamentActivityScreen wraps the body in a Scaffold and a pull-to-refresh Box. It renders
 * Content for a Data state and ShimmerContent for the Empty state, then stacks the refresh
 * indicator, the progress dialog and the error dialog on top, in that order. Content builds up to
 * three sections: an overall section of three cards per row, separated by dashed dividers, and two
 * two-column grids. The only state kept here is the measured overall-card height, which the cards
 * write and the dividers read.
 */
package com.ixdezo.challenges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.challenges.ui.challenge_widget.ChallengeCard
import com.ixdezo.challenges.ui.challenge_widget.DashedDivider
import com.ixdezo.challenges.ui.state.ChallengesCardViewState
import com.ixdezo.challenges.ui.state.TournamentActivityScreenUiState
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.viewmodel.ProgressState
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.refresh.PullToRefresh
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getSemiBold
import com.ixdezo.core.resources.strings.R

/**
 * Stateless entry point: the caller owns the UI state, progress state and exception. The screen
 * changes only by calling the callbacks, with skipError invoked when the error dialog is
 * dismissed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TournamentActivityScreen(
    state: TournamentActivityScreenUiState,
    progressState: ProgressState,
    exception: BofpException?,
    onCardClick: (id: Int) -> Unit,
    onActionStringClick: (ChallengesCardViewState.BottomTextType) -> Unit,
    onPenaltyKickClick: (id: Int, types: String) -> Unit,
    onRefreshListener: () -> Unit,
    skipError: () -> Unit,
) {
    // Pixels per dp, read once here and passed to Content so it can turn measured pixel heights
    // back into dp.
    val density = LocalDensity.current.density

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Theme.colors.backgroundContent)
            .windowTopPadding(),
        topBar = { TopBarWrapper(modifier = Modifier) },
        containerColor = Theme.colors.backgroundBase,
    ) { paddings ->
        val pullRefreshState = rememberPullRefreshState(
            progressState == ProgressState.PullToRefresh,
            onRefreshListener
        )

        // The body sits a fixed 44.dp below the top of the Scaffold content. A pull gesture on
        // this Box calls onRefreshListener, and the indicator counts as refreshing only while
        // progressState equals PullToRefresh.
        Box(
            Modifier
                .padding(top = 44.dp)
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {
            // The when has no else branch, so any state other than Data or Empty draws no body,
            // only the overlays below.
            when {

                state is TournamentActivityScreenUiState.Data -> {
                    Content(state, density, onCardClick, onActionStringClick, onPenaltyKickClick)
                }

                // An Empty state shows shimmer placeholders laid out like the real sections, not
                // an empty message.
                state == TournamentActivityScreenUiState.Empty -> {
                    ShimmerContent()
                }
            }

            // Declared after the body so it is drawn above it. It is pinned to the top centre
            // regardless of the Box's TopStart alignment.
            PullToRefresh(
                modifier = Modifier
                    .align(Alignment.TopCenter),
                refreshing = progressState == ProgressState.PullToRefresh,
                state = pullRefreshState
            )

            // ProgressView and PullToRefresh are separate values of progressState, so a blocking
            // dialog and the pull indicator never both show for the same state.
            if (progressState == ProgressState.ProgressView) {
                ProgressDialog()
            }

            // The dialog appears only when both the exception and its message are non-null. An
            // exception with a null message shows nothing.
            exception?.message?.let {
                ErrorDialog(onDismiss = skipError, message = it)
            }
        }
    }
}

/**
 * Fixed loading skeleton that does not depend on data. It has a heading bar and a three-card row
 * with two dividers, then two headings, each followed by a row of two cards, mirroring the three
 * sections of Content.
 */
@Composable
private fun ShimmerContent() {
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(width = 140.dp)
                .height(height = 24.dp)
                .shimmer(shape = Theme.shapes.mediumRadius)
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.Top,
        ) {
            // weight(1f) on each of the three cards splits the width left after the dividers
            // equally, so every placeholder gets a third.
            CardWithShimmer(
                isLoading = true,
                content = {
                    Box(modifier = Modifier.size(width = 104.dp, height = 120.dp))
                },
                modifier = Modifier
                    .height(height = 168.dp)
                    .weight(1f)
            )
            // The divider is 120.dp tall with 14.dp padding above and below.
            DashedDivider(
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .height(120.dp)
            )
            CardWithShimmer(
                isLoading = true,
                content = {
                    Box(modifier = Modifier.size(width = 104.dp, height = 120.dp))
                },
                modifier = Modifier
                    .height(height = 168.dp)
                    .weight(1f)
            )

            DashedDivider(
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .height(120.dp)
            )

            CardWithShimmer(
                isLoading = true,
                content = {
                    Box(modifier = Modifier.size(width = 104.dp, height = 120.dp))
                },
                modifier = Modifier
                    .height(height = 168.dp)
                    .weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(width = 140.dp)
                .height(height = 24.dp)
                .shimmer(shape = Theme.shapes.mediumRadius)
        )
        Spacer(Modifier.height(8.dp))
        // spacedBy(8.dp) leaves an 8.dp gap between the two half-width placeholder cards, matching
        // the real two-column grids.
        Row(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.spacedBy(8.dp),
            Alignment.Top
        ) {
            CardWithShimmer(
                isLoading = true,
                content = {
                    Box(
                        modifier = Modifier
                            .width(164.dp)
                            .height(206.dp)
                    )
                },
                modifier = Modifier
                    .height(height = 206.dp)
                    .weight(1f)
            )

            CardWithShimmer(
                isLoading = true,
                content = {
                    Box(modifier = Modifier.size(width = 164.dp, height = 206.dp))
                },
                modifier = Modifier
                    .height(height = 206.dp)
                    .weight(1f)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(width = 140.dp)
                .height(height = 24.dp)
                .shimmer(shape = Theme.shapes.mediumRadius)
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.spacedBy(8.dp),
            Alignment.Top
        ) {
            CardWithShimmer(
                isLoading = true,
                content = {
                    Box(modifier = Modifier.size(width = 164.dp, height = 206.dp))
                },
                modifier = Modifier
                    .height(height = 206.dp)
                    .weight(1f)
            )

            CardWithShimmer(
                isLoading = true,
                content = {
                    Box(modifier = Modifier.size(width = 164.dp, height = 206.dp))
                },
                modifier = Modifier
                    .height(height = 206.dp)
                    .weight(1f)
            )
        }
    }
}

/**
 * Lays out the Data state in a vertically scrolling column. Each section appears only when its
 * list is non-empty, so no heading is ever shown above an empty grid.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Content(
    state: TournamentActivityScreenUiState.Data,
    density: Float,
    onCardClick: (id: Int) -> Unit,
    onActionStringClick: (ChallengesCardViewState.BottomTextType) -> Unit,
    onPenaltyKickClick: (id: Int, types: String) -> Unit,
) {

    // Starts at 88.dp until an overall card has been measured. Every overall card overwrites it
    // from its own measured height, and the dividers read it. Because it is Compose state, a
    // change recomposes the dividers, which then take the height of the last card measured.
    val cardHeight = remember { mutableStateOf(88.dp) }

    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        if (state.overallGroup.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.challenges_section_overall),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.getSemiBold(),
            )
            Spacer(Modifier.height(8.dp))

            // A row holds at most five items: card, divider, card, divider, card. The vertical
            // arrangement puts 8.dp between rows.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                Arrangement.Start,
                Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 5,
            ) {
                // Example with four cards: index 0, divider, index 1, divider, index 2 fill the
                // first row of five. Index 3 starts the second row and, being last, gets no
                // divider, so the padding spacers below are needed.
                state.overallGroup.forEachIndexed { index, challengeViewState ->
                    ChallengeCard(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 112.dp)
                            .weight(1f)
                            .onGloballyPositioned {
                                // The measured height is in pixels, and dividing by density gives
                                // dp. For example, 300 px at density 2.5 becomes 120.dp.
                                cardHeight.value = (it.size.height / density).dp
                            },
                        challengeViewState,
                        true,
                        onCardClick,
                        onActionStringClick,
                        onPenaltyKickClick,
                    )

                    // A divider follows only the first and second card of each group of three, and
                    // never the last card of the list. This keeps every row at five items.
                    if ((index % 3 == 0 || index % 3 == 1) &&
                        index != state.overallGroup.size - 1
                    ) {
                        DashedDivider(
                            modifier = Modifier
                                .height(cardHeight.value)
                                .padding(vertical = 14.dp)
                        )
                    }
                }

                // When the last row holds one card, these four items fill the remaining four
                // slots. The 2.dp spacers sit in the divider positions and the weighted ones in
                // the card positions, so the lone card keeps the same one-third width as cards in
                // full rows.
                if (state.overallGroup.size % 3 == 1) {
                    Spacer(modifier = Modifier.width(2.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    Spacer(modifier = Modifier.width(2.dp))
                    Spacer(modifier = Modifier.weight(1f))
                }

                // When the last row holds two cards and their divider, one fixed and one weighted
                // spacer fill the last two slots. This keeps both cards at one-third width instead
                // of each spreading to a half.
                if (state.overallGroup.size % 3 == 2) {
                    Spacer(modifier = Modifier.width(2.dp))
                    Spacer(modifier = Modifier.weight(1f))
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
        }

        if (state.regularActivitiesGroup.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.challenges_section_season),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.getSemiBold(),
            )
            Spacer(Modifier.height(8.dp))

            // A two-column grid with 8.dp gaps both between columns and between rows.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                Arrangement.spacedBy(8.dp),
                Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 2,
            ) {
                // These cards pass false as the third argument, where the overall section passes
                // true. They also use a larger minimum height of 216.dp.
                state.regularActivitiesGroup.forEach { challengeViewState ->
                    ChallengeCard(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 216.dp)
                            .weight(1f),
                        challengeViewState,
                        false,
                        onCardClick,
                        onActionStringClick,
                        onPenaltyKickClick,
                    )
                }

                // With an odd count, the weighted spacer takes the empty second column, so the
                // last card stays half width. For example, three cards give a second row of card
                // plus spacer.
                if (state.regularActivitiesGroup.size % 2 == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Laid out the same way as the season section, except the heading gets an extra 8.dp top
        // padding and the grid a 4.dp top padding.
        if (state.tournamentsGroup.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.challenges_section_tournament),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.getSemiBold(),
                modifier = Modifier.padding(top = 8.dp),
            )
            Spacer(Modifier.height(8.dp))

            FlowRow(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                Arrangement.spacedBy(8.dp),
                Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 2,
            ) {
                state.tournamentsGroup.forEach { challengeViewState ->
                    ChallengeCard(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 216.dp)
                            .weight(1f),
                        challengeViewState,
                        false,
                        onCardClick,
                        onActionStringClick,
                        onPenaltyKickClick,
                    )
                }

                // The same odd-count padding as the season grid keeps a trailing single tournament
                // card at half width.
                if (state.tournamentsGroup.size % 2 == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
