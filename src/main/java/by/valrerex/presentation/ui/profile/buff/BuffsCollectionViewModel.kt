/*
 * Supplies a buffs collection screen with its data: per-currency buff balances and the dust
 * balance stream from flow use cases, mapped to view states. refresh runs once on construction and
 * again whenever the UI calls it. Both refresh and loadCurrencyInfo report Loading, then Success
 * or an Error built by errorHandler, through the same progress LiveData, so overlapping calls
 * overwrite each other's states. loadCurrencyInfo also emits a one-shot navigation event carrying
 * the finance rules view state.
 */
package by.valrerex.presentation.ui.profile.buff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.models.user.toLegacyBalance
import by.valrerex.presentation.ui.profile.items.BuffCurrencyViewState
import by.valrerex.presentation.viewstate.finance.BalanceViewStateMapper
import by.valrerex.presentation.viewstate.finance.BuffCurrencyViewStateMapper
import by.valrerex.presentation.viewstate.finance.CurrencyViewStateMapper
import by.valrerex.presentation.viewstate.finance.FinanceRulesViewState
import by.valrerex.presentation.viewstate.finance.FinanceRulesViewStateMapper
import by.valrerex.presentation.viewstate.profile.BalanceViewState

import com.ixdezo.buffs.usecases.GetBuffsFlowUseCase
import com.ixdezo.buffs.usecases.RefreshBuffsUseCase
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.common.utils.postEvent
import com.ixdezo.model.balance.Currency
import com.ixdezo.profile.usecases.GetProfileBalanceFlowUseCase
import com.ixdezo.profile.usecases.RefreshProfileBalanceUseCase
import com.ixdezo.profile.usecases.finance.GetFinanceRulesUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BuffsCollectionViewModel @Inject constructor(
    private val refreshProfileBalanceUseCase: RefreshProfileBalanceUseCase,
    private val getBuffsFlowUseCase: GetBuffsFlowUseCase,
    private val refreshBuffsUseCase: RefreshBuffsUseCase,
    private val getFinanceRulesUseCase: GetFinanceRulesUseCase,
    private val getProfileBalanceUseCase: GetProfileBalanceFlowUseCase,
    private val currencyViewStateMapper: CurrencyViewStateMapper,
    private val financeRulesViewStateMapper: FinanceRulesViewStateMapper,
    internal val balanceViewStateMapper: BalanceViewStateMapper,
    internal val buffCurrencyViewStateMapper: BuffCurrencyViewStateMapper,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    private val _navigationLiveData = MutableLiveData<Event<FinanceRulesViewState>>()

    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    /**
     * Each read calls the use case again and returns a new LiveData, so observers should read this
     * once and keep the result.
     */
    val balancesLiveData: LiveData<List<BuffCurrencyViewState>>
        get() = getBuffsFlowUseCase()
            .map(buffCurrencyViewStateMapper::invoke)
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Only the BuffDust currency is requested, and each emitted value is converted with
     * toLegacyBalance before mapping.
     */
    val dustBalanceLiveData: LiveData<BalanceViewState>
        get() = getProfileBalanceUseCase(Currency.BuffDust)
            .map { balanceViewStateMapper(it.toLegacyBalance()) }
            .asLiveData(viewModelScope.coroutineContext)

    val navigationLiveData: LiveData<Event<FinanceRulesViewState>> = _navigationLiveData

    init {
        refresh()
    }

    fun refresh() {
        // Loading is posted before the coroutine starts, so observers see progress even if the
        // work fails at once.
        _progressLiveData.postValue(Result.Loading)
        viewModelScope.launch {
            // The two refreshes run in order; if refreshBuffsUseCase throws, the profile balance
            // refresh is skipped and only an Error is posted.
            runCatching {
                refreshBuffsUseCase()
                refreshProfileBalanceUseCase()
                _progressLiveData.postValue(Result.Success(Unit))
            }
                .onFailure { _progressLiveData.postValue(Result.Error(errorHandler(it))) }
        }
    }

    fun loadCurrencyInfo(oldCurrency: BalanceViewState.Currency, balance: Long) {
        _progressLiveData.postValue(Result.Loading)
        viewModelScope.launch {
            runCatching {
                // The UI currency is mapped back to the domain currency, which is used both for
                // the rules lookup and the view state.
                val currency = currencyViewStateMapper.mapTo(oldCurrency)
                val rules = getFinanceRulesUseCase(currency)
                // The event is posted before Success, so navigation is queued before progress
                // stops.
                _navigationLiveData.postEvent(financeRulesViewStateMapper(rules, currency, balance, false))
                _progressLiveData.postValue(Result.Success(Unit))
            }
                .onFailure { _progressLiveData.postValue(Result.Error(errorHandler(it))) }
        }
    }
}
