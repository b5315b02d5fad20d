/*
 * Keeps the user's short offers for a screen and runs the actions on them: cancelling, closing,
 * and placing a market buy for an offer's full quantity. Each action posts Loading to the dialog
 * stream, calls its use case, starts a list reload, then posts Success, or logs and posts a mapped
 * Error. Reloads run in their own coroutine through loadShorts, and their outcome goes to
 * progressLiveData, separate from the dialog stream. A forced load starts as soon as the ViewModel
 * is built.
 */
package by.valrerex.presentation.ui.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.stocks.CancelStockOfferUseCase
import by.valrerex.domain.usecases.stocks.CloseShortOfferUseCase
import by.valrerex.domain.usecases.stocks.GetStockItemMarketPriceUseCase
import by.valrerex.domain.usecases.stocks.GetUserShortsUseCase
import by.valrerex.domain.usecases.stocks.MakeOfferUseCase
import by.valrerex.presentation.viewstate.stocks.ShortOfferBaseViewState
import by.valrerex.presentation.viewstate.stocks.StockBuySellUserSelectViewState
import by.valrerex.presentation.viewstate.stocks.StockPortfolioShortOffersMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class PortfolioStocksShortsViewModel @Inject constructor(private val getUserShortsUseCase: GetUserShortsUseCase,
                                                         private val closeShortOfferUseCase: CloseShortOfferUseCase,
                                                         private val cancelStockOfferUseCase: CancelStockOfferUseCase,
                                                         private val stockPortfolioShortOffersMapper: StockPortfolioShortOffersMapper,
                                                         private val makeOfferUseCase: MakeOfferUseCase,
                                                         private val getStockItemMarketPriceUseCase: GetStockItemMarketPriceUseCase,
                                                         private val errorHandler: ErrorHandler) : ViewModel() {
    /**
     * Only list loads write here, and they post Success or Error, never Loading.
     */
    private val _progressLiveData: MutableLiveData<Result<Unit>> by lazy { MutableLiveData<Result<Unit>>() }
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    /**
     * Feeds the blocking progress dialog for user actions; each state is wrapped in a new Event.
     */
    private val _progressDialogLiveData: MutableLiveData<Event<Result<Unit>>> by lazy { MutableLiveData<Event<Result<Unit>>>() }
    val progressDialogLiveData: LiveData<Event<Result<Unit>>> = _progressDialogLiveData

    /**
     * Replaced as a whole on each successful load and left empty until the first load completes.
     */
    private val _shortOffersLiveData: MutableLiveData<List<ShortOfferBaseViewState>> by lazy { MutableLiveData<List<ShortOfferBaseViewState>>() }
    val shortOffersLiveData: LiveData<List<ShortOfferBaseViewState>> = _shortOffersLiveData

    init {
        loadShorts(true)
    }

    fun patchOffer(id: Long?,
                   forceRefresh: Boolean = false) {
        // A null id returns before anything is posted, so the dialog never shows Loading for it.
        val shortOfferId = id ?: return
        viewModelScope.launch {
            try {
                _progressDialogLiveData.postValue(Event(Result.Loading))
                // Unlike closeShortOffer, this use case takes the id narrowed to Int.
                cancelStockOfferUseCase(id.toInt())
                if (forceRefresh) {
                    loadShorts(true)
                } else {
                    // A non-forced reload hands the handled offer's id to the shorts use case
                    // along with isForce false.
                    loadShorts(false, shortOfferId)
                }
                // loadShorts only launches a coroutine, so this Success can arrive before the list
                // has been reloaded.
                _progressDialogLiveData.postValue(Event(Result.Success(Unit)))
            } catch (ex: Exception) {
                Timber.e(ex)
                _progressDialogLiveData.postValue(Event(Result.Error(errorHandler(ex))))
            }
        }
    }

    fun closeShortOffer(id: Long?, forceRefresh: Boolean = false) {
        val shortOfferId = id ?: return
        viewModelScope.launch {
            try {
                _progressDialogLiveData.postValue(Event(Result.Loading))
                // The id is passed as a Long here, with no Int conversion.
                closeShortOfferUseCase(shortOfferId)
                if (forceRefresh) {
                    loadShorts(true)
                } else {
                    loadShorts(false, shortOfferId)
                }
                _progressDialogLiveData.postValue(Event(Result.Success(Unit)))
            } catch (ex: Exception) {
                Timber.e(ex)
                _progressDialogLiveData.postValue(Event(Result.Error(errorHandler(ex))))
            }
        }
    }

    fun makeOffer(offer: ShortOfferBaseViewState.ShortOfferViewState) {
        viewModelScope.launch {
            try {
                _progressDialogLiveData.postValue(Event(Result.Loading))

                // Queries the price of a plain BUY (isForShort false) of the offer's whole
                // quantitySum on its item.
                val price = getStockItemMarketPriceUseCase(
                    itemId = offer.itemId.toInt(), count = offer.quantitySum, type = StockBuySellUserSelectViewState.TransactionType.BUY.value, isForShort = false
                )
                // The order is a MARKET BUY with price null, and the quoted price goes in as
                // stopPrice.
                makeOfferUseCase(
                    itemId = offer.itemId.toInt(),
                    quantity = offer.quantitySum,
                    orderType = StockBuySellUserSelectViewState.OrderType.MARKET.value,
                    transactionType = StockBuySellUserSelectViewState.TransactionType.BUY.value,
                    price = null,
                    stopPrice = price,
                    forShort = false
                )
                // Success is posted to progressDialogLiveData once the order is placed; the
                // reload result shows up on progressLiveData.
                refresh()
                _progressDialogLiveData.postValue(Event(Result.Success(Unit)))

            } catch (e: Exception) {
                Timber.e(e)
                _progressDialogLiveData.postValue(Event(Result.Error(errorHandler(e))))
            }
        }
    }

    /**
     * Any reload after an action is launched, not awaited, so the action's caller goes on while
     * the fetch is still running.
     */
    private fun loadShorts(isForce: Boolean = false, canceledShortOfferId: Long? = null) {
        viewModelScope.launch {
            try {
                val shorts = getUserShortsUseCase(isForce, canceledShortOfferId)
                // The mapper turns the use case result into the view states the list shows.
                _shortOffersLiveData.postValue(stockPortfolioShortOffersMapper(shorts))
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (ex: Exception) {
                Timber.e(ex)
                // A reload failure shows up only here, so an action can report Success on the
                // dialog while its reload fails.
                _progressLiveData.postValue(Result.Error(errorHandler(ex)))
            }
        }
    }

    /**
     * Same forced, id-less reload as init; makeOffer uses it after placing the order.
     */
    fun refresh() {
        loadShorts(true)
    }
}
