/*
 * Renders the challenges screen: a scaffold whose body shows a shimmer placeholder, the loaded
 * sections, or nothing, depending on the UI state. It layers a pull-to-refresh indicator, a
 * blocking progress dialog and an error dialog on top. TournamentActivityScreen decides what to
 * show from three inputs (the UI state, the progress state and an optional exception) and passes
 * the card and action-text callbacks down to Content. Content lays out up to three sections of
 * ChallengeCard items in flow rows, and ShimmerContent draws empty placeholders with the same row
 * structure and heights. Refreshes, dismissals and clicks are only reported through the lambdas;
 * the only state kept here is the scroll and pull-refresh state held by Compose.
 */
package java.com.ixdezo.challenges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.viewmodel.ProgressState
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.refresh.PullToRefresh
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getSemiBold

import java.com.ixdezo.challenges.ui.challenge_widget.ChallengeCard
import java.com.ixdezo.challenges.ui.challenge_widget.DashedDivider
import java.com.ixdezo.challenges.ui.state.ChallengesCardViewState
import java.com.ixdezo.challenges.ui.state.TournamentActivityScreenUiState

/**
 * Stateless entry point: every input comes from the caller, and a change in state, progressState
 * or e recomposes the screen. One progressState value drives both the pull gesture and the
 * indicator, so the spinner shows only while it equals PullToRefresh. ProgressView shows the modal
 * ProgressDialog instead, and any other value shows neither.
 */
@Composable
fun TournamentActivityScreen(
    state: TournamentActivityScreenUiState,
    progressState: ProgressState,
    e: BofpException?,
    onCardClick: (Int) -> Unit,
    onActionStringClick: (ChallengesCardViewState.BottomTextType) -> Unit,
    onRefreshListener: () -> Unit,
    skipError: () -> Unit,
) {

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.colors.backgroundContent)
            .windowTopPadding(),
        topBar = { CustomTopAppBar() },
        containerColor = Theme.colors.backgroundBase,
    ) { paddingValues ->

        val pullRefreshState = rememberPullRefreshState(
            refreshing = progressState == ProgressState.PullToRefresh,
            onRefresh = onRefreshListener
        )

        // Box stacks its children in order, so the indicator and both dialogs are drawn over the
        // scrolling content. The pullRefresh modifier takes overscroll from the scrollable column
        // inside and calls onRefreshListener when the pull is released past its threshold.
        Box(
            modifier = Modifier
                .padding(top = 44.dp)
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {
            // Only Data shows sections and only Empty shows the shimmer. Any other state leaves
            // the body blank, while the indicator and dialogs below still appear.
            if (state is TournamentActivityScreenUiState.Data) {
                Content(
                    state,
                    onCardClick,
                    onActionStringClick
                )
            } else if (state == TournamentActivityScreenUiState.Empty) {
                ShimmerContent()
            }

            // Declared after the content so it is drawn above it. It must get the same refreshing
            // value as pullRefreshState so the spinner and the gesture state agree.
            PullToRefresh(
                Modifier.align(Alignment.TopCenter),
                refreshing = progressState == ProgressState.PullToRefresh,
                state = pullRefreshState
            )
            if (progressState == ProgressState.ProgressView) {
                ProgressDialog()
            }
            // The dialog appears only when both the exception and its message are non-null, so an
            // exception without a message shows nothing. Dismissing calls skipError, and the
            // dialog stays until the caller passes a null e. It can show at the same time as
            // ProgressDialog.
            e?.message?.let {
                ErrorDialog(
                    onDismiss = skipError,
                    description = it
                )
            }
        }
    }

}

/**
 * Placeholder that mirrors Content with all three sections present. It draws a heading bar, then a
 * row of three 168dp cards split by dashed dividers like the overall group, then two pairs of
 * 206dp cards like the season and tournament groups. Every card gets shimmerEnabled = true and
 * empty content.
 */
@Composable
private fun ShimmerContent() {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(8.dp))
        // Stands in for a section title: 140 by 24dp, with the theme's medium corner radius.
        Box(modifier = Modifier
            .width(140.dp)
            .height(24.dp)
            .shimmer(Theme.shapes.mediumRadius)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Three equal-weight cards share the width left after the two dividers, like one full row
        // of the overall group. These dividers are 120dp tall, against 140dp in Content.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CardWithShimmer(
                shimmerEnabled = true,
                modifier = Modifier
                    .height(168.dp)
                    .weight(1f),
                content = {},
            )

            DashedDivider(
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .height(120.dp)
            )

            CardWithShimmer(
                shimmerEnabled = true,
                modifier = Modifier
                    .height(168.dp)
                    .weight(1f),
                content = {},
            )

            DashedDivider(
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .height(120.dp)
            )

            CardWithShimmer(
                shimmerEnabled = true,
                modifier = Modifier
                    .height(168.dp)
                    .weight(1f),
                content = {},
            )
        }


        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier
            .width(140.dp)
            .height(24.dp)
            .shimmer(Theme.shapes.mediumRadius)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // Two equal-weight cards 8dp apart, like one row of the two-column sections. 206dp matches
        // the minimum card height those sections use.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            CardWithShimmer(
                shimmerEnabled = true,
                modifier = Modifier
                    .height(206.dp)
                    .weight(1f),
                content = {},
            )

            CardWithShimmer(
                shimmerEnabled = true,
                modifier = Modifier
                    .height(206.dp)
                    .weight(1f),
                content = {},
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier
            .width(140.dp)
            .height(24.dp)
            .shimmer(Theme.shapes.mediumRadius)
        )

        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            CardWithShimmer(
                shimmerEnabled = true,
                modifier = Modifier
                    .height(206.dp)
                    .weight(1f),
                content = {},
            )

            CardWithShimmer(
                shimmerEnabled = true,
                modifier = Modifier
                    .height(206.dp)
                    .weight(1f),
                content = {},
            )
        }
    }
}

