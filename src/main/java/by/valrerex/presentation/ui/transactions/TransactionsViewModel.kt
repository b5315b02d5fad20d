/*
 * Loads a user's or team's transactions of one balance group in pages of PAGE_SIZE and exposes
 * them as LiveData, along with load progress, the current filter tag and the group's balance. The
 * ids and group come from SavedStateHandle, and the filter tag is written back there so it can be
 * restored. Every load goes through loadPage, which cancels any load still running and fetches
 * from the offset of the rows already held. setFilter and refresh restart at offset 0, while
 * loadNextPage continues from the end. The balance is a separate flow, chosen by whose balances
 * these are.
 */
package by.valrerex.presentation.ui.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.mapper.transactions.TransactionsTypeMapper
import by.valrerex.domain.models.transactions.Transaction
import by.valrerex.domain.usecases.transactions.GetTransactionsUseCase
import by.valrerex.presentation.ui.transactions.views.TransactionsFilterView
import by.valrerex.presentation.viewstate.transactions.TransactionViewState
import by.valrerex.presentation.viewstate.transactions.TransactionViewStateMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.CommonBalance
import com.ixdezo.profile.usecases.GetProfileBalancesFlowUseCase
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.profile.usecases.GetUserByIdStreamUseCase
import com.ixdezo.profile.usecases.RefreshUserUseCase
import com.ixdezo.team.usecase.GetMyTeamUseCase
import com.ixdezo.team.usecase.GetTeamByIdStreamUseCase
import com.ixdezo.team.usecase.RefreshTeamByIdUseCase
import com.ixdezo.usecases.profile.CheckIsMeUseCase
import com.ixdezo.usecases.team.CheckIsMyTeamUseCase

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * A user's (or, with a team id, the team's) transactions of one balance group, a page at a time,
 * under the group's balance; the filter picks one transaction type (or all).
 */
