/*
 * Holds the state for a fan tournament table screen: quick series shown as selectable menu
 * entries, the tournament on display, its league text and load progress. getTournamentSeries fills
 * the shared filters list in a coroutine and marks the given id as selected. setFilter maps a menu
 * position back to a series, reselects it and fetches that tournament through an Rx single, whose
 * result updates tournamentLiveData and the league text derived from it. Every update uses
 * postValue, so it may come from any thread.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.models.tournaments.TournamentSeries
import by.valrerex.domain.models.tournaments.TournamentSeriesType
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase
import by.valrerex.presentation.common.views.TopExpandableListView.MenuViewState
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase
import by.meldazo.olimpbattle.presentation.base.BaseViewModel

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.tournaments.usecase.GetFractionsFilterUseCase

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TournamentTableViewModel @Inject constructor(
    private val getTournamentSeriesUseCase: GetTournamentSeriesUseCase,
    private val getTournamentByIdUseCase: GetTournamentByIdUseCase,
    private val tournamentLeagueMapper: TournamentLeagueMapper,
    private val getFractionsFilterUseCase: GetFractionsFilterUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {
    private val _filterValues: MutableLiveData<List<MenuViewState>> by lazy { MutableLiveData<List<MenuViewState>>() }
    private val _tournamentLiveData: MutableLiveData<TournamentBean> by lazy { MutableLiveData<TournamentBean>() }
    private val _progressLiveData: MutableLiveData<Result<Unit>> by lazy { MutableLiveData<Result<Unit>>() }

    // Reads the competition id on first access, so it should be set by setDefaultTournament before then.
    val fractionsFlow: StateFlow<List<FractionsFilter>> by lazy { getFractionsFilterUseCase.invoke(_competitionId).stateIn(viewModelScope, SharingStarted.Lazily, listOf()) }

    /**
     * Stays -1 until setDefaultTournament runs, and also becomes -1 when the bean has no
     * competition id.
     */
    private var _competitionId: Long = -1

    val filterValues: LiveData<List<MenuViewState>>
        get() = _filterValues
    val tournamentLiveData: LiveData<TournamentBean>
        get() = _tournamentLiveData
    /**
     * The getter builds a new mapped LiveData on each access, so observers should keep the
     * instance they first receive.
     */
    val tournamentLeagueLiveData: LiveData<CharSequence>
        get() = _tournamentLiveData.map { tournamentLeagueMapper(it.name, hasFractionId = it.hasFractionId()) }
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    /**
     * Shared by getTournamentSeries and setFilter, its order matches the entries posted to
     * filterValues, which lets setFilter resolve a menu position.
     */
    private val filters = mutableListOf<TournamentSeries>()

    fun setDefaultTournament(tournamentBean: TournamentBean) {
        _competitionId = tournamentBean.competitionId ?: -1
        _tournamentLiveData.postValue(tournamentBean)
    }

    fun getTournamentSeries(tournamentId: Long) {
        viewModelScope.launch {
            try {
                // Cleared before the suspending call, so setFilter finds nothing and does nothing
                // until the new series arrive.
                filters.clear()
                val tournamentSeries =
                    getTournamentSeriesUseCase.invoke(tournamentId, TournamentSeriesType.QUICK)
                filters.addAll(tournamentSeries.series)
                updateFilter(tournamentId)
            } catch (e: Exception) {
                errorHandler(e)
            }
        }
    }

    /**
     * An out-of-range position is ignored, for example position 3 when only three series are
     * loaded.
     */
    fun setFilter(position: Int) {
        filters.getOrNull(position)?.run {
            updateFilter(id)
            loadTournament(id)
        }
    }

    private fun updateFilter(selectedId: Long) {
        // With selectedId 7, only the series whose id is 7 is marked selected, and a null isJoined
        // counts as not joined.
        _filterValues.postValue(filters.map { series ->
            MenuViewState(
                name = series.name,
                isSelected = selectedId == series.id,
                isJoined = series.isJoined == true
            )
        })
    }

    fun loadTournament(tournamentId: Long) {
        // Loading is posted before subscribing; on success, progress is marked done before the
        // tournament is posted, and on error the handler's return value becomes the error payload.
        _progressLiveData.postValue(Result.Loading)

        disposable += getTournamentByIdUseCase(tournamentId).subscribeBy(onError = {
            _progressLiveData.postValue(Result.Error(errorHandler(it)))
        }, onSuccess = {
            _progressLiveData.postValue(Result.Success(Unit))
            _tournamentLiveData.postValue(it)
        })
    }
}
