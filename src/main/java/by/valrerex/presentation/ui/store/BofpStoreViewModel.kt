/*
 * Loads the store's item groups and keeps the player's balances current for the store screen.
 * Creation launches two coroutines. loadBoxes publishes Loading, then the mapped items with
 * Success, or an Error. refreshBalance only triggers a refresh, because the balances themselves
 * arrive through currencyLiveData from the profile flow. Both coroutines report failures into the
 * same progressLiveData. When the saved state holds a box id, only the first load searches for
 * that box and sets openStoreBoxState; reloads through refresh skip the search.
 */
package by.valrerex.presentation.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.models.user.toLegacyBalance
import by.valrerex.domain.usecases.store.GetStoreBoxesUseCase
import by.valrerex.presentation.viewstate.finance.BalanceViewStateMapper
import by.valrerex.presentation.viewstate.profile.BalanceViewState
import by.valrerex.presentation.viewstate.store.BaseStoreItemViewState
import by.valrerex.presentation.viewstate.store.StoreItemViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileBalancesFlowUseCase
import com.ixdezo.profile.usecases.RefreshProfileBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The store: its groups of boxes, and the player's balances above them. Opened for a box
 * (KEY_BOX_ID), it opens that box's card once the groups are loaded, or tells that it can't.
 */
class BofpStoreViewModel @Inject constructor(
    private val getStoreBoxesUseCase: GetStoreBoxesUseCase,
    private val balanceViewStateMapper: BalanceViewStateMapper,
    private val storeItemViewStateMapper: StoreItemViewStateMapper,
    getProfileBalancesFlowUseCase: GetProfileBalancesFlowUseCase,
    private val refreshProfileBalanceUseCase: RefreshProfileBalanceUseCase,
    savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    /** The box to open once loaded (null: none), and whether that box could not be opened. */
    data class OpenStoreBoxState(val item: BaseStoreItemViewState? = null, val hasError: Boolean = false)

    /**
     * Read once from saved state; null means there is no box to open. It is an Int, and the search
     * later compares it with Long ids through toLong.
     */
    private val boxId: Int? = savedStateHandle.get<Int>("KEY_BOX_ID")
    /**
     * Defaults to false when the key is absent. The same value is passed to every load.
     */
    private val hasSort: Boolean = savedStateHandle.get<Boolean>("KEY_SORT_ORDER") ?: false

    private val _storeBoxesLiveData = MutableLiveData<List<BaseStoreItemViewState>>()
    val storeBoxesLiveData: LiveData<List<BaseStoreItemViewState>> get() = _storeBoxesLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    private val _openStoreBoxState = MutableStateFlow(OpenStoreBoxState())
    val openStoreBoxState: StateFlow<OpenStoreBoxState> get() = _openStoreBoxState

    /**
     * Each emitted list of balances is converted to the legacy form and then to view states.
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val currencyLiveData: LiveData<List<BalanceViewState>> = getProfileBalancesFlowUseCase()
        .map { balances -> balances.map { balanceViewStateMapper(it.toLegacyBalance()) } }
        .asLiveData()

    /**
     * Both coroutines start independently. Neither waits for the other, so the balance refresh can
     * finish before or after the items load.
     */
    init {
        loadBoxes(openBox = boxId != null)
        refreshBalance()
    }

    /** After a purchase: the balances always, the groups too when [refreshAll]. */
    fun refresh(refreshAll: Boolean) {
        // The balance refresh always runs. The group reload uses openBox = false, so refreshing
        // never reopens the initial box.
        refreshBalance()
        if (refreshAll) loadBoxes(openBox = false)
    }

    private fun refreshBalance() {
        viewModelScope.launch {
            try {
                refreshProfileBalanceUseCase()
            } catch (e: Exception) {
                // A failed balance refresh is posted as an Error on the same stream as loading.
                // Observers therefore see it exactly as they would a failed item load.
                _progressLiveData.value = Result.Error(errorHandler(e))
            }
        }
    }

    private fun loadBoxes(openBox: Boolean) {
        viewModelScope.launch {
            // Loading is posted first, so observers can show progress before the suspending call
            // returns.
            _progressLiveData.value = Result.Loading
            try {
                val items = storeItemViewStateMapper(getStoreBoxesUseCase(hasSort))
                _storeBoxesLiveData.value = items
                _progressLiveData.value = Result.Success(Unit)
                if (openBox) {
                    // Only Side items are matched. With boxId 42, a Side whose id is 42L is
                    // chosen. If there is no such item, item is null and hasError is true.
                    val item = items.firstOrNull { it is BaseStoreItemViewState.Side && it.id == boxId?.toLong() }
                    _openStoreBoxState.value = OpenStoreBoxState(item = item, hasError = item == null)
                }
            } catch (e: Exception) {
                _progressLiveData.value = Result.Error(errorHandler(e))
            }
        }
    }
}
