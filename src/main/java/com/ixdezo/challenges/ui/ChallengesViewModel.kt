/*
 * Keeps one challenge screen's state in state flows: the loaded challenge, the chosen phase index,
 * the description and the last opened loot box. refresh loads the challenge on creation and again
 * after each box is opened, so the level shows the box's new state. Failures of loading and
 * opening pass through one exception handler into the shared progress and error delegate, while
 * description failures stay inside the description flow as Result.Error.
 */
package com.ixdezo.challenges.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.challenges.model.OpenLootBoxData
import com.ixdezo.challenges.ui.state.ChallengePageState
import com.ixdezo.challenges.usecases.GetChallengeByIdUseCase
import com.ixdezo.challenges.usecases.GetChallengeDescriptionUseCase
import com.ixdezo.challenges.usecases.OpenLootBoxUseCase
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.result.Result
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegate
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl
import com.ixdezo.common.viewmodel.ProgressState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One challenge (ChallengesFragment.KEY_ARGS holds its id): its phases, the phase shown, its
 * description and the loot boxes its levels gave.
 */
class ChallengesViewModel @Inject constructor(
    private val getChallengeByIdUseCase: GetChallengeByIdUseCase,
    private val getChallengeDescriptionUseCase: GetChallengeDescriptionUseCase,
    private val openLootBoxUseCase: OpenLootBoxUseCase,
    private val progressDelegate: ProgressAndExceptionDelegateImpl,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), ProgressAndExceptionDelegate by progressDelegate {

    /**
     * Read once from the saved state; a missing id throws IllegalStateException, so the view model
     * cannot be built without one.
     */
    val challengeId: Int = savedStateHandle[ChallengesFragment.KEY_ARGS] ?: error("challenge id required")

    private val _uiState = MutableStateFlow<ChallengePageState>(ChallengePageState.Loading)
    val uiState: StateFlow<ChallengePageState> = _uiState.asStateFlow()

    private val _selectedPhase = MutableStateFlow(0)
    val selectedPhase: StateFlow<Int> = _selectedPhase.asStateFlow()

    private val _description = MutableStateFlow<Result<String>>(Result.Loading)
    val description: StateFlow<Result<String>> = _description.asStateFlow()

    private var descriptionJob: Job? = null

    private val _openedLootBox = MutableStateFlow<OpenLootBoxData?>(null)
    val openedLootBox: StateFlow<OpenLootBoxData?> = _openedLootBox.asStateFlow()

    /**
     * Used by refresh and openLootBox: it hides any progress and reports the failure, wrapping any
     * other throwable in a BofpException that keeps its message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        progressDelegate.setProgress(ProgressState.None)
        progressDelegate.setError(throwable as? BofpException ?: BofpException(throwable.message, throwable))
    }

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(exceptionHandler) {
            val data = getChallengeByIdUseCase(challengeId)
            // Keeps the chosen phase inside the loaded list: index 3 with two phases (last index
            // 1) goes back to 0, and an empty list (last index -1) also gives 0.
            if (_selectedPhase.value > data.phases.lastIndex) _selectedPhase.value = 0
            _uiState.value = ChallengePageState.Success(data)
            // A successful load clears an error left by an earlier failed one.
            progressDelegate.setError(null)
        }
    }

    /**
     * Stored as given; only the next refresh brings an out-of-range index back to 0.
     */
    fun selectPhase(index: Int) {
        _selectedPhase.value = index
    }

    fun loadDescription(theme: String) {
        _description.value = Result.Loading
        // Cancelling the previous request and checking isActive stop an older, slower answer for
        // another theme from overwriting the newer one.
        descriptionJob?.cancel()
        descriptionJob = viewModelScope.launch {
            val result = runCatching { getChallengeDescriptionUseCase(challengeId, theme) }
                .fold({ Result.Success(it) }, { Result.Error(it) })
            if (isActive) _description.value = result
        }
    }

    /** Opens the box, then loads the challenge again so its level shows the box opened. */
    fun openLootBox(userLootBoxId: Int) {
        viewModelScope.launch(exceptionHandler) {
            progressDelegate.setProgress(ProgressState.ProgressView)
            // If opening throws, the handler resets the progress shown above, and refresh is not
            // reached.
            _openedLootBox.value = openLootBoxUseCase(userLootBoxId)
            progressDelegate.setProgress(ProgressState.None)
            refresh()
        }
    }

    fun closeLootBox() {
        _openedLootBox.value = null
    }
}
