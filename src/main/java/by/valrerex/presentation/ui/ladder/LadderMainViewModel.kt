/*
 * Holds the ladder main screen's data: the ladder status, the mapped active coupons and a progress
 * Result. refresh runs once from init and again whenever the screen asks. It sets progress to
 * Loading, loads the status and then the coupons in one coroutine, and ends with Success or a
 * handled Error. Status and coupons are published as plain values, not Results, so a failed load
 * leaves the last values in place.
 */
package by.valrerex.presentation.ui.ladder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.ladder.GetActiveCouponsUseCase
import by.valrerex.presentation.viewstate.ladder.LadderActiveCouponViewState
import by.valrerex.presentation.viewstate.ladder.LadderActiveCouponViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.ladder.model.LadderStatus
import com.ixdezo.ladder.usecases.GetLadderStatusResponseUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The ladder's main screen (LadderMainFragment, its HiltModules name it; no source of it is here,
 * written from its screen's binding and items): the free ticket's state (the ball pumped up to it)
 * and the user's coupons in play on the ladder of the fragment's argument.
 */
class LadderMainViewModel @Inject constructor(
    private val getLadderStatusUseCase: GetLadderStatusResponseUseCase,
    private val getActiveCouponsUseCase: GetActiveCouponsUseCase,
    private val ladderActiveCouponViewStateMapper: LadderActiveCouponViewStateMapper,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to 0 when the fragment was created without getArgs.
     */
    private val ladderId: Long = savedStateHandle.get<Long>(LadderMainFragment.KEY_LADDER_ID) ?: 0L

    private val _statusLiveData = MutableLiveData<LadderStatus>()
    val statusLiveData: LiveData<LadderStatus>
        get() = _statusLiveData

    private val _couponsLiveData = MutableLiveData<List<LadderActiveCouponViewState>>()
    val couponsLiveData: LiveData<List<LadderActiveCouponViewState>>
        get() = _couponsLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    init {
        // Starts the first load when the view model is created, so the fragment only has to
        // observe.
        refresh()
    }

    fun refresh() {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            _progressLiveData.value = Result.Loading
            runCatching {
                // The status is published before coupons are requested. If the coupon call then
                // fails, the new status stays, the coupon list keeps its previous value and
                // progress becomes Error.
                _statusLiveData.value = getLadderStatusUseCase()
                _couponsLiveData.value = getActiveCouponsUseCase(ladderId).map { ladderActiveCouponViewStateMapper(it) }
            }.onSuccess {
                // Reached only when both calls and the mapping succeed.
                _progressLiveData.value = Result.Success(Unit)
            }.onFailure {
                Timber.w(it)
                // errorHandler converts the throwable into the exception that the fragment passes
                // to proceedError.
                _progressLiveData.value = Result.Error(errorHandler(it))
            }
        }
    }
}
