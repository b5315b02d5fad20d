/*
 * Renders the team screen from three inputs (a progress state, a nullable team state and a
 * nullable error) and hands every user action to caller-supplied lambdas, keeping no state of its
 * own beyond scroll and pull-refresh state. TeamScreen stacks a team card, two summary cards, an
 * optional currency block and a menu in one column. It then lays a transparent navigation bar, a
 * progress dialog, the pull-refresh indicator and an error dialog over that column in the same
 * Box, where later children draw on top. SmallCard shows a shimmer until its value is known, so a
 * null team state renders as a loading skeleton.
 */
package com.ixdezo.team.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R as figmaR
import com.ixdezo.core.resources.strings.R as stringsR
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.Currency
import com.ixdezo.team.model.isMember
import com.ixdezo.team.ui.TeamViewModel.ProgressState
import com.ixdezo.team.ui.state.TeamState
import com.ixdezo.team.ui.view.CurrencyContainer
import com.ixdezo.team.ui.view.ShimmerContainer
import com.ixdezo.team.ui.view.TeamCard
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.BaseIconButton
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.refresh.PullToRefresh
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TeamScreen(
    progressState: ProgressState,
    teamState: TeamState?,
    errorState: Throwable?,
    onDismiss: () -> Unit,
    onMenuClick: (TeamState) -> Unit,
    onRefresh: () -> Unit = { },
    declineTeamInviteClick: () -> Unit = { },
    acceptTeamInvitationClick: () -> Unit = { },
    deleteRequestClick: () -> Unit = { },
    requestTeamClick: () -> Unit = { },
    captainCaptureClick: () -> Unit = { },
    onImageClick: (String?) -> Unit = { },
    teamPlayersClick: () -> Unit = { },
    teamRatingClick: () -> Unit = { },
    careerClick: () -> Unit = { },
    teamHistoryClick: (Int, String) -> Unit = { _, _ -> },
    balanceClick: (Long, Long?, BalanceGroup) -> Unit = { _, _, _ -> },
    teamBestPlayersClick: () -> Unit = { },
    onCaptainClick: (Int) -> Unit = { },
) {
    Scaffold() {
        // The indicator counts as refreshing only for PullToRefresh, so ProgressView shows the
        // blocking dialog instead of a spinner. The same comparison is repeated for PullToRefresh
        // below and must stay in step with this one.
        val pullRefreshState = rememberPullRefreshState(progressState == ProgressState.PullToRefresh, onRefresh)
        // verticalScroll is on the Box itself, so every child, including the bar and dialogs added
        // after the Column, is laid out inside the scrolled content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Theme.colors.backgroundBase)
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the Column receives the Scaffold's content padding. The NavigationBar below
            // gets none and is drawn over the top of this column with a transparent background.
            Column(modifier = Modifier.padding(it), Arrangement.Top, Alignment.Start) {
                TeamCard(
                    teamState,
                    declineTeamInviteClick,
                    acceptTeamInvitationClick,
                    deleteRequestClick,
                    requestTeamClick,
                    captainCaptureClick,
                    onImageClick,
                    onCaptainClick
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    // With no team loaded, the joined count is null and the card shows a shimmer
                    // in place of a number.
                    SmallCard(
                        stringResource(stringsR.string.common_players),
                        teamState?.team?.joined?.toString(),
                        teamPlayersClick
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    SmallCard(
                        stringResource(stringsR.string.common_rating),
                        teamState?.teamStats?.position?.toString(),
                        teamRatingClick
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The null check lets the compiler smart-cast balances inside the block. The block
                // and its trailing spacer appear only for a non-empty list.
                if (teamState?.balances != null && teamState.balances.isNotEmpty()) {
                    // Whichever currency is tapped, the first argument is the Coin amount found in
                    // the list, or 0 if no Coin entry exists. The second argument is the tapped
                    // amount only for TeamCoupon, otherwise null. The third is the tapped
                    // currency's group.
                    CurrencyContainer(
                        currencyBalances = teamState.balances,
                        onClick = {
                            balanceClick(
                                teamState.balances.find { it.currency.type == Currency.Coin }?.amount ?: 0L,
                                if (it.currency.type == Currency.TeamCoupon) {
                                    // For example, with Coin 150 and TeamCoupon 3, tapping the
                                    // coupon sends (150, 3, coupon group) and tapping the coin
                                    // sends (150, null, coin group).
                                    it.amount
                                } else {
                                    null
                                },
                                it.currency.group,
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // The cells inside use a transparent background, so this rounded container colour
                // shows through them. The clip keeps their content and touch feedback inside the
                // rounded corners.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(Theme.shapes.smallRadius)
                        .background(Theme.colors.backgroundContent, Theme.shapes.smallRadius),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    BaseCell.IconTextOption(
                        titleId = stringsR.string.team_menu_best_players,
                        iconId = figmaR.drawable.base_user_favourite,
                        backgroundColor = Color.Transparent,
                        onClick = teamBestPlayersClick,
                    )
                    // The divider uses the screen's base colour, so it reads as a thin gap between
                    // cells.
                    MenuDivider()
                    BaseCell.IconTextOption(
                        titleId = stringsR.string.career_title,
                        iconId = figmaR.drawable.base_career,
                        backgroundColor = Color.Transparent,
                        onClick = careerClick,
                    )
                    MenuDivider()
                    // While no team is loaded, tapping this row does nothing, because the id and
                    // name come from the loaded team.
                    BaseCell.IconTextOption(
                        titleId = stringsR.string.common_team_history,
                        iconId = figmaR.drawable.base_history,
                        backgroundColor = Color.Transparent,
                        onClick = { teamState?.team?.let { teamHistoryClick(it.id, it.name) } },
                    )
                }
            }
            // The bar has an empty title. Its overflow action exists only when a team state is
            // present and its relation status passes isMember, and it passes that current state to
            // onMenuClick.
            NavigationBar(
                modifier = Modifier.windowTopPadding(),
                title = "",
                backgroundColor = Color.Transparent,
                actions = {
                    if (teamState != null && teamState.teamRelation.status.isMember()) {
                        BaseIconButton(figmaR.drawable.system_more, onClick = { onMenuClick(teamState) })
                    }
                },
            )
            // Only ProgressView produces the modal dialog; PullToRefresh relies on the indicator
            // alone.
            if (progressState == ProgressState.ProgressView) {
                ProgressDialog()
            }
            PullToRefresh(
                modifier = Modifier.align(Alignment.TopCenter),
                refreshing = progressState == ProgressState.PullToRefresh,
                state = pullRefreshState,
            )
            // The dialog stays as long as errorState is non-null, so onDismiss must clear it for
            // the dialog to close. The message may itself be null.
            errorState?.let { ErrorDialog(onDismiss = onDismiss, message = it.message) }
        }
    }
}

/**
 * Declared on RowScope so it can use weight(1f). Two cards in one row split the width left after
 * the 8 dp spacer equally.
 */
@Composable
private fun RowScope.SmallCard(
    primaryText: String,
    endText: String?,
    onClick: () -> Unit,
) {
    // The shape is passed to background directly. Clipping before clickable confines the ripple to
    // the rounded card.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 44.dp)
            .weight(1f)
            .background(Theme.colors.backgroundContent, Theme.shapes.mediumRadius)
            .clip(Theme.shapes.mediumRadius)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 12.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = primaryText,
                color = Theme.colors.textBase,
                style = Theme.typography.body1.regular,
            )
            // A null value shows a 24 by 16 dp shimmer placeholder in the value slot.
            if (endText != null) {
                Text(
                    text = endText,
                    color = Theme.colors.textBase,
                    style = Theme.typography.subtitle1.semiBold,
                )
            } else {
                ShimmerContainer(24.dp, 16.dp)
            }
        }
    }
}

@Composable
private fun MenuDivider() {
    Divider(
        color = Theme.colors.backgroundBase,
    )
}

/**
 * With a null team state and ProgressView, the preview shows both small cards shimmering under the
 * progress dialog, with no overflow action and no currency block.
 */
@Preview
@Composable
private fun Preview() {
    Theme {
        TeamScreen(
            progressState = ProgressState.ProgressView,
            teamState = null,
            errorState = null,
            onDismiss = { },
            onMenuClick = { }
        )
    }
}
