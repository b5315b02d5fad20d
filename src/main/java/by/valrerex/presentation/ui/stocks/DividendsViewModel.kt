/*
 * Loads the dividend rows for DividendsFragment, first in init and again on each refresh. It keeps
 * two LiveData apart. The rows are posted only after a load succeeds and
 * StockPortfolioDividendItemViewStateMapper has mapped it. The progress Result goes to Loading,
 * then to Success or Error.
 */
package by.valrerex.presentation.ui.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.stocks.GetDividendsPortfolioUseCase
import by.valrerex.presentation.viewstate.stocks.StockPortfolioDividendItemViewState
import by.valrerex.presentation.viewstate.stocks.StockPortfolioDividendItemViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/** The portfolio's dividends, loaded at once and again on [refresh]; a failed load keeps the rows shown. */
class DividendsViewModel @Inject constructor(
    private val getDividendsPortfolioUseCase: GetDividendsPortfolioUseCase,
    private val stockPortfolioDividendItemViewStateMapper: StockPortfolioDividendItemViewStateMapper,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    private val _progressLiveData by lazy { MutableLiveData<Result<Unit>>() }
    /**
     * Progress carries no data; Unit only marks a success, and an Error carries the exception
     * mapped by errorHandler.
     */
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    private val _dividendsLiveData by lazy { MutableLiveData<List<StockPortfolioDividendItemViewState>>() }
    val dividendsLiveData: LiveData<List<StockPortfolioDividendItemViewState>> get() = _dividendsLiveData

    init {
        // Loading starts as soon as the view model is created, which is why the fragment shows its
        // spinner before the first result.
        refresh()
    }

    fun refresh() {
        // Each refresh launches a new coroutine, and overlapping refreshes are not cancelled.
        viewModelScope.launch {
            try {
                // postValue queues values for the main thread, and values posted before it runs
                // collapse into the last one. So an observer may see Success without ever having
                // seen Loading.
                _progressLiveData.postValue(Result.Loading)
                // If the use case or the mapper throws, the rows are never posted and the previous
                // list stays as it was.
                _dividendsLiveData.postValue(stockPortfolioDividendItemViewStateMapper(getDividendsPortfolioUseCase()))
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (ex: Exception) {
                Timber.e(ex)
                // The fragment shows the message of the exception that errorHandler returns, not
                // that of the original exception.
                _progressLiveData.postValue(Result.Error(errorHandler(ex)))
            }
        }
    }
}
