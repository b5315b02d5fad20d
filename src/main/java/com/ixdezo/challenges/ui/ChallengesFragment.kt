/*
 * Renders one challenge page in Compose. The Fragment collects the ViewModel's flows and passes
 * them, with callbacks, into the stateless ChallengesScreen. The screen puts a collapsing header,
 * an optional unavailability notice, a phase filter and statistics in the top bar, and lists the
 * selected phase's levels below them. Any state other than Success shows placeholder rows instead.
 * On top of the screen, the Fragment shows dialogs for an opened loot box, for progress and for
 * errors. It also opens the description sheet and the penalty dialog.
 */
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import androidx.fragment.app.viewModels
import com.ixdezo.challenges.R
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
import com.ixdezo.challenges.ui.challenge.sheet.DescriptionSheet
import com.ixdezo.challenges.ui.penalty.PenaltyDialog
import com.ixdezo.challenges.ui.state.ChallengePageState
import com.ixdezo.common.viewmodel.ProgressState
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.extensions.showAsBottomSheet
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint

/**
 * One challenge with its phases and levels, opened from a card of the tournament activity screen
 * with the challenge id under [KEY_ARGS]. An achieved level opens the penalty game; a level's
 * unopened loot box is opened here.
 */
@AndroidEntryPoint
class ChallengesFragment : Hilt_ChallengesFragment() {

	/**
	 * The ViewModel is scoped to this Fragment, and Hilt provides it through the AndroidEntryPoint
	 * annotation.
	 */
	private val viewModel: ChallengesViewModel by viewModels()

	@Composable
	override fun ComposeContent() {
		// Each collectAsState recomposes this content whenever its flow emits, so the screen and
		// dialogs always reflect the latest values.
		val state by viewModel.uiState.collectAsState()
		val selectedPhase by viewModel.selectedPhase.collectAsState()
		val progressState by viewModel.progressState.collectAsState()
		val errorState by viewModel.errorState.collectAsState()
		val openedLootBox by viewModel.openedLootBox.collectAsState()

		// The loot box callback discards its String argument and passes only the user loot box id
		// to the ViewModel.
		ChallengesScreen(
			state = state,
			selectedPhaseIndex = selectedPhase,
			selectPhase = viewModel::selectPhase,
			onInfoClick = ::onInfoClick,
			onRefresh = viewModel::refresh,
			onAchievedClick = ::onAchievedClick,
			onLootBoxClick = { userLootBoxId, _ -> viewModel.openLootBox(userLootBoxId) },
			onActionStringClickListener = ::onActionStringClickListener,
		)

		// The dialog stays composed as long as openedLootBox is non-null, and dismissing it calls
		// closeLootBox.
		openedLootBox?.let {
			MessageDialog(title = it.boxName, message = it.receivedItemName, onDismissRequest = viewModel::closeLootBox)
		}
		// Only the ProgressView value shows the blocking progress dialog; every other
		// ProgressState shows nothing here.
		if (progressState == ProgressState.ProgressView) {
			ProgressDialog()
		}
		// An error dialog is drawn for any non-null error, and its dismissal is routed to
		// skipError.
		errorState?.let {
			ErrorDialog(onDismiss = viewModel::skipError, message = it.message)
		}
	}

	/**
	 * Loading starts before the sheet opens. The sheet collects the description flow itself, so it
	 * updates in place when the load finishes.
	 */
	private fun onInfoClick() {
		viewModel.loadDescription(getString(R.string.theme_description_for_api))
		showAsBottomSheet(false) { onClose ->
			val description by viewModel.description.collectAsState()
			DescriptionSheet(state = description, onCloseClick = onClose)
		}
	}

	/**
	 * The dialog is shown on childFragmentManager, which ties it to this Fragment's lifecycle.
	 */
	private fun onAchievedClick(userLevelId: Int) {
		PenaltyDialog.newInstance(userLevelId).show(childFragmentManager, PenaltyDialog.TAG)
	}

	/**
	 * Only NoTeam navigates, to the teams route; every other type is ignored and the function
	 * returns Unit.
	 */
	private fun onActionStringClickListener(type: UnAvailabilityType) =
		when (type) {
			UnAvailabilityType.NoTeam -> legacyNavigate(LegacyRoute.Teams)
			else -> Unit
		}

	companion object {
		const val KEY_ARGS = "ChallengesFragment.KEY_ARGS"
	}
}

/**
 * Every callback defaults to a no-op, so a caller such as the preview can pass only the state.
 */
