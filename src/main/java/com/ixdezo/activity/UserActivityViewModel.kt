/*
 * Each screen section keeps a private MutableStateFlow and exposes it read-only. load() fills the
 * flow on the IO dispatcher, moving it through Loading to Success or Error. Any failed load also
 * sets the shared progressFlow to that error until dismissError() resets it. The init block runs
 * refresh() once, then follows three socket streams for the view model's lifetime: two re-run
 * loadMissions() and one replaces the highlight state. Opening the ladder or the quiz clears one
 * highlight flag locally and emits the new state as a local socket event.
 */
package com.ixdezo.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.activity.socket.ActivityEvent
import com.ixdezo.activity.usecases.GetActivityStreamUseCase
import com.ixdezo.challenges.usecases.GetAchievedLevelsUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.logs.Logger
import com.ixdezo.common.result.Result
import com.ixdezo.di.dispatcher.AppDispatchers
import com.ixdezo.di.dispatcher.Dispatcher
import com.ixdezo.ladder.model.LadderStatus
import com.ixdezo.ladder.usecases.GetLadderStatusResponseUseCase
import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.missions.usecases.GetMissionCupCompletedEventStreamUseCase
import com.ixdezo.missions.usecases.GetMissionUserCompletedStreamUseCase
import com.ixdezo.missions.usecases.GetUsersMissionsCupsResponseUseCase
import com.ixdezo.penalty_loot.model.Penalty
import com.ixdezo.penalty_loot.usecases.GetPenaltiesResponseSchemaUseCase
import com.ixdezo.quiz.model.ActiveQuiz
import com.ixdezo.quiz.usecases.GetActiveQuizUseCase
import com.ixdezo.usecases.socket.EmitLocalSocketEventUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The activities tab: mission cups, challenge levels, ladder, penalty loot and quiz, each loaded
 * on its own; a completed mission or cup reloads the cups, and the activity events say which
 * banners to highlight.
 */
