/*
 * Loads challenges through a use case and publishes them as screen UI state. refresh launches a
 * coroutine in viewModelScope that can show pull-to-refresh progress, waits for
 * GetChallengesUseCase, clears progress and error, and emits the mapper's result. If anything in
 * that coroutine throws, a shared handler records the error instead.
 */
package com.ixdezo.challenges.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdezo.challenges.mapper.TournamentActivityScreenUiStateDataMapper
import com.ixdezo.challenges.ui.state.TournamentActivityScreenUiState
import com.ixdezo.challenges.usecases.GetChallengesUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.logs.Logger
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegate
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl
import com.ixdezo.common.viewmodel.ProgressState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Delegating ProgressAndExceptionDelegate to the injected progressDelegateImpl means the progress
 * and error read through this ViewModel are the same values that refresh and the exception handler
 * write.
 */
class TournamentActivityViewModel @Inject constructor(
    private val getChallengesUseCase: GetChallengesUseCase,
    private val progressDelegateImpl: ProgressAndExceptionDelegateImpl,
    private val tournamentActivityScreenUiStateDataMapper: TournamentActivityScreenUiStateDataMapper,
    private val errorHandler: ErrorHandler,
    private val logger: Logger,
) : ViewModel(), ProgressAndExceptionDelegate by progressDelegateImpl {

    /**
     * Starts as Empty and is replaced only by a mapped use-case response; failures leave it
     * unchanged.
     */
    private val _uiState = MutableStateFlow<TournamentActivityScreenUiState>(TournamentActivityScreenUiState.Empty)
    val uiState: StateFlow<TournamentActivityScreenUiState>
        get() = _uiState.asStateFlow()

    /**
     * Runs when the refresh coroutine throws: it logs the throwable, clears progress so no
     * indicator stays visible, and publishes the handled error while keeping the last UI state.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.e(throwable)
        progressDelegateImpl.setProgress(ProgressState.None)
        progressDelegateImpl.setError(errorHandler(throwable))
        _uiState.tryEmit(_uiState.value)
    }

    init {
        progressDelegateImpl.setProgress(ProgressState.None)
    }

    /**
     * Passing false skips the pull-to-refresh indicator, so progress stays as it was, which is
     * None after init or after any finished call.
     */
    fun refresh(isRefresh: Boolean = true) {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (isRefresh) {
                progressDelegateImpl.setProgress(ProgressState.PullToRefresh)
            }

            _uiState.emit(_uiState.value)

            val useCaseResponse = getChallengesUseCase()

            // Reached only when the use case returns normally; a throw jumps to
            // coroutineExceptionHandler, so these resets are skipped.
            progressDelegateImpl.setProgress(ProgressState.None)
            progressDelegateImpl.setError(null)

            _uiState.emit(useCaseResponse.let(tournamentActivityScreenUiStateDataMapper::invoke))
        }
    }

}
