/*
 * Backs the penalty dialog: on creation it loads the level's rewards for the level id from saved
 * state, then publishes UI state through one StateFlow that moves from None to Initial, then to
 * Result after a kick or Roulette after a loot box opens. Every coroutine here shares one
 * exception handler that clears progress and reports the mapped error through the delegate. A
 * mutex pairs doPenalty with setViewReadyForResult, so a kick's result is emitted only after the
 * view signals it is ready.
 */
package com.ixdezo.challenges.ui.penalty

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdezo.challenges.mapper.ChallengeRewardStateMapper
import com.ixdezo.challenges.mapper.ViewCornerToCornerMapper
import com.ixdezo.challenges.ui.state.PenaltyUiState
import com.ixdezo.challenges.ui.state.ViewCorner
import com.ixdezo.challenges.usecases.CreateUserLevelRewardsUseCase
import com.ixdezo.challenges.usecases.KickPenaltyUseCase
import com.ixdezo.challenges.usecases.OpenLootBoxUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegate
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl
import com.ixdezo.common.viewmodel.ProgressState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

class PenaltyViewModel @Inject constructor(
    private val createUserLevelRewardsUseCase: CreateUserLevelRewardsUseCase,
    private val cornerMapper: ViewCornerToCornerMapper,
    private val kickPenaltyUseCase: KickPenaltyUseCase,
    private val challengeRewardStateMapper: ChallengeRewardStateMapper,
    private val openLootBoxUseCase: OpenLootBoxUseCase,
    val errorHandler: ErrorHandler,
    val progressDelegate: ProgressAndExceptionDelegateImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ProgressAndExceptionDelegate by progressDelegate {

    /**
     * Must be set before doPenalty; while it is null, doPenalty does nothing.
     */
    var corner: ViewCorner? = null

    /**
     * Clears progress first so a failed call does not leave the progress view showing.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler{ _, throwable ->
        progressDelegate.setProgress(ProgressState.None)
        progressDelegate.setError(errorHandler.invoke(throwable))
    }

    private val _userLevelRewardsFlow = MutableStateFlow<PenaltyUiState>(PenaltyUiState.None)

    /**
     * If the args are missing, construction throws, so the ViewModel cannot be created.
     */
    val args: PenaltyDialog.Args =
        savedStateHandle["PenaltyDialog.KEY_ARGS"] ?: error("id required")

    /**
     * Not reentrant: a second lock by the same coroutine suspends until some caller unlocks it.
     */
    private val shotMutex = Mutex()

    val userLevelRewardsFlow = _userLevelRewardsFlow.asStateFlow()

    init {
        viewModelScope.launch(coroutineExceptionHandler) {
            progressDelegate.setProgress(ProgressState.ProgressView)
            val levelRewards = createUserLevelRewardsUseCase.invoke(args.levelId)
            _userLevelRewardsFlow.emit(PenaltyUiState.Initial(levelRewards))
            progressDelegate.setProgress(ProgressState.None)
        }
    }

    /**
     * The first lock takes the free mutex, the kick is sent and mapped, and the second lock waits
     * for the view's unlock. A second kick queues at its first lock until the finally block
     * releases the mutex.
     */
    fun doPenalty() {
        corner?.also { viewCorner ->
            viewModelScope.launch(coroutineExceptionHandler) {
                shotMutex.lock() // locked, while view not ready. shotMutex.unlock must be called by view, to allow to process another kick
                val rewards = kickPenaltyUseCase.invoke(args.levelId, cornerMapper.invoke(viewCorner))
                val uiRewards = rewards.map { challengeRewardStateMapper.invoke(it, viewCorner) }
                shotMutex.lock() // waiting, while shotMutex.unlock will be call in view
                try {
                    // If no reward is marked as the user's selection, the error reaches the
                    // exception handler, and the finally block still frees the mutex.
                    val mySelection = uiRewards.firstOrNull { it.isMySelection }
                        ?: error("no selection")
                    _userLevelRewardsFlow.emit(PenaltyUiState.Result(mySelection, uiRewards))
                } finally {
                    shotMutex.unlock()
                }
            }
        }
    }

    fun setViewReadyForResult(){
        // Mutex.unlock throws IllegalStateException if the mutex is not locked, so call this only
        // while a kick is waiting.
        shotMutex.unlock()
    }

    /**
     * The name is passed unchanged into the Roulette state together with the opened loot box.
     */
    fun openLootBox(userLootBoxId: Int, name: String){
        viewModelScope.launch(coroutineExceptionHandler) {
            progressDelegate.setProgress(ProgressState.ProgressView)
            val lootBox = openLootBoxUseCase.invoke(userLootBoxId)
            _userLevelRewardsFlow.emit(PenaltyUiState.Roulette(lootBox, name))
            progressDelegate.setProgress(ProgressState.None)
        }
    }
}