@Composable
fun ChallengesScreen(
	modifier: Modifier = Modifier,
	state: ChallengePageState,
	selectedPhaseIndex: Int = 0,
	selectPhase: (Int) -> Unit = { },
	onInfoClick: () -> Unit = { },
	onRefresh: () -> Unit = { },
	onAchievedClick: (Int) -> Unit = { },
	onLootBoxClick: (Int, String) -> Unit = { _, _ -> },
	onActionStringClickListener: (UnAvailabilityType) -> Unit = { },
) {
	// The header collapses as the list scrolls up and reappears only when the list returns to its
	// top.
	val headerScrollBehavior =
		TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

	// One list state is shared by the scroll effect, the top-fade check and the LazyColumn.
	val lazyListState = rememberLazyListState()

	val successState = state as? ChallengePageState.Success
	// When the state is Success, selectedPhaseIndex must be a valid index into phases, because get
	// throws otherwise. The same index is used for the statistics and the list items.
	val selectedPhase = successState?.data?.phases?.get(selectedPhaseIndex)

	// Scroll to the stored position of the selected phase whenever it changes
	LaunchedEffect(selectPhase, selectedPhase) {
		// Runs again whenever the callback or the selected phase object changes, including fresh
		// data for the same index. For example, selecting a phase whose scrollPosition is 5
		// animates item 5 to the start of the list.
		successState?.data?.phases?.get(selectedPhaseIndex)?.let { phase ->
			lazyListState.animateScrollToItem(phase.scrollPosition)
		}
	}

	// Attaching the nested scroll connection here lets scrolling the list drive the header's
	// collapse.
	Scaffold(
		modifier = modifier.nestedScroll(headerScrollBehavior.nestedScrollConnection),
		topBar = {
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				// The header data is null while the state is not Success, and ChallengesHeader is
				// given that null.
				val challengeHeaderData = successState?.data?.header
				//region Header
				ChallengesHeader(
					header = challengeHeaderData,
					behavior = headerScrollBehavior,
					onInfoClick = onInfoClick,
				)
				//endregion Header

				if (successState != null) {
					// The notice appears only when a reason is set. It gets 8 dp of bottom padding
					// unless the challenge is NotActive; in that case the statistics below are
					// also hidden, because enabledStats is dropped for NotActive.
					val unavailabilityReason = successState.data.header.unavailabilityReason
					if (unavailabilityReason != null) {
						UnAvailableItem(
							data = unavailabilityReason,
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
						// The filter appears only for tournaments with more than one phase. Phases
						// whose title is null are left out of the list, and the chosen index is
						// passed straight to selectPhase.
						ChallengesFilter(
							modifier = Modifier.padding(
								bottom = 8.dp,
							),
							phases = successState.data.phases.mapNotNull { it.title },
							currentPhase = selectedPhaseIndex,
							onFilterClick = selectPhase,
						)
					}
					//endregion Filter

					//region Statistics
					successState.data.header.challenge.enabledStats
						?.takeIf { successState.data.header.challenge.status != ChallengesData.Status.NotActive }
						?.let { enabledStats ->
							StatisticsContainerItem(
								enabledStats = enabledStats,
								stats = successState.data.phases[selectedPhaseIndex].stats,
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
			// A 42 dp fade from the background colour to transparent sits above the list at
			// z-index 3. It is drawn only when the list has scrolled away from its first item.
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
			// The check is made on state itself, so the smart cast gives direct access to data and
			// its phases.
			if (state is ChallengePageState.Success) {
				// Only the selected phase's levels are listed, using the same index that the
				// statistics use.
				items(
					items = state.data.phases[selectedPhaseIndex].levels,
				) { challenge ->

					when (challenge) {
						is BaseChallenge.Completed -> {
							// Only completed levels take clicks, for the penalty game and for loot
							// boxes; progress and separator rows are display-only.
							CompletedItem(
								data = challenge,
								onAchievedClick = onAchievedClick,
								onLootBoxClick = onLootBoxClick,
							)
						}
						is BaseChallenge.Progress -> {
							ProgressItem(
								data = challenge,
							)
						}
						is BaseChallenge.Separator -> {
							SeparatorItem(
								data = challenge,
							)
						}
						else -> {
							// No OP
						}
					}
				}
			} else {
				// Loading and every other non-Success state show ten shimmer rows in place of real
				// levels.
				items(10) {
					ChallengeItemShimmerItem()
				}
			}
		}
		//endregion Items
	}
}

/**
 * The preview uses the Loading state, so it shows an empty header and the shimmer rows.
 */
@Preview
@Composable
private fun PreviewChallengesScreen() {
	Theme {
		ChallengesScreen(state = ChallengePageState.Loading)
	}
}
