/*
 * Shows the Activities tab as a Compose screen with the user's mission cups and a list of games,
 * and opens the matching game when one is tapped. The fragment passes its view model's StateFlows
 * and callbacks to UserActivityScreen, which collects each flow as Compose state and redraws when
 * it changes. Ladder and quiz taps first notify the view model and then navigate through legacy
 * routes. Timer-finish callbacks call the view model's load functions again, and progressFlow
 * controls a loading or error dialog drawn over the whole screen.
 */
package com.ixdezo.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.activity.socket.ActivityEvent
import com.ixdezo.challenges.ui.UserActivityChallengesItem
import com.ixdezo.common.result.Result
import com.ixdezo.common.result.isLoading
import com.ixdezo.ladder.model.LadderStatus
import com.ixdezo.ladder.ui.LadderItem
import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.missions.ui.MissionCupItem
import com.ixdezo.penalty_loot.model.Penalty
import com.ixdezo.penalty_loot.ui.PenaltyLootItem
import com.ixdezo.quiz.model.ActiveQuiz
import com.ixdezo.quiz.ui.QuizItem
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.refresh.PullToRefresh
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

import androidx.fragment.app.viewModels
import com.ixdezo.challenges.ui.TournamentActivityFragment
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.compose.components.bars.NavigationBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow


/**
 * The Activities tab: the user's mission cups and games (challenges, ladder, penalty loot, quiz);
 * each banner opens its game.
 */
@AndroidEntryPoint
class UserActivityFragment : Hilt_UserActivityFragment() {

    /**
     * Created through viewModels(), so it belongs to this fragment and the flows collected by the
     * screen outlive each recomposition.
     */
    private val viewModel: UserActivityViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // The ladder and quiz handlers call onLadderOpened/onQuizOpened before legacyNavigate, so
        // the view model is told before the screen is left. The challenges handler only navigates
        // if the host activity implements LegacyNavigator, and otherwise does nothing. Each
        // section's timer-finish listener calls its own load function, so an expired countdown
        // reloads only that section.
        UserActivityScreen(
            progressFlow = viewModel.progressFlow,
            missionsFlow = viewModel.missionsFlow,
            challengeLevelsFlow = viewModel.challengeLevelsFlow,
            ladderFlow = viewModel.ladderFlow,
            penaltyLootFlow = viewModel.penaltyLootFlow,
            quizFlow = viewModel.quizFlow,
            highlightFlow = viewModel.highlightFlow,
            onMissionCupClickListener = { legacyNavigate(LegacyRoute.UserMissions(cupId = it.id)) },
            onLadderClickListener = {
                viewModel.onLadderOpened()
                legacyNavigate(LegacyRoute.LadderFragment(ladderId = it))
            },
            onPenaltyLootClickListener = { legacyNavigate(LegacyRoute.PenaltyLoot(penaltySize = it)) },
            onQuizClickListener = {
                viewModel.onQuizOpened()
                legacyNavigate(LegacyRoute.Quiz)
            },
            onChallengesClick = {
                (activity as? LegacyNavigator)?.navigateToFragment(TournamentActivityFragment::class)
            },
            onDismissError = viewModel::dismissError,
            missionsTimerFinishListener = viewModel::loadMissions,
            quizTimerFinishListener = viewModel::loadQuiz,
            ladderTimerFinishListener = viewModel::loadLadder,
            onRefreshListener = viewModel::refresh
        )
    }
}

@Composable
private fun NotificationsHeader() {
    // The top bar shows the tab title and passes an empty leading slot.
    NavigationBar(
        title = stringResource(R.string.tabbar_activity),
        backgroundColor = Theme.colors.backgroundBase,
        leading = {}
    )
}

/**
 * Takes flows instead of plain values and collects them itself, so a new value on any one flow
 * recomposes only the parts that read it.
 */
