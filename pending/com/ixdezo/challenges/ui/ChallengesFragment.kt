package com.ixdezo.challenges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.ixdezo.challenges.extension.foregroundVerticalGradient
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.model.ChallengesDataDetails
import com.ixdezo.challenges.model.UnAvailabilityType
import com.ixdezo.challenges.model.BaseChallenge
import com.ixdezo.challenges.ui.challenge.items.CompletedItem
import com.ixdezo.challenges.ui.challenge.items.ProgressItem
import com.ixdezo.challenges.ui.challenge.items.SeparatorItem
import com.ixdezo.challenges.ui.challenge.items.StatisticsContainerItem
import com.ixdezo.challenges.ui.challenge.items.UnAvailableItem
import com.ixdezo.challenges.ui.challenge_widget.ChallengesFilter
import com.ixdezo.challenges.ui.challenge_widget.ChallengesHeader
import com.ixdezo.challenges.ui.state.ChallengePageState
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun ChallengesScreen(
	modifier: Modifier = Modifier,
	state: ChallengePageState,
	selectedChallenge: Int = 0,
	selectChallenge: (Int) -> Unit = { },
	onInfoClick: () -> Unit = { },
	onRefresh: () -> Unit = { },
	onAchievedClick: (Int) -> Unit = { },
	onLootBoxClick: (Int, String) -> Unit = { _, _ -> },
	onActionStringClickListener: (UnAvailabilityType) -> Unit = { },
) {
	// Exit-until-collapsed shrinks the header as the list scrolls up and expands it again only
	// once the list is back at its top. Its connection sits on the Scaffold so scrolls from the
	// LazyColumn reach it.
	val headerScrollBehavior =
		TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

	val lazyListState = rememberLazyListState()

	val successState = state as? ChallengePageState.Success
	// When the state is Success, selectedChallenge must be a valid index into phases, because get
	// throws otherwise. The same index is used for the statistics and the list items.
	val selectedPhase = successState?.data?.phases?.get(selectedChallenge)

	// Scroll to the stored position of the selected phase whenever it changes
	LaunchedEffect(selectChallenge, selectedPhase) {
		// scrollPosition is an item index within this phase's levels, which are the only items the
		// list holds. If a key changes, the running animation is cancelled and restarted.
		successState?.data?.phases?.get(selectedChallenge)?.let { phase ->
			lazyListState.animateScrollToItem(phase.scrollPosition)
		}
	}

	Scaffold(
		modifier = modifier.nestedScroll(headerScrollBehavior.nestedScrollConnection),
		topBar = {
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				val challengeHeaderData = successState?.data?.header
				//region Header
				ChallengesHeader(
					challengesData = challengeHeaderData,
					scrollBehavior = headerScrollBehavior,
					onInfoClick = onInfoClick,
				)
				//endregion Header

				if (successState != null) {
					val unavailabilityReason = successState.data.header.unavailabilityReason
					if (unavailabilityReason != null) {
						// The bottom gap is added only when the status is not NotActive. That is
						// the same condition under which the statistics row appears below it.
						UnAvailableItem(
							reason = unavailabilityReason,
							unAvailabilityType = successState.data.header.unAvailabilityType,
							modifier = Modifier
								.padding(
									horizontal = 16.dp,
								)
								.conditional(
									successState.data.header.challenge.status != ChallengesData.Status.NotActive,
									modifier = Modifier.padding(
										bottom = 8.dp,
									)
								),
							onActionStringClickListener = onActionStringClickListener,
						)
					}

					//region Filter
					if (
						successState.data.header.challenge.type == ChallengesDataDetails.Type.Tournament
						&& successState.data.phases.size > 1
					) {
						// The filter shows only for tournaments with at least two phases, since a
						// single phase has nothing to switch to.
						ChallengesFilter(
							modifier = Modifier.padding(
								bottom = 8.dp,
							),
							list = successState.data.phases.mapNotNull { it.title },
							selectedChallenge = selectedChallenge,
							onFilterSelectedClickListener = selectChallenge,
						)
					}
					//endregion Filter

					//region Statistics
					successState.data.header.challenge.enabledStats
						?.takeIf { successState.data.header.challenge.status != ChallengesData.Status.NotActive }
						?.let { enabledStats ->
							StatisticsContainerItem(
								enabledStats = enabledStats,
								stats = successState.data.phases[selectedChallenge].stats,
								modifier = Modifier.padding(
									horizontal = 16.dp,
								),
							)
						}
				}
				//endregion Statistics
			}
		},
	) { paddingValues ->

		if (lazyListState.canScrollBackward) {
			// The fade is drawn only once the list has scrolled, so content slides under the top
			// bar. zIndex keeps it above the LazyColumn, which is emitted after it.
			Box(
				Modifier
					.fillMaxWidth()
					.height(42.dp)
					.zIndex(3f)
					.foregroundVerticalGradient(
						listOf(Theme.colors.backgroundBase, Color.Transparent)
					)
			)
		}

		//region Items
		LazyColumn(
			modifier = Modifier.padding(paddingValues),
			state = lazyListState,
			contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 8.dp),
		) {
			if (state is ChallengePageState.Success) {
				items(
					items = state.data.phases[selectedChallenge].levels,
				) { challenge ->

					when (challenge) {
						is BaseChallenge.Completed -> {
							CompletedItem(
								challenge = challenge,
								onAchievedClick = onAchievedClick,
								onLootBoxClick = onLootBoxClick,
							)
						}
						is BaseChallenge.Progress -> {
							ProgressItem(
								challenge = challenge,
							)
						}
						is BaseChallenge.Separator -> {
							SeparatorItem(
								leaf = challenge,
							)
						}
						else -> {
							// No OP
						}
					}
				}
			} else {
				// Any state other than Success, such as Loading, shows ten placeholder rows
				// instead of levels.
				items(10) {
					ChallengeItemShimmerItem()
				}
			}
		}
		//endregion Items
	}
}

@Preview
@Composable
private fun PreviewChallengesScreen() {
	Theme {
		ChallengesScreen(state = ChallengePageState.Loading)
	}
}
