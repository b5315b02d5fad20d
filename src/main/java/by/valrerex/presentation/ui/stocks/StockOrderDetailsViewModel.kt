/*
 * Loads the details of one stock offer by id and lets the user cancel that offer, publishing
 * results through three LiveData streams. init stores the id and starts the load, and cancelOffer
 * reuses the stored id, so init must run first. The details stream goes from Loading to either
 * Success with the mapped view state or Error. Cancellation reports Loading, Success or Error on
 * the progress stream and, only on success, also posts an Event.
 */
package by.valrerex.presentation.ui.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.usecases.stocks.CancelStockOfferUseCase
import by.valrerex.domain.usecases.stocks.GetOfferDetailsUseCase
import by.valrerex.presentation.viewstate.stocks.StockOrderViewState
import by.valrerex.presentation.viewstate.stocks.StockOrderViewStateMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class StockOrderDetailsViewModel @Inject constructor(
        private val cancelStockOfferUseCase: CancelStockOfferUseCase,
        private val getOfferDetailsUseCase: GetOfferDetailsUseCase,
        private val stockOrderViewStateMapper: StockOrderViewStateMapper,
        private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Holds -1 until init sets it, and both use cases receive whatever value is held here.
     */
    private var id: Int = -1

    private val _offerDetailsLiveData by lazy { MutableLiveData<Result<StockOrderViewState>>() }
    val stockOrderLiveData: LiveData<Result<StockOrderViewState>>
        get() = _offerDetailsLiveData

    private val _progressLiveData: MutableLiveData<Result<Unit>> by lazy { MutableLiveData<Result<Unit>>() }
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    private val _cancelOfferLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val cancelOfferLiveData: LiveData<Event<Unit>>
        get() = _cancelOfferLiveData

    fun init(id: Int) {
        this.id = id
        loadOfferDetails()
    }

    private fun loadOfferDetails() {
        viewModelScope.launch {
            try {
                // Both values are sent with postValue, so an observer may see only the later
                // Success or Error if they arrive before the main thread handles Loading.
                _offerDetailsLiveData.postValue(Result.Loading)
                _offerDetailsLiveData.postValue(Result.Success(stockOrderViewStateMapper(getOfferDetailsUseCase(id))))
            } catch (ex: Exception) {
                // Catches exceptions from the use case and from the mapper alike, so a mapping
                // failure also shows up as an Error.
                _offerDetailsLiveData.postValue(Result.Error(errorHandler(ex)))
            }
        }
    }

    fun cancelOffer() {
        viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                cancelStockOfferUseCase(id)
                _progressLiveData.postValue(Result.Success(Unit))
                // Reached only after cancelStockOfferUseCase returns without throwing, so a failed
                // cancel never posts this Event.
                _cancelOfferLiveData.postValue(Event(Unit))
            } catch (ex: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(ex)))
            }
        }
    }
}