@Composable
private fun UserActivityScreen(
    progressFlow: StateFlow<Result<Unit>>,
    missionsFlow: StateFlow<Result<List<BaseMissionCup>>>,
    challengeLevelsFlow: StateFlow<Int>,
    ladderFlow: StateFlow<Result<LadderStatus>>,
    penaltyLootFlow: StateFlow<Result<Penalty>>,
    quizFlow: StateFlow<Result<ActiveQuiz>>,
    highlightFlow: StateFlow<ActivityEvent>,
    onMissionCupClickListener: (missionCup: BaseMissionCup) -> Unit,
    onLadderClickListener: (id: Long) -> Unit,
    onPenaltyLootClickListener: (rewardXp: Int) -> Unit,
    onQuizClickListener: () -> Unit,
    onChallengesClick: () -> Unit,
    onDismissError: () -> Unit,
    missionsTimerFinishListener: () -> Unit,
    quizTimerFinishListener: () -> Unit,
    ladderTimerFinishListener: () -> Unit,
    onRefreshListener: () -> Unit
) {
    // collectAsState starts from each StateFlow's current value, so every state here has a value
    // on the first frame without a null placeholder.
    val progressState by progressFlow.collectAsState()
    val missionsState by missionsFlow.collectAsState()
    val ladderState by ladderFlow.collectAsState()
    val penaltyLootState by penaltyLootFlow.collectAsState()
    val quizState by quizFlow.collectAsState()
    val challengeLevelsState by challengeLevelsFlow.collectAsState()

    // The refresh indicator follows the quiz loading state
    val pullRefreshState = rememberPullRefreshState(
        refreshing = quizState.isLoading,
        onRefresh = onRefreshListener
    )

    // hasFreePenalty feeds the ladder highlight and hasQuiz the quiz highlight, both read from the
    // same event state.
    val highlightState by highlightFlow.collectAsState()

    // pullRefresh sits on the whole Scaffold, so a pull that starts anywhere in the content can
    // start a refresh.
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)
        .background(Theme.colors.backgroundContent)
        .windowTopPadding(),
        topBar = { NotificationsHeader() },
        containerColor = Theme.colors.backgroundBase) { paddingValues ->
            Box(
                modifier = Modifier.padding(top = 44.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // zIndex(3f) draws the indicator above the scrolling column. Like
                // pullRefreshState, it uses quizState.isLoading as its refreshing flag, so the
                // spinner stays up while the quiz is loading and hides when it stops, whatever the
                // other sections are doing.
                PullToRefresh(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .zIndex(3f),
                    refreshing = quizState.isLoading,
                    state = pullRefreshState
                )
                // verticalScroll makes the content a nested-scroll source, which the pullRefresh
                // modifier on the Scaffold needs to pick up the pull gesture.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(16.dp))

                    (missionsState as? Result.Success)?.data?.let {
                        // The missions header, the row and both spacers appear only for a
                        // successful, non-empty list. Loading, Error and an empty list all hide
                        // the whole section with no blank gap.
                        if (it.isNotEmpty()) {
                            Text(
                                text = stringResource(R.string.common_missions),
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = Theme.colors.textBase,
                                style = Theme.typography.subtitle1.semiBold
                            )

                            Spacer(modifier = Modifier.height(8.dp))

                            Row(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Each cup gets weight(1f), so the padded row is split evenly.
                                // With three cups, each gets a third of the width left after two
                                // 8dp gaps.
                                it.forEach { missionCup ->
                                    MissionCupItem(
                                        modifier = Modifier.weight(1f),
                                        userCup = missionCup,
                                        onItemClickListener = onMissionCupClickListener,
                                        finishListener = missionsTimerFinishListener
                                    )
                                }
                            }

                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }

                    // The Games title is always shown, even when every game section failed to
                    // load.
                    Text(
                        text = stringResource(R.string.activity_games_title),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Theme.colors.textBase,
                        style = Theme.typography.subtitle1.semiBold
                    )

                    // Always shown, whatever the challenge-level count is, since it reads a plain
                    // Int rather than a Result.
                    UserActivityChallengesItem(
                        challengeLevelsCount = challengeLevelsState,
                        onClick = onChallengesClick
                    )

                    // Gets null status whenever the ladder state is not Success.
                    LadderItem(
                        status = (ladderState as? Result.Success)?.data,
                        needHighlight = highlightState.hasFreePenalty,
                        onItemClickListener = onLadderClickListener,
                        finishListener = ladderTimerFinishListener
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    (penaltyLootState as? Result.Success)?.data?.let {

                        // The 8dp spacer sits inside the check, so a hidden penalty loot leaves no
                        // extra gap before the quiz.
                        if (it.penalties.isNotEmpty()) {

                            PenaltyLootItem(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                data = it,
                                onItemClickListener = onPenaltyLootClickListener
                            )

                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }

                    // Unlike the other items, this one gets the full Result instead of only
                    // successful data.
                    QuizItem(
                        quizState = quizState,
                        needHighlight = highlightState.hasQuiz,
                        onItemClickListener = onQuizClickListener,
                        finishListener = { quizTimerFinishListener() }
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
    }

    // Drawn after the Scaffold, so the dialog appears over the screen while progressFlow is
    // Loading.
    if (progressState is Result.Loading) {
        ProgressDialog()
    }

    // The cast below is written out because a delegated property cannot be smart-cast. The
    // is-check here makes sure it succeeds, and dismissing the dialog calls the view model's
    // dismissError.
    if (progressState is Result.Error) {
        ErrorDialog(
            onDismiss = onDismissError,
            message = (progressState as Result.Error).exception.message
        )
    }
}