/**
 * Draws each non-empty group as a heading plus a FlowRow, always in the order overall, season,
 * tournament. An empty group is skipped entirely, spacers included. The column scrolls vertically,
 * which gives the parent's pullRefresh the overscroll it reacts to.
 */
@Composable
private fun Content(
    data: TournamentActivityScreenUiState.Data,
    onCardClick: (Int) -> Unit,
    onActionStringClick: (ChallengesCardViewState.BottomTextType) -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // overallGroup
        if(data.overallGroup.isNotEmpty()) {
            // Each section adds 8dp above and below itself, so two adjacent sections end up 16dp
            // apart.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.challenges_section_overall),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.getSemiBold(),
            )

            Spacer(modifier = Modifier.height(8.dp))
            // maxItemsInEachRow counts dividers and spacers as well as cards. A full row is card,
            // divider, card, divider, card, which is five children and three cards. This holds
            // only while the divider rule below emits exactly two dividers per complete triple.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 5,
            ) {
                // The third ChallengeCard argument is 64.dp here and 108.dp in the two-column
                // groups. These cards are fixed at 168dp tall and weighted, so the cards in a row
                // split the width left after the dividers.
                data.overallGroup.forEachIndexed { index, itemData ->
                    ChallengeCard(
                        Modifier.height(168.dp).weight(1f),
                        itemData,
                        64.dp,
                        onCardClick = onCardClick,
                        onActionStringClick = onActionStringClick
                    )
                    // A divider follows the first and second card of each triple, but not the
                    // third, which ends the row, and not the last card. With 4 cards, indices 0
                    // and 1 get dividers and index 2 ends the first row, giving C D C D C. Index 3
                    // is the last card, so the second row holds only C.
                    if ((index % 3 == 0 || index % 3 == 1) && index != data.overallGroup.size - 1) {
                        DashedDivider(
                            modifier = Modifier
                                .padding(vertical = 14.dp)
                                .height(140.dp)
                        )
                    }
                }

                // Pads an incomplete last row to five children so its card keeps about the width
                // it has in full rows. With 4 cards, the second row is C followed by these four
                // spacers. The weighted spacers stand in for the missing cards and the 2dp ones
                // take the divider slots, so the lone card gets one third of the weighted width. A
                // size divisible by 3 needs no padding.
                if (data.overallGroup.size % 3 == 1) {
                    Spacer(Modifier.width(2.dp))
                    Spacer(Modifier.weight(1f))
                    Spacer(Modifier.width(2.dp))
                    Spacer(Modifier.weight(1f))
                }
                // With 5 cards the second row holds C D C. One 2dp spacer and one weighted spacer
                // bring it to five children, so both cards keep a third each.
                if (data.overallGroup.size % 3 == 2) {
                    Spacer(Modifier.width(2.dp))
                    Spacer(Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // seasonGroup
        if(data.regularActivitiesGroup.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.challenges_section_season),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.getSemiBold(),
            )

            Spacer(modifier = Modifier.height(8.dp))
            // Two cards per row with 8dp gaps. The spacer below fills the empty slot of an odd
            // last row, so a lone card stays half width instead of stretching across.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 2
            ) {
                // minHeight lets a card grow past 206dp if its content needs it, unlike the
                // fixed-height overall cards.
                data.regularActivitiesGroup.forEach { itemData ->
                    ChallengeCard(
                        Modifier
                            .defaultMinSize(minHeight = 206.dp)
                            .weight(1f),
                        itemData,
                        108.dp,
                        onCardClick = onCardClick,
                        onActionStringClick = onActionStringClick
                    )
                }
                // For example, 3 items give the rows [card, card] and [card, spacer]. Both carry
                // weight 1, so the third card matches the width of the others.
                if(data.regularActivitiesGroup.size % 2 == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // tournamentGroup
        if(data.tournamentsGroup.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            // Unlike the other headings, this one has an extra 8dp of top padding, and its FlowRow
            // below adds 4dp more. The tournament section therefore sits further from the one
            // above.
            Text(
                text = stringResource(R.string.challenges_section_tournament),
                color = Theme.colors.textBase,
                style = Theme.typography.subtitle1.getSemiBold(),
                modifier = Modifier.padding(top = 8.dp),
            )

            Spacer(modifier = Modifier.height(8.dp))
            FlowRow(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 2,
            ) {
                // Same card setup as the season group. All three groups share onCardClick and
                // onActionStringClick, so callers receive only what ChallengeCard passes, with no
                // group information added here.
                data.tournamentsGroup.forEach { itemData ->
                    ChallengeCard(
                        Modifier
                            .defaultMinSize(minHeight = 206.dp)
                            .weight(1f),
                        itemData,
                        108.dp,
                        onCardClick = onCardClick,
                        onActionStringClick = onActionStringClick
                    )
                }
                // Same odd-count padding as the season group, keeping a lone last card at half
                // width.
                if(data.tournamentsGroup.size % 2 == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

    }
}