@HiltViewModel
class UserActivityViewModel @Inject constructor(
    private val getUserMissionsCupsUseCase: GetUsersMissionsCupsResponseUseCase,
    private val getLadderStatusResponseUseCase: GetLadderStatusResponseUseCase,
    private val getPenaltiesResponseSchemaUseCase: GetPenaltiesResponseSchemaUseCase,
    private val getAchievedLevelsUseCase: GetAchievedLevelsUseCase,
    private val getActiveQuizUseCase: GetActiveQuizUseCase,
    private val getMissionUserCompletedStreamUseCase: GetMissionUserCompletedStreamUseCase,
    private val getMissionCupBannerStreamUseCase: GetMissionCupCompletedEventStreamUseCase,
    private val emitLocalSocketEventUseCase: EmitLocalSocketEventUseCase,
    private val getActivityStreamUseCase: GetActivityStreamUseCase,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Screen-wide error channel. Success(Unit) means no error dialog; load() writes Error here and
     * dismissError() puts Success back.
     */
    private val _progressFlow = MutableStateFlow<Result<Unit>>(Result.Success(Unit))
    val progressFlow: StateFlow<Result<Unit>> = _progressFlow.asStateFlow()

    /**
     * Sections start as Loading, so they show as loading before the first load() finishes.
     */
    private val _missionsFlow = MutableStateFlow<Result<List<BaseMissionCup>>>(Result.Loading)
    val missionsFlow: StateFlow<Result<List<BaseMissionCup>>> = _missionsFlow.asStateFlow()

    /**
     * A bare count with no Result. It stays 0 until loaded, and a failed load leaves the last
     * value in place.
     */
    private val _challengeLevelsFlow = MutableStateFlow(0)
    val challengeLevelsFlow: StateFlow<Int> = _challengeLevelsFlow.asStateFlow()

    private val _ladderFlow = MutableStateFlow<Result<LadderStatus>>(Result.Loading)
    val ladderFlow: StateFlow<Result<LadderStatus>> = _ladderFlow.asStateFlow()

    private val _penaltyLootFlow = MutableStateFlow<Result<Penalty>>(Result.Loading)
    val penaltyLootFlow: StateFlow<Result<Penalty>> = _penaltyLootFlow.asStateFlow()

    private val _quizFlow = MutableStateFlow<Result<ActiveQuiz>>(Result.Loading)
    val quizFlow: StateFlow<Result<ActiveQuiz>> = _quizFlow.asStateFlow()

    /**
     * Both highlights stay off until the activity stream sends its first event.
     */
    private val _highlightFlow = MutableStateFlow(ActivityEvent(hasFreePenalty = false, hasQuiz = false))
    val highlightFlow: StateFlow<ActivityEvent> = _highlightFlow.asStateFlow()

    init {
        // refresh() runs before the subscriptions, so the first loads start even if no stream ever
        // emits.
        refresh()
        // Every emission reloads the cups. catch logs the first error and ends that stream, after
        // which completions no longer trigger reloads.
        getMissionUserCompletedStreamUseCase()
            .onEach { loadMissions() }
            .catch { logger.e(it) }
            .launchIn(viewModelScope)
        getMissionCupBannerStreamUseCase()
            .onEach { loadMissions() }
            .catch { logger.e(it) }
            .launchIn(viewModelScope)
        // Each event replaces the whole highlight state, not single flags.
        getActivityStreamUseCase()
            .onEach { _highlightFlow.value = it }
            .catch { logger.e(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Starts all five loads as separate coroutines, so they can finish in any order. Only
     * loadChallengeLevels leaves progressFlow alone on failure.
     */
    fun refresh() {
        loadMissions()
        loadChallengeLevels()
        loadLadder()
        loadPenaltyLoot()
        loadQuiz()
    }

    /**
     * The two completion streams in init also call this to reload only the cups.
     */
    fun loadMissions() = load(_missionsFlow) { getUserMissionsCupsUseCase() }

    fun loadLadder() = load(_ladderFlow) { getLadderStatusResponseUseCase() }

    fun loadQuiz() = load(_quizFlow) { getActiveQuizUseCase() }

    private fun loadPenaltyLoot() = load(_penaltyLootFlow) { getPenaltiesResponseSchemaUseCase() }

    /**
     * Not routed through load(): there is no Loading state and no error dialog, and a failure is
     * only logged.
     */
    private fun loadChallengeLevels() {
        viewModelScope.launch(ioDispatcher) {
            runCatching { getAchievedLevelsUseCase() }
                .onSuccess { _challengeLevelsFlow.value = it }
                .onFailure { logger.e(it) }
        }
    }

    /**
     * Opening the ladder or the quiz takes its highlight away, here and for everyone listening
     * to the activity events.
     */
    fun onLadderOpened() = clearHighlight(_highlightFlow.value.copy(hasFreePenalty = false))

    /**
     * Example: a state of hasFreePenalty=true, hasQuiz=true becomes true, false and is emitted.
     * Calling this again finds nothing changed and returns.
     */
    fun onQuizOpened() = clearHighlight(_highlightFlow.value.copy(hasQuiz = false))

    fun dismissError() {
        _progressFlow.value = Result.Success(Unit)
    }

    private fun clearHighlight(event: ActivityEvent) {
        // The copy equals the current value when the flag was already clear, so repeated opens
        // emit nothing.
        if (event == _highlightFlow.value) return
        _highlightFlow.value = event
        // Runs on viewModelScope's default main dispatcher, not ioDispatcher. If the emit fails,
        // it is logged and the local flag stays cleared.
        viewModelScope.launch {
            runCatching { emitLocalSocketEventUseCase(event) }.onFailure { logger.e(it) }
        }
    }

    /**
     * A failed section keeps its error state (the banner then shows nothing) and the error
     * dialog tells what went wrong.
     */
    private fun <T> load(flow: MutableStateFlow<Result<T>>, loader: suspend () -> T) {
        viewModelScope.launch(ioDispatcher) {
            // Reset to Loading first, so a reload after an earlier success or error shows loading
            // again.
            flow.value = Result.Loading
            runCatching { loader() }
                .onSuccess { flow.value = Result.Success(it) }
                .onFailure {
                    logger.e(it)
                    // errorHandler turns the throwable into the single error value that both the
                    // section and the dialog receive.
                    val error = errorHandler(it)
                    flow.value = Result.Error(error)
                    // With two failures, the dialog shows whichever section failed last.
                    _progressFlow.value = Result.Error(error)
                }
        }
    }
}
