/*
 * Turns use-case results into two observable states for a tournament screen: a list state that
 * refresh fills through the mapper, and a challenge page state that loadChallenge and
 * loadDescription fill. Progress and error live in the injected delegate, which the class also
 * exposes through interface delegation. Each launch sets progress before its use-case call and
 * resets it afterwards. The two page loads share the pendingPageLoads counter, so isLoading stays
 * on until both are done. One shared exception handler logs failures, stores the mapped error and
 * re-emits the current states.
 */
package java.com.ixdezo.challenges.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.logs.Logger
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegate
import com.ixdezo.common.viewmodel.ProgressAndExceptionDelegateImpl
import com.ixdezo.common.viewmodel.ProgressState
import java.com.ixdezo.challenges.mapper.TournamentActivityScreenUiStateDataMapper
import java.com.ixdezo.challenges.ui.state.ChallengePageState
import java.com.ixdezo.challenges.ui.state.TournamentActivityScreenUiState
import java.com.ixdezo.challenges.usecases.GetChallengeByIdUseCase
import java.com.ixdezo.challenges.usecases.GetChallengeDescriptionUseCase
import java.com.ixdezo.challenges.usecases.GetChallengesUseCase
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TournamentActivityViewModel @Inject constructor(
    private val getChallengesUseCase: GetChallengesUseCase,
    private val getChallengeByIdUseCase: GetChallengeByIdUseCase,
    private val getChallengeDescriptionUseCase: GetChallengeDescriptionUseCase,
    private val progressDelegateImpl: ProgressAndExceptionDelegateImpl,
    private val tournamentActivityScreenUiStateDataMapper: TournamentActivityScreenUiStateDataMapper,
    private val errorHandler: ErrorHandler,
    private val logger: Logger
) : ViewModel(), ProgressAndExceptionDelegate by progressDelegateImpl {

    private val _uiState =
        MutableStateFlow<TournamentActivityScreenUiState>(TournamentActivityScreenUiState.Empty)
    val uiState: StateFlow<TournamentActivityScreenUiState>
        get() = _uiState.asStateFlow()

    private val _challengePageUiState = MutableStateFlow(
        ChallengePageState()
    )
    val challengePageUiState: StateFlow<ChallengePageState>
        get() = _challengePageUiState

    /**
     * Counts page loads in flight, whether for a challenge or a description. It goes up before
     * each use-case call and down in a finally block, so a call that throws still lowers it.
     * Example: with both loads started it is 2; when the challenge returns it drops to 1, so
     * isLoading stays true until the description arrives.
     */
    private var pendingPageLoads = 0

    init {
        progressDelegateImpl.progress = ProgressState.None
    }

    /**
     * Receives failures from all three launches. By the time it runs, the finally block of a
     * failed page load has already lowered the counter, so isLoading is recomputed and stays true
     * only while the other load is still running.
     */
    private val coroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                logger.e(exception)
                progressDelegateImpl.progress = ProgressState.None
                progressDelegateImpl.error = errorHandler.invoke(exception)
                _uiState.tryEmit(_uiState.value)
                _challengePageUiState.tryEmit(
                    _challengePageUiState.value.copy(isLoading = pendingPageLoads > 0)
                )
            }
        }

    /**
     * With isRefresh false the list reloads without the pull-to-refresh indicator. Progress and
     * error are reset only after the fetch succeeds.
     */
    fun refresh(isRefresh: Boolean = true) {
        viewModelScope.launch(coroutineExceptionHandler) {
            if (isRefresh) {
                progressDelegateImpl.progress = ProgressState.PullToRefresh
            }
            _uiState.emit(_uiState.value)
            // If this throws, the rest of the block is skipped and the exception handler resets
            // progress and sets the error instead.
            val getChallengesResult = getChallengesUseCase.invoke()
            progressDelegateImpl.progress = ProgressState.None
            progressDelegateImpl.error = null
            _uiState.emit(
                tournamentActivityScreenUiStateDataMapper.invoke(getChallengesResult)
            )
        }
    }

    fun loadChallenge(challengeId: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The counter is raised before isLoading is set to true. A parallel load that finishes
            // meanwhile then sees a count above zero and leaves the indicator on for this one.
            pendingPageLoads++
            _challengePageUiState.emit(
                _challengePageUiState.value.copy(
                    isLoading = true,
                    challenge = null,
                )
            )
            progressDelegateImpl.progress = ProgressState.ProgressView
            // The finally block lowers the counter on both success and failure, so a failed load
            // cannot keep isLoading stuck at true.
            val getChallengeResult = try {
                getChallengeByIdUseCase.invoke(challengeId)
            } finally {
                pendingPageLoads--
            }
            // The copy is taken from the current value, so a description written meanwhile by
            // loadDescription is kept. Both loads share isLoading, which stays true until neither
            // is running.
            _challengePageUiState.emit(
                _challengePageUiState.value.copy(
                    isLoading = pendingPageLoads > 0,
                    challenge = getChallengeResult,
                )
            )
            // Only the last load to finish hides the progress view, so a parallel load does not
            // cut it short.
            if (pendingPageLoads == 0) {
                progressDelegateImpl.progress = ProgressState.None
            }
            progressDelegateImpl.error = null
        }
    }

    /**
     * Works like loadChallenge but clears and fills only the description, so an already loaded
     * challenge is kept. The theme is passed unchanged to the use case.
     */
    fun loadDescription(challengeId: Int, theme: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            pendingPageLoads++
            _challengePageUiState.emit(
                _challengePageUiState.value.copy(
                    isLoading = true,
                    description = null,
                )
            )
            progressDelegateImpl.progress = ProgressState.ProgressView
            val getChallengeDescriptionResult = try {
                getChallengeDescriptionUseCase.invoke(challengeId, theme)
            } finally {
                pendingPageLoads--
            }
            _challengePageUiState.emit(
                _challengePageUiState.value.copy(
                    isLoading = pendingPageLoads > 0,
                    description = getChallengeDescriptionResult,
                )
            )
            if (pendingPageLoads == 0) {
                progressDelegateImpl.progress = ProgressState.None
            }
            progressDelegateImpl.error = null
        }
    }
}
