/*
 * Loads a single page of a ladder's completed coupons once, when the view model is created, and
 * publishes it as a Result. The ladder id comes from saved state under LadderMainFragment's key.
 * The use case's models are mapped to view states; any failure is logged and turned into an Error
 * by the error handler.
 */
package by.valrerex.presentation.ui.ladder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.ladder.GetCompletedCouponsUseCase
import by.valrerex.presentation.viewstate.ladder.LadderCompletedCouponViewState
import by.valrerex.presentation.viewstate.ladder.LadderCompletedCouponViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The player's ended coupons on a ladder (LadderCompletedCouponsDialogFragment; its HiltModules
 * name this view model, which has no source here): their first page.
 */
class LadderCompletedCouponsViewModel @Inject constructor(
    private val getCompletedCouponsUseCase: GetCompletedCouponsUseCase,
    private val ladderCompletedCouponViewStateMapper: LadderCompletedCouponViewStateMapper,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to 0 when the argument is absent.
     */
    private val ladderId: Long = savedStateHandle.get<Long>(LadderMainFragment.KEY_LADDER_ID) ?: 0L

    private val _couponsLiveData = MutableLiveData<Result<List<LadderCompletedCouponViewState>>>()
    val couponsLiveData: LiveData<Result<List<LadderCompletedCouponViewState>>>
        get() = _couponsLiveData

    init {
        // Launched only from init, so after a configuration change the fragment gets the existing
        // result instead of a new request.
        viewModelScope.launch {
            // Set before the request, so the dialog's spinner shows while the call is in flight.
            _couponsLiveData.value = Result.Loading
            _couponsLiveData.value = runCatching {
                // Requests PAGE_SIZE (50) coupons with the third argument fixed at 0; every view
                // state is built by the mapper, one per coupon.
                getCompletedCouponsUseCase(ladderId, PAGE_SIZE, 0).map { ladderCompletedCouponViewStateMapper(it) }
            }.fold({ Result.Success(it) }, {
                Timber.w(it)
                // errorHandler turns the throwable into the exception carried by Error, which the
                // dialog passes to proceedError.
                Result.Error(errorHandler(it))
            })
        }
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
