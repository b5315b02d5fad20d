/*
 * Loads the user's stock inventory when the ViewModel is created and again on every refresh, maps
 * it into summary item view states and publishes them through offersLiveData, while
 * progressLiveData reports either success or the error produced by errorHandler. Loading runs in a
 * coroutine in viewModelScope, so a load still running is cancelled when the ViewModel is cleared.
 */
package by.valrerex.presentation.ui.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.usecases.stocks.CloseShortOfferUseCase
import by.valrerex.domain.usecases.stocks.GetUserShortsUseCase
import by.valrerex.domain.usecases.stocks.GetUsersInventoryUseCase
import by.valrerex.presentation.viewstate.stocks.StockPortfolioShortOffersMapper
import by.valrerex.presentation.viewstate.stocks.StockPortfolioSummaryItemViewState
import by.valrerex.presentation.viewstate.stocks.StockPortfolioSummaryViewStateMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class PortfolioStocksSummaryViewModel @Inject constructor(
    private val getUsersInventoryUseCase: GetUsersInventoryUseCase,
    private val getUserShortsUseCase: GetUserShortsUseCase,
    private val closeShortOfferUseCase: CloseShortOfferUseCase,
    private val getProfileUseCase: GetProfileFlowUseCase,
    private val stockPortfolioSummaryViewStateMapper: StockPortfolioSummaryViewStateMapper,
    private val stockPortfolioShortOffersMapper: StockPortfolioShortOffersMapper,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _progressLiveData by lazy { MutableLiveData<Result<Unit>>() }
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    private val _offersLiveData by lazy { MutableLiveData<List<StockPortfolioSummaryItemViewState>>() }
    val offersLiveData: LiveData<List<StockPortfolioSummaryItemViewState>>
        get() = _offersLiveData

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so both LiveData
     * objects exist before this first load starts.
     */
    init {
        loadPortfolio()
    }

    fun refresh() {
        loadPortfolio()
    }

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so overlapping
     * refreshes can finish in any order, and whichever posts last wins.
     */
    private fun loadPortfolio() {
        viewModelScope.launch {
            try {
                val inventory = getUsersInventoryUseCase(true)
                val items = stockPortfolioSummaryViewStateMapper(inventory)
                // postValue is used so that posting works from whatever thread the use case
                // resumes on.
                _offersLiveData.postValue(items)
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }
}
