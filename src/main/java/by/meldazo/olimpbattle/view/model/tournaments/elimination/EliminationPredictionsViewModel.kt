/*
 * Loads one user's predicted elimination matches for a tournament and exposes them as Result
 * values through LiveData, alongside the tournament itself and an on-demand fan club statistic.
 * The init block subscribes to the repository's tournament stream; every tournament emission is
 * posted and then triggers a predictions request for whatever bracket and tab are selected at that
 * moment. Changing the selection or calling refresh asks the repository to refresh the tournament,
 * and the predictions reload only when a tournament emission arrives. Search works locally on the
 * last successful list and sends no request.
 */
package by.meldazo.olimpbattle.view.model.tournaments.elimination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.repository.tournament.elimination.EliminationRepository

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class EliminationPredictionsViewModel @AssistedInject constructor(
    @Assisted("tournamentId") private val tournamentId: Long,
    @Assisted("userId") private val userId: Long,
    @Assisted bracket: Bracket,
    @Assisted bracketTab: BracketTab,
    @Assisted("teamId") private val teamId: Long?,
    private val repository: EliminationRepository,
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("tournamentId") tournamentId: Long,
            @Assisted("userId") userId: Long,
            @Assisted bracket: Bracket,
            @Assisted bracketTab: BracketTab,
            @Assisted("teamId") teamId: Long?
        ): EliminationPredictionsViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory that ignores modelClass and
         * casts unchecked to T, so it must only be asked for this ViewModel.
         */
        fun providesFactory(
            assistedFactory: EliminationPredictionsViewModel.Factory,
            tournamentId: Long,
            userId: Long,
            bracket: Bracket,
            bracketTab: BracketTab,
            teamId: Long?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(tournamentId, userId,bracket, bracketTab, teamId) as T
        }
    }

    private val _tournamentLiveData by lazy { MutableLiveData<TournamentBean>() }
    val tournamentLiveData: LiveData<TournamentBean> get() = _tournamentLiveData

    /**
     * Carries Result.Loading while a request runs, then Success or Error; search also posts its
     * filtered Success here.
     */
    private val _predictionsLiveData = MutableLiveData<Result<List<PredictedMatchBean>>>()

    /**
     * Holds the full last successful list, so each search filters from all predictions rather than
     * from an earlier search result. It is unset until the first success, and reading it before
     * then throws.
     */
    private lateinit var predictionsList: List<PredictedMatchBean>

    val predictionsLiveData: LiveData<Result<List<PredictedMatchBean>>>
        get() = _predictionsLiveData

    /**
     * Read inside switchMapSingle at each tournament emission, so assigning it does nothing until
     * the next emission.
     */
    var selectedBracket =bracket

    var selectedBracketTab = bracketTab

    var arrayListOfBrackets: ArrayList<Pair<String /*title*/, Bracket>> = arrayListOf()

    var arrayListOfBracketTabs: ArrayList<Pair<String /*Tab title*/, BracketTab>> = arrayListOf()

    init {
        // Each emission of the tournament reloads the predictions, reading selectedBracket and
        // selectedBracketTab at that moment. A failed request posts its error and the next
        // emission loads again.
        add(
            repository.getTournament(tournamentId)

                .doOnNext { _tournamentLiveData.postValue(it) }
                .switchMapSingle { _ ->
                    repository.getAllPredictions(tournamentId,
                        userId,
                        selectedBracket,
                        selectedBracketTab)
                        .doOnSubscribe {
                            // switchMapSingle disposes a still-running request when a newer
                            // tournament arrives, so Loading can be posted again before the older
                            // request finishes.
                            _predictionsLiveData.postValue(Result.Loading)
                        }
                        .doOnError { _predictionsLiveData.postValue(Result.Error(it)) }
                        .onErrorResumeNext(Single.never<List<PredictedMatchBean>>())
                }
                .subscribeBy(

                    onError = {
                        _predictionsLiveData.postValue(Result.Error(it))
                    },
                    onNext = {
                        predictionsList = it
                        _predictionsLiveData.postValue(Result.Success(it))
                    }
                )
        )
    }

    fun refresh() {
        // Passes teamId when present and falls back to userId otherwise.
        repository.refreshTournament(tournamentId, teamId ?: userId)
    }

    fun search(searchText: String) {
        // Matching ignores case and a null clubName2 counts as no match; e.g. "dyn" keeps a match
        // whose clubName1 is "Dynamo", and an empty string keeps every item.
        _predictionsLiveData.postValue(
            Result.Success(
                predictionsList.filter { it.clubName1.contains(searchText, true) || it.clubName2?.contains(searchText, true) ?: false }
            ))
    }

    fun setSelectedBracketTab(bracket: Bracket, bracketTab: BracketTab) {
        // Both fields are set before refresh so the reload triggered by it reads the new
        // selection.
        selectedBracket = bracket
        selectedBracketTab = bracketTab
        refresh()
    }

    /**
     * Wrapped in Event so each loading, success or error result is handled only once by the
     * observer.
     */
    private val _fanClubLiveData = MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>> = _fanClubLiveData

    fun loadFunClubStatistic(calendarId: Long?, teamTournamentId: Long?) {
        // Null ids are sent as 0L. zip emits only after both requests succeed, and the first
        // failure posts Error and is logged.
        add(Single.zip(
            OldTournamentsRepository.getFanClubCalendarById(calendarId ?: 0L),
            OldTournamentsRepository.getTournamentSingleById(teamTournamentId ?: 0L)
        ) { t1, t2 ->
            t1 to t2
        }
            .doOnSubscribe { _fanClubLiveData.postValue(Event(Result.Loading)) }
            .subscribeBy(
                onSuccess = {
                    _fanClubLiveData.postValue(Event(Result.Success(it)))
                },
                onError = {
                    _fanClubLiveData.postValue(Event(Result.Error(it)))
                    Timber.e(it)

                }
            ))

    }
}