class TransactionsViewModel @Inject constructor(
    private val getTransactionsUseCase: GetTransactionsUseCase,
    private val transactionViewStateMapper: TransactionViewStateMapper,
    private val getUserByIdStreamUseCase: GetUserByIdStreamUseCase,
    private val getTeamByIdStreamUseCase: GetTeamByIdStreamUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val refreshTeamByIdUseCase: RefreshTeamByIdUseCase,
    private val profileUseCase: GetProfileUseCase,
    private val checkIsMyTeamUseCase: CheckIsMyTeamUseCase,
    private val checkIsMeUseCase: CheckIsMeUseCase,
    private val transactionTypeMapper: TransactionsTypeMapper,
    private val getMyTeamUseCase: GetMyTeamUseCase,
    private val getProfileBalancesFlowUseCase: GetProfileBalancesFlowUseCase,
    private val errorHandler: ErrorHandler,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing user id becomes 0.
     */
    val userId: Int = savedStateHandle[KEY_USER_ID] ?: 0
    /**
     * A stored 0 or negative id means the user's own transactions, which is how getArgs encodes a
     * null team.
     */
    val teamId: Int? = savedStateHandle.get<Int>(KEY_TEAM_ID)?.takeIf { it > 0 }
    /**
     * A missing group defaults to coins.
     */
    val currencyGroup: String = savedStateHandle[KEY_GROUP] ?: BalanceGroup.Coins.value

    /**
     * Coins split into team or user by whether a team id is set; any group string not listed, such
     * as a buffs group, becomes BUFFS.
     */
    val filterType: TransactionsFilterView.FilterType = when (currencyGroup) {
        BalanceGroup.Coins.value ->
            if (teamId != null) TransactionsFilterView.FilterType.TEAM_COINS else TransactionsFilterView.FilterType.USER_COINS
        BalanceGroup.Coupons.value -> TransactionsFilterView.FilterType.COUPONS
        BalanceGroup.ExchangeTokens.value -> TransactionsFilterView.FilterType.TOKENS
        BalanceGroup.Materials.value -> TransactionsFilterView.FilterType.MATERIALS
        else -> TransactionsFilterView.FilterType.BUFFS
    }

    /** The group's balance of the user or team; null when it has none of this group (buffs). */
    val balanceLiveData: LiveData<Long?> = flow { emitAll(balances()) }
        .map { balances -> balances?.filter { it.currency.group.value == currencyGroup }?.takeIf { it.isNotEmpty() }?.sumOf { it.amount } }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Holds the copies published by loadPage; the fragment diffs each new list against the last
     * one.
     */
    private val _transactionsLiveData = MutableLiveData<List<TransactionViewState>>()
    val transactionsLiveData: LiveData<List<TransactionViewState>> = _transactionsLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    /**
     * Starts from a tag restored from saved state, or FILTER_ALL when none was saved.
     */
    private val _filterLiveData = MutableLiveData(savedStateHandle[KEY_FILTER] ?: FILTER_ALL)
    val filterLiveData: LiveData<String> = _filterLiveData

    /**
     * The rows accumulated across pages. Its size is the offset of the next page, and only
     * loadPage changes it.
     */
    private val transactions = mutableListOf<TransactionViewState>()
    /**
     * Set when a page comes back shorter than PAGE_SIZE; loadNextPage then stops asking.
     */
    private var isLastPage = false
    /**
     * Blocks loadNextPage while any load runs; explicit reloads ignore it and cancel the running
     * load instead.
     */
    private var isLoading = false
    /**
     * Kept so a new load can cancel the previous one, which stops an old page from landing after a
     * new filter's page.
     */
    private var loadJob: Job? = null

    init {
        // The first page starts loading at creation, before the fragment observes; the LiveData
        // keeps the last value for it.
        loadPage(reset = true)
    }

    /**
     * Runs only when the balance flow is collected. The order is: a team's stream when a team id
     * is set, the own profile's balances for the current user, otherwise that user's stream.
     */
    private suspend fun balances(): Flow<List<CommonBalance>?> = when {
        teamId != null -> getTeamByIdStreamUseCase(teamId).map { it.balances }
        checkIsMeUseCase(userId) -> getProfileBalancesFlowUseCase()
        else -> getUserByIdStreamUseCase(userId).map { it.balances }
    }

    /**
     * A repeat of the current tag is ignored, so no reload happens. A new tag is saved before the
     * reload so a recreated view model restores it.
     */
    fun setFilter(tag: String) {
        if (tag == _filterLiveData.value) return
        savedStateHandle[KEY_FILTER] = tag
        _filterLiveData.value = tag
        loadPage(reset = true)
    }

    /** Pulled to refresh: the balance and the first page again. */
    fun refresh() {
        // The owner refresh runs alongside the page reload. Its failure is only logged and never
        // reaches progressLiveData.
        viewModelScope.launch {
            try {
                if (teamId != null) refreshTeamByIdUseCase(teamId) else refreshUserUseCase(userId)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        loadPage(reset = true)
    }

    /** The list reached its end: the next page, unless the last one came already. */
    fun loadNextPage() {
        // Does nothing while a load runs or after a short page has marked the end.
        if (!isLastPage && !isLoading) loadPage(reset = false)
    }

    private fun loadPage(reset: Boolean) {
        // Set before cancelling the old job, so the old job's finally cannot clear the flag for
        // this new load.
        isLoading = true
        // For example, changing the filter mid-load drops the pending page of the old filter.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                _progressLiveData.value = Result.Loading
                // A reset starts at 0; otherwise it continues after the held rows, so 40 held rows
                // give an offset of 40.
                val offset = if (reset) 0 else transactions.size
                val tag = _filterLiveData.value ?: FILTER_ALL
                // FILTER_ALL sends no type. Any other tag must name a Transaction.Type constant;
                // an unknown tag throws and is reported as Error.
                val type = if (tag == FILTER_ALL) null else transactionTypeMapper.mapTo(Transaction.Type.valueOf(tag))
                val page = getTransactionsUseCase(userId, teamId, type, currencyGroup, offset, PAGE_SIZE)
                // Cleared only after the fetch succeeds, so a failed reset keeps the old rows on
                // screen.
                if (reset) transactions.clear()
                transactions += page.map {
                    if (teamId != null) transactionViewStateMapper.mapForTeam(it) else transactionViewStateMapper.mapForUser(it)
                }
                // A full page of 20 allows another request. If the data ends exactly at a page
                // boundary, the next request comes back empty and ends paging.
                isLastPage = page.size < PAGE_SIZE
                // A copy, so observers never hold the list that later pages mutate.
                _transactionsLiveData.value = transactions.toList()
                _progressLiveData.value = Result.Success(Unit)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled load is not reported as an error.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.value = Result.Error(errorHandler(e))
            } finally {
                // A cancelled job skips this step, leaving isLoading to the job that replaced it.
                if (isActive) isLoading = false
            }
        }
    }

    /**
     * The public keys are the ones TransactionsFragment.getArgs writes; KEY_FILTER is private
     * because only this class saves it.
     */
    companion object {
        const val KEY_USER_ID = "TransactionsViewModel.KEY_USER_ID"
        const val KEY_TEAM_ID = "TransactionsViewModel.KEY_TEAM_ID"
        const val KEY_GROUP = "TransactionsViewModel.KEY_GROUP"
        private const val KEY_FILTER = "TransactionsViewModel.KEY_FILTER"

        /** The filter tag of every type. */
        const val FILTER_ALL = "ALL"
        /**
         * Also the threshold for detecting the last page.
         */
        private const val PAGE_SIZE = 20
    }
}
