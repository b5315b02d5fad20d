/*
 * Drives a team wallet screen: it loads a team by id, changes or withdraws that team's balance,
 * donates to a team chosen by id, and splits a coin amount evenly across a team's players for
 * display. init must start the team load first, because updateTeamBalance and withdrawTeamBalance
 * wait on that load's Job and then need a non-null team. Every action runs in viewModelScope and
 * reports through progressLiveData, except the player split, which publishes only its list on
 * teamMembersLiveData. Caught exceptions reach observers as Error values built by errorHandler.
 */
package by.valrerex.presentation.ui.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.usecases.profile.UpdateTeamBalanceUseCase
import by.valrerex.domain.usecases.profile.WithdrawTeamBalanceUseCase
import by.valrerex.domain.usecases.team.DonateToTeamUseCase
import by.valrerex.domain.usecases.team.GetTeamPlayersUseCase
import by.valrerex.presentation.viewstate.transactions.TeamWithdrawItemViewState
import by.valrerex.presentation.viewstate.transactions.TeamWithdrawViewStateMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.team.model.Team
import com.ixdezo.team.model.id
import com.ixdezo.team.usecase.GetTeamByIdUseCase

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class TeamWalletRefillingViewModel @Inject constructor(
    private val updateTeamBalanceUseCase: UpdateTeamBalanceUseCase,
    private val getTeamByIdUseCase: GetTeamByIdUseCase,
    private val getTeamPlayersUseCase: GetTeamPlayersUseCase,
    private val donateToTeamUseCase: DonateToTeamUseCase,
    private val withdrawTeamBalanceUseCase: WithdrawTeamBalanceUseCase,
    private val withdrawViewStateMapper: TeamWithdrawViewStateMapper,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Shared by the team load, update, withdraw and donate, so observers cannot tell which action
     * a result belongs to.
     */
    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>> = _progressLiveData

    private val _teamMembersLiveData = MutableLiveData<List<TeamWithdrawItemViewState>>()
    val teamMembersLiveData: LiveData<List<TeamWithdrawItemViewState>> = _teamMembersLiveData

    var team: Team? = null
    /**
     * Null until init runs; in that case callers skip the wait and rely on team having been
     * assigned directly.
     */
    private var teamLoading: Job? = null
    /**
     * Read only by donate, which neither waits for teamLoading nor uses team; it stays -1 until a
     * caller assigns it.
     */
    var selectedTeamId: Int = -1


    fun init(teamId: Int) {
        // The Job is stored as soon as the coroutine is launched, so an update or withdraw called
        // right after init can still join it; a failed load leaves team null and posts Error.
        teamLoading = viewModelScope.launch {
            try {
                team = getTeamByIdUseCase(teamId)
            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    fun updateTeamBalance(amount: Int, isSplitted: Boolean) {
        viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                // Waits for the team that init loads.
                teamLoading?.join()
                // Throws IllegalStateException when team is still null, for example after a failed
                // load; the catch below turns that into an Error post.
                checkNotNull(team).let {
                    updateTeamBalanceUseCase(it.id, amount, isSplitted)
                }
                _progressLiveData.postValue(Result.Success(Unit))

            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    fun withdrawTeamBalance(coinsToWithdraw: Int, coinsReceivers: List<Pair<Long, Int>>) {
        viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                teamLoading?.join()
                checkNotNull(team).let {
                    withdrawTeamBalanceUseCase(it.id, coinsToWithdraw, coinsReceivers)
                }
                _progressLiveData.postValue(Result.Success(Unit))

            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    fun getTeamPlayers(teamId: Int, defaultCoins: Int) {
        viewModelScope.launch {
            try {
                val playersList = getTeamPlayersUseCase(teamId)
                // Integer division drops the remainder: 100 coins over 3 players gives 33 each. An
                // empty list throws ArithmeticException here, which the catch only logs, so
                // teamMembersLiveData keeps its previous value.
                val coinsPerVote = defaultCoins / playersList.count()
                _teamMembersLiveData.postValue(
                    playersList.map {
                        // Each mapped view state gets the same share written into coins.
                        withdrawViewStateMapper(it).apply {
                            coins = coinsPerVote
                        }
                    }
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun donate(amount: Int) {
        viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                donateToTeamUseCase(selectedTeamId, amount)
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }
}
