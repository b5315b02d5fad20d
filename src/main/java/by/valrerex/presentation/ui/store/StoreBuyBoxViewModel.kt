/*
 * Drives the box purchase dialog. checkUserBalanceAndBuy turns the given prices into balance
 * models and checks whether the user holds enough currency. It then either reports a shortfall, or
 * buys the box, refreshes the profile and maps the result together with the dialog's
 * StoreCardViewState argument. Results reach the view through four LiveData streams: progress, a
 * one-shot purchase event, button blocking and a has-coins flag.
 */
package by.valrerex.presentation.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.profile.CheckHasCurrencyUseCase
import by.valrerex.domain.usecases.store.BuyBoxUseCase
import by.valrerex.presentation.viewstate.common.PriceViewState
import by.valrerex.presentation.viewstate.common.PriceViewStateToBaseBalanceMapper
import by.valrerex.presentation.viewstate.store.BuyBoxViewState
import by.valrerex.presentation.viewstate.store.StoreBuyBoxViewStateMapper
import by.valrerex.presentation.viewstate.store.StoreCardViewState
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.common.utils.postEvent
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class StoreBuyBoxViewModel @Inject constructor(
    private val buyBoxUseCase: BuyBoxUseCase,
    private val checkHasCurrencyUseCase: CheckHasCurrencyUseCase,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val priceViewStateToBaseBalanceMapper: PriceViewStateToBaseBalanceMapper,
    private val errorHandler: ErrorHandler,
    private val storeBuyBoxViewStateMapper: StoreBuyBoxViewStateMapper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData
    private val _purchaseLiveData = MutableLiveData<Event<BuyBoxViewState>>()
    val purchaseLiveData: LiveData<Event<BuyBoxViewState>> = _purchaseLiveData
    private val _blockButtonLiveData = MutableLiveData<Boolean>()
    val blockButtonLiveDara: LiveData<Boolean> = _blockButtonLiveData
    private val _hasCoinsLiveData = MutableLiveData<Boolean>()
    val hasCoinsLiveData: LiveData<Boolean> = _hasCoinsLiveData

    /**
     * Construction throws IllegalStateException when no StoreCardViewState is stored under this
     * key.
     */
    private val args =
        savedStateHandle.get<StoreCardViewState>("StoreBuyBoxDialog.KEY_ARGUMENT")
            ?: throw IllegalStateException("arguments required")

    fun checkUserBalanceAndBuy(prices: List<PriceViewState>, amount: Int = 1, boxId: Long) {
        viewModelScope.launch {
            try {
                // Uses value rather than postValue so the button is blocked at once, before any
                // suspending call runs.
                _blockButtonLiveData.value = true
                _progressLiveData.postValue(Result.Loading)
                val models = prices.map { priceViewStateToBaseBalanceMapper.invoke(it) }
                val hasCoins = checkHasCurrencyUseCase.invoke(models)
                // On a shortfall it unblocks the button, sets the has-coins flag to false and ends
                // progress with Success; no purchase is attempted.
                if (!hasCoins) {
                    _blockButtonLiveData.postValue(false)
                    _hasCoinsLiveData.postValue(false)
                    _progressLiveData.postValue(Result.Success(Unit))
                } else {
                    // The profile is refreshed before mapping, so if the refresh or the mapping
                    // throws, control goes to the catch and no purchase event is posted. On this
                    // path the button stays blocked and progress stays at Loading.
                    buyBoxUseCase(boxId, amount).also {
                        refreshProfileUseCase.invoke()
                    }.let { storeBuyBoxViewStateMapper.invoke(it, args) }.let { model ->
                        _purchaseLiveData.postEvent(model)
                    }
                }
            } catch (e: Throwable) {
                // Any failure from the balance check, the purchase, the refresh or the mapping
                // unblocks the button and posts the handled error.
                _blockButtonLiveData.postValue(false)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }
}
