/*
 * Loads the alliance rating leaderboard for one competition and sub-season and exposes it as
 * LiveData. Construction calls loadData with the initial sub-season. loadData stores the selection
 * and calls refresh, which cancels any earlier load and fetches the rating through the use case.
 * It then maps legend, columns and leaderboard rows into one view state and posts Loading, then
 * Success or Error, on the progress stream. provideFactory wraps the assisted factory so
 * ViewModelProvider can build it with both ids.
 */
package by.valrerex.presentation.ui.tournament.alliances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsRatingUseCase
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesColumnMapper
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLeaderboardViewState
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLegendViewStateMapper
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class AlliancesViewModel @AssistedInject constructor(
    @Assisted("competitionId") private val competitionId: Long,
    @Assisted("subSeasonId") private val subSeasonId: Long,
    private val alliancesLegendViewStateMapper: AlliancesLegendViewStateMapper,
    private val getFractionsRatingUseCase: GetFractionsRatingUseCase,
    private val columnsMapper: AlliancesColumnMapper,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("competitionId") competitionId: Long, @Assisted("subSeasonId") subSeasonId: Long): AlliancesViewModel
    }

    private val _progressLiveData: MutableLiveData<Result<Unit>> by lazy { MutableLiveData() }
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    private val _alliancesLiveData: MutableLiveData<AlliancesLeaderboardViewState> = MutableLiveData()
    val alliancesLiveData: LiveData<AlliancesLeaderboardViewState>
        get() = _alliancesLiveData

    /**
     * Property initializers and init blocks run in declaration order, so this must come before
     * init; if it came after, its -1 would overwrite the id stored by the first loadData.
     */
    private var _subSeasonId = -1L
    /**
     * Returns the id last passed to loadData, which is the constructor's sub-season until another
     * one is selected.
     */
    fun getSelectedSubSeason() = _subSeasonId

    // Declared before init, whose first load it must hold.
    private var refreshJob: Job? = null

    init {
        loadData(subSeasonId)
    }

    fun refresh() {
        // Cancelling the earlier job leaves only the latest selection loading; for example,
        // loadData(5) then loadData(7) in quick succession keeps just the job for 7.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                // Reads the stored selection rather than the constructor id, so refresh reloads
                // whichever sub-season loadData set last.
                val alliancesLegendViewModel = getFractionsRatingUseCase(competitionId, _subSeasonId)
                // The legend's columns feed both the column list and the row mapping, so headers
                // and rows come from the same response.
                _alliancesLiveData.postValue(
                    AlliancesLeaderboardViewState(
                        alliancesLegendViewStateMapper(alliancesLegendViewModel.legend),
                        columnsMapper.getColumns(alliancesLegendViewModel.legend.columns),
                        columnsMapper.mapLeaderboard(alliancesLegendViewModel.leaderboard, alliancesLegendViewModel.legend.columns)
                    )
                )
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                // Cancellation from refresh or from the end of viewModelScope is rethrown, so it
                // is never posted as an error.
                if (e is CancellationException) throw e
                Timber.e(e)
                val exception = errorHandler(e)
                _progressLiveData.postValue(Result.Error(exception))
            }
        }
    }

    fun loadData(subSeasonId: Long) {
        _subSeasonId = subSeasonId
        refresh()
    }

    companion object {

        fun provideFactory(
            assistedFactory: Factory,
            competitionId: Long,
            subSeasonId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not checked; the captured ids go to the assisted factory and the
                // result is cast to T.
                return assistedFactory.create(competitionId, subSeasonId) as T
            }
        }
    }
}
