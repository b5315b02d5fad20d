/*
 * Shows one team's matches in an elimination tournament, grouped by bracket and bracket tab. The
 * init block subscribes to the repository's tournament stream. Each emission posts the tournament
 * and loads that team's statistics for the currently selected bracket tab, caching the list for
 * local search. Choosing a bracket or tab updates the selection and asks the repository to
 * refresh. Matches reload only when the tournament stream emits again. Fan-club statistics are
 * loaded on demand into a separate LiveData.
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

/**
 * The four assisted arguments come from the caller through Factory, and the repository is
 * injected; tournament is mutable and its id is reread by refresh and by each statistics request.
 */
class EliminationTeamMatchesTabViewModel @AssistedInject constructor(
    @Assisted
    var tournament: TournamentBean,
    @Assisted
    private val teamId: Long,
    @Assisted
    bracket: Bracket,
    @Assisted
    bracketTab: BracketTab,
    private val repository: EliminationRepository
) : BaseViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            tournament: TournamentBean,
            teamId: Long,
            bracket: Bracket,
            bracketTab: BracketTab
        ): EliminationTeamMatchesTabViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            tournament: TournamentBean,
            teamId: Long,
            bracket: Bracket,
            bracketTab: BracketTab
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * Casts the assisted instance to whatever T is requested without checking
                 * modelClass.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        tournament,
                        teamId,
                        bracket,
                        bracketTab
                    ) as T
                }
            }
        }
    }

    private val _tournamentLiveData by lazy { MutableLiveData<TournamentBean>() }
    private val _matchesLiveData = MutableLiveData<Result<List<PredictedMatchBean>>>()
    private val _bracketTabsLiveData by lazy { MutableLiveData<ArrayList<Pair<String, BracketTab>>>() }
    private val _fanClubLiveData =
        MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    private var searchString: String? = null
    /**
     * Filled only by a successful statistics load, so search must not run before the first one or
     * the lateinit access throws.
     */
    lateinit var matchesList: List<PredictedMatchBean>

    /**
     * Starts from the constructor arguments; each statistics request reads selectedBracketTab at
     * the moment it starts, so later changes affect only later loads.
     */
    var selectedBracket: Bracket = bracket
    var selectedBracketTab: BracketTab = bracketTab

    /**
     * The caller fills these lists; setBracket needs arrayListOfBrackets and the chosen bracket's
     * tab list to be non-empty, or last() and [0] throw.
     */
    var arrayListOfBrackets = ArrayList<Pair<String, Bracket>>()
    var arrayListOfBracketTabs = ArrayList<Pair<String, BracketTab>>()

    var arrayListOfWinnersBracketTabs = ArrayList<Pair<String, BracketTab>>()
    var arrayListOfLosersBracketTabs = ArrayList<Pair<String, BracketTab>>()
    var arrayListOfGrandFinalBracketTabs = ArrayList<Pair<String, BracketTab>>()

    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>
        get() = _fanClubLiveData

    val tournamentLiveData: LiveData<TournamentBean>
        get() = _tournamentLiveData

    val matchesLiveData: LiveData<Result<List<PredictedMatchBean>>>
        get() = _matchesLiveData

    val bracketTabsLiveData: LiveData<ArrayList<Pair<String, BracketTab>>>
        get() = _bracketTabsLiveData

    fun refresh() {
        repository.refreshTournament(tournament.id, teamId)
    }

    /**
     * Filters the cached list in memory, ignoring case; a null clubName2 counts as no match, and
     * an empty searchText keeps every match.
     */
    fun search(searchText: String) {
        _matchesLiveData.postValue(Result.Success(matchesList.filter { bean ->
            bean.clubName1.contains(
                searchText,
                true
            ) || bean.clubName2?.contains(searchText, true) ?: false
        }))
    }

    fun setBracket(bracket: Bracket) {
        selectedBracket = bracket
        // The when is exhaustive over the three Bracket values, so it needs no else branch. The
        // assignment shares the list instance rather than copying it.
        arrayListOfBracketTabs = when (selectedBracket) {
            Bracket.WINNERS -> arrayListOfWinnersBracketTabs
            Bracket.LOSERS -> arrayListOfLosersBracketTabs
            Bracket.GRAND_FINAL -> arrayListOfGrandFinalBracketTabs
        }
        // The last bracket opens on its last tab, the others on their first one
        setBracketTab(
            if(selectedBracket == arrayListOfBrackets.last().second)
                arrayListOfBracketTabs.last().second
            else
                arrayListOfBracketTabs[0].second
        )
        // Uses setValue, so setBracket must be called on the main thread, unlike the postValue
        // calls elsewhere.
        _bracketTabsLiveData.value = arrayListOfBracketTabs
    }

    /**
     * refresh() only asks the repository to refresh; the new tab takes effect when the tournament
     * stream next emits and triggers a statistics request.
     */
    fun setBracketTab(bracketTab: BracketTab) {
        selectedBracketTab = bracketTab
        refresh()
    }

    /**
     * A null id becomes 0 before either request is made. Zip waits for both Singles, and either
     * error posts Result.Error and is logged.
     */
    fun loadFunClubStatistic(calendarId: Long?, teamTournamentId: Long?) {
        add(
            Single.zip(
                OldTournamentsRepository.getFanClubCalendarById(calendarId ?: 0),
                OldTournamentsRepository.getTournamentSingleById(teamTournamentId ?: 0)
            ) { statisticBean, tournamentBean ->
                Pair(statisticBean, tournamentBean)
            }
                .doOnSubscribe {
                    // Loading is posted on subscription, before either request returns.
                    _fanClubLiveData.postValue(Event(Result.Loading))
                }
                .subscribeBy(
                    onError = {
                        _fanClubLiveData.postValue(Event(Result.Error(it)))
                        Timber.e(it)
                    },
                    onSuccess = {
                        _fanClubLiveData.postValue(Event(Result.Success(it)))
                    }
                )
        )
    }

    /**
     * getTournament takes the id once here, while the lambda below rereads tournament.id on every
     * emission.
     */
    init {
        add(
            repository.getTournament(tournament.id)
                .doOnNext { _tournamentLiveData.postValue(it) }
                .switchMapSingle {
                    // switchMapSingle drops an unfinished request when a newer tournament arrives.
                    // After an error, onErrorResumeNext substitutes a Single that never emits. The
                    // error stays posted, and the outer stream keeps running so the next emission
                    // can load again.
                    repository.getTournamentTeamStatistics(tournament.id, teamId, searchString, selectedBracketTab)
                        .doOnSubscribe { _matchesLiveData.postValue(Result.Loading) }
                        .doOnError { _matchesLiveData.postValue(Result.Error(it)) }
                        .onErrorResumeNext(Single.never<List<PredictedMatchBean>>())
                }
                .subscribeBy(onError = {
                    _matchesLiveData.postValue(Result.Error(it))
                }, onNext = {
                    matchesList = it
                    _matchesLiveData.postValue(Result.Success(it))
                })
                )
    }
}
