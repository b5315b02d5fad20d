/*
 * Backs a ladder coupon history dialog. It publishes the coupon's initial data on a replaying
 * shared flow, taken either straight from saved state or built from a fetch by id. Loading the
 * list, refreshing and collecting coins all wait for the first value of that flow. The list goes
 * through a ViewModelDelegate whose refresh calls loadData. getCoins completes the attempt,
 * re-emits the data as completed, refreshes the list and reports its outcome through two LiveData.
 */
package by.valrerex.presentation.ui.ladder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.models.ladder.LadderCouponStatus
import by.valrerex.domain.usecases.ladder.CompleteUserAttemptUseCase
import by.valrerex.domain.usecases.ladder.GetAllLadderAttemptLevelsResponseSchemaUseCase
import by.valrerex.domain.usecases.ladder.GetAttemptByIdResponseSchemaUseCase
import by.valrerex.presentation.viewstate.ladder.LadderCouponItemUiState
import by.valrerex.presentation.viewstate.ladder.LadderCouponItemUiStateMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.common.result.Result
import com.ixdezo.ui.material.delegates.ViewModelDelegate

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

import timber.log.Timber

class LadderHistoryViewModel @Inject constructor(
    private val getLadderUserAttemptsLevelUseCase: GetAllLadderAttemptLevelsResponseSchemaUseCase,
    private val ladderCouponItemUiStateMapper: LadderCouponItemUiStateMapper,
    private val defaultResponseSchemaUseCase: CompleteUserAttemptUseCase,
    private val getAttemptByIdResponseSchemaUseCase: GetAttemptByIdResponseSchemaUseCase,
    private val errorHandler: ErrorHandler,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Progress of getCoins only: Loading first, then Success or Error.
     */
    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    /**
     * True after getCoins succeeds and false after it fails; it is set with postValue, so it
     * arrives after progressLiveData has changed.
     */
    private val _coinsStatusLiveData = MutableLiveData<Boolean>()
    val coinsStatusLiveData: LiveData<Boolean>
        get() = _coinsStatusLiveData

    /**
     * A replay of 1 means each first() call gets the latest data, even when it was emitted
     * earlier; until init emits, those calls suspend.
     */
    private val _initialDataFlow = MutableSharedFlow<LadderCouponHistoryDialog.InitialData>(1, 1)
    internal val initialDataFlow: SharedFlow<LadderCouponHistoryDialog.InitialData>
        get() = _initialDataFlow

    /**
     * Lazy, so the delegate is built on first access; its refresh runs loadData.
     */
    internal val recyclerDelegate: ViewModelDelegate<LadderCouponItemUiState> by lazy {
        ViewModelDelegate(coroutineScope = viewModelScope, refresh = ::loadData)
    }

    init {
        // Full data stored under this key wins, and the id key is read only when it is absent.
        savedStateHandle.get<LadderCouponHistoryDialog.InitialData>("LadderCouponHistoryDialog.KEY")
            ?.also {
                viewModelScope.launch {
                    _initialDataFlow.emit(it)
                }
            } ?: run {
            val id = savedStateHandle.get<Int>("LadderCouponHistoryDialog.KEY_ID")
                ?: throw BofpException("LadderId and initial data are null")

            viewModelScope.launch {
                val coupon = getAttemptByIdResponseSchemaUseCase.invoke(id)
                // Coupon fields are copied across under new names, for example ticketTotalLoot
                // becomes totalLoot and levelToWithdrawal becomes withdrawLevel.
                _initialDataFlow.emit(
                    LadderCouponHistoryDialog.InitialData(
                        id = coupon.id,
                        number = coupon.number,
                        status = coupon.status,
                        currentLevel = coupon.currentLevel,
                        currentCoins = coupon.currentCoins,
                        currentMultiplier = coupon.currentMultiplier,
                        createdAt = coupon.createdAt,
                        totalLoot = coupon.ticketTotalLoot,
                        availableWithdraw = coupon.isAvailableToWithdraw,
                        withdrawLevel = coupon.levelToWithdrawal
                    )
                )
            }
        }
    }

    private suspend fun loadData(
        force: Boolean,
        searchText: String?
    ): Result<List<LadderCouponItemUiState>> {
        // Suspends until init or a later action has emitted data, so the list always uses the
        // latest coupon id and status.
        val initialData = initialDataFlow.first()

        return withContext(viewModelScope.coroutineContext) {
            // Any exception from the use case or from the mapper becomes a failure; the mapper
            // receives the pair of initial data and fetched levels.
            val result = runCatching {
                getLadderUserAttemptsLevelUseCase.invoke(initialData.id)
                    .let { ladderCouponItemUiStateMapper.invoke(initialData to it) }
            }

            // A failure is logged and turned into Result.Error through errorHandler; otherwise the
            // mapped list is wrapped in Success.
            result.exceptionOrNull()
                ?.let { exception ->
                    Timber.w(exception)
                    Result.Error(errorHandler.invoke(exception))
                }
                ?: Result.Success(result.getOrThrow())
        }
    }

    internal fun refreshAfterPredict() {
        viewModelScope.launch {
            // The emission runs in its own coroutine while refresh is called at once, so this
            // method does not wait for either to finish.
            _initialDataFlow.emit(initialDataFlow.first().copy(isRefreshed = true))
        }

        recyclerDelegate.refresh()
    }

    internal fun getCoins() {
        viewModelScope.launch {
            val data = initialDataFlow.first()
            _progressLiveData.value = Result.Loading

            runCatching {
                defaultResponseSchemaUseCase.invoke(data.id)
            }.onSuccess { response ->
                _initialDataFlow.emit(data.copy(status = LadderCouponStatus.COMPLETED, wonCoins = null))

                recyclerDelegate.refresh()
                _progressLiveData.value = Result.Success(response)
                _coinsStatusLiveData.postValue(true)

            }.onFailure { exception ->
                Timber.w(exception)
                // On failure the initial data is left unchanged.
                _progressLiveData.value = Result.Error(errorHandler.invoke(exception))
                _coinsStatusLiveData.postValue(false)
            }
        }
    }

}
