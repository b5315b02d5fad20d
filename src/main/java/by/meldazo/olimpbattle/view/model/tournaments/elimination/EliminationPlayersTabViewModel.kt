/*
 * Backs a tab that lists a team's player ratings for one bracket tab of an elimination tournament.
 * On construction it subscribes to the repository's tournament stream: each tournament is posted
 * to tournamentLiveData, then a rating request is made for the selected tab's stage and round,
 * with its loading, error and success states posted to ratingsLiveData. refresh, search and
 * setBracketTab only change state and call refreshTournament, so new ratings load only when
 * getTournament emits again. The caller must fill the bracket and tab lists before setBracket is
 * called.
 */
package by.meldazo.olimpbattle.view.model.tournaments.elimination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.elimination.EliminationRepository

import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxkotlin.subscribeBy

import kotlin.Pair

class EliminationPlayersTabViewModel @AssistedInject constructor(
    @Assisted tournament: TournamentBean,
    @Assisted private val teamId: Long,
    @Assisted bracket: Bracket,
    @Assisted bracketTab: BracketTab,
    private val repository: EliminationRepository,
    private val checkIsMeUseCase: CheckIsMeUseCase
) : BaseViewModel() {

    /**
     * Set only when a rating request succeeds, so reading it before the first success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ratingsBean: RatingsBean

    var tournament: TournamentBean = tournament
    private val _tournamentLiveData by lazy { MutableLiveData<TournamentBean>() }
    /**
     * Stays null until search is called, and is read again on every rating request.
     */
    private var searchString: String? = null
    private val _ratingsLiveData = MutableLiveData<Result<RatingsBean>>()
    private val _bracketTabsLiveData by lazy { MutableLiveData<ArrayList<Pair<String, BracketTab>>>() }

    val tournamentLiveData: LiveData<TournamentBean>
        get() = _tournamentLiveData
    val ratingsLiveData: LiveData<Result<RatingsBean>>
        get() = _ratingsLiveData
    val bracketTabsLiveData: LiveData<ArrayList<Pair<String, BracketTab>>>
        get() = _bracketTabsLiveData

    var selectedBracket: Bracket
    var selectedBracketTab: BracketTab
    var arrayListOfBrackets: ArrayList<Pair<String, Bracket>> = arrayListOf()
    var arrayListOfWinnersBracketTabs: ArrayList<Pair<String, BracketTab>> = arrayListOf()
    var arrayListOfLosersBracketTabs: ArrayList<Pair<String, BracketTab>> = arrayListOf()
    var arrayListOfGrandFinalBracketTabs: ArrayList<Pair<String, BracketTab>> = arrayListOf()
    var arrayListOfBracketTabs: ArrayList<Pair<String, BracketTab>> = arrayListOf()

    init{
        selectedBracket = bracket
        selectedBracketTab = bracketTab
        // The disposable from this chain is passed to add.
        repository.getTournament(this.tournament.id)
            .doOnNext { tournament ->
                _tournamentLiveData.postValue(tournament)
            }
            .switchMapMaybe {
                // selectedBracketTab and searchString are read when each tournament arrives, not
                // when the chain is built. switchMapMaybe drops a rating request still running
                // when a newer tournament arrives. onErrorComplete ends a failed request quietly
                // after Error is posted, so the outer stream keeps delivering later tournaments.
                repository.getTournamentTeamUserRating(this.tournament.id, teamId, searchString, selectedBracketTab.stage, selectedBracketTab.round)
                    .doOnSubscribe { _ratingsLiveData.postValue(Result.Loading) }
                    .doOnError { _ratingsLiveData.postValue(Result.Error(it)) }
                    .toMaybe()
                    .onErrorComplete()
            }.subscribeBy(
                onError = {
                    _ratingsLiveData.postValue(Result.Error(it))
                },
                onNext = {
                    ratingsBean = it
                    _ratingsLiveData.postValue(Result.Success(it))
                }
            ).let {
                add(it)
            }
    }

    fun refresh() {
        repository.refreshTournament(tournament.id, teamId)
    }

    fun search(searchText: String) {
        searchString = searchText
        refresh()
    }

    fun setBracket(bracket : Bracket){
        selectedBracket = bracket
        // The when has no else branch because it covers every Bracket value.
        val arrayListOfBracketTabs = when (selectedBracket) {
            Bracket.WINNERS -> arrayListOfWinnersBracketTabs
            Bracket.LOSERS -> arrayListOfLosersBracketTabs
            Bracket.GRAND_FINAL -> arrayListOfGrandFinalBracketTabs
        }
        this.arrayListOfBracketTabs = arrayListOfBracketTabs
        // If the chosen bracket is the last entry of arrayListOfBrackets, its last tab is chosen,
        // otherwise its first. For example, with brackets WINNERS then LOSERS, choosing LOSERS
        // selects the last losers tab. An empty list throws here.
        val bracketTab = if(selectedBracket == arrayListOfBrackets.last().second){
            arrayListOfBracketTabs.last()
        } else {
            arrayListOfBracketTabs[0]
        }
        // Selects the tab, which triggers a refresh, before the tab list is published.
        setBracketTab(bracketTab.second)
        // Uses value rather than postValue, so this method must run on the main thread.
        _bracketTabsLiveData.value = arrayListOfBracketTabs
    }

    fun setBracketTab(bracketTab:BracketTab){
        selectedBracketTab = bracketTab
        refresh()
    }

    suspend fun isMe(id: Long): Boolean {
        // toInt keeps only the low 32 bits, so an id outside the Int range becomes a different
        // number.
        return checkIsMeUseCase(id.toInt())
    }

    @AssistedFactory
    interface Factory {
        fun create(
            tournament: TournamentBean,
            teamId: Long,
            bracket: Bracket,
            bracketTab: BracketTab
        ): EliminationPlayersTabViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            tournament: TournamentBean,
            teamId: Long,
            bracket: Bracket,
            bracketTab: BracketTab
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and the cast is unchecked, so this factory must only be
                // asked for this view model.
                return assistedFactory.create(tournament, teamId, bracket, bracketTab) as T
            }
        }
    }
}
