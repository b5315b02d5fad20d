/*
 * Backs a screen that lists the matches of one elimination tournament, either its active or its
 * completed events, and handles joining a buy-in tournament before a match is opened. Tournament
 * updates from the repository replace the held `tournament` and are re-emitted through
 * `tournamentLiveData`. Matches load page by page through a `SearchDataSource.Factory`, are mapped
 * to `TournamentMatchItem`s and exposed as `matchList`. Their loading states follow whichever data
 * source is current. Opening a match in an unjoined buy-in tournament first stores the match and
 * raises the join dialog. `joinBuyInTournament` then joins, and on success navigates to the stored
 * match.
 */
package by.meldazo.olimpbattle.view.model.tournaments.elimination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.live.data.call
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.repository.tournament.elimination.EliminationRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentMatchItem

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.network.exceptions.GenderSelectException
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.team.model.TeamWalletRefillingDialogArgs

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * `tournament` is a `var` because each emission from `repository.getTournament` replaces it, so
 * later navigation and item mapping use the newest copy.
 */
class EliminationMatchesViewModel @AssistedInject constructor(
    @Assisted private var tournament: TournamentBean,
    @Assisted private val type: Type,
    private val repository: EliminationRepository,
    private val getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Captured once at construction and used by the join and gender-selection calls, unlike
     * `tournament.id`, which is read fresh each time.
     */
    private val tournamentId: Long
    /**
     * The match the user tapped while the join dialog was shown, kept so it can be opened after a
     * successful join.
     */
    private var navigateMatch: Match? = null

    /**
     * Set to true by `navigateToMatch`, so `openDetails` stops asking to join even before a
     * refreshed tournament reports `isJoinedTrue`.
     */
    private var isTournamentAlreadyJoined: Boolean? = null
    /**
     * Holds -1 until the profile coroutine in `init` finishes.
     */
    var userId: Long = -1

    private val _navigationLiveData = SingleLiveEvent<TeamWalletRefillingDialogArgs>()
    val navigationLiveData: LiveData<TeamWalletRefillingDialogArgs>
        get() = _navigationLiveData

    private val _navigateToMatchEvent = SingleLiveEvent<NavigateToMatchEventParams>()
    val navigateToMatchEvent: LiveData<NavigateToMatchEventParams>
        get() = _navigateToMatchEvent

    private val _showJoinDialogEvent = SingleLiveEvent<Unit>()
    val showJoinDialogEvent: LiveData<Unit>
        get() = _showJoinDialogEvent

    private val _progressLiveData = SingleLiveEvent<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    private val _fanClubLiveData =
        MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>
        get() = _fanClubLiveData

    /**
     * Defaults to the tournament's last bracket, or null if it has none. It is passed only to the
     * completed-events query.
     */
    var selectedBracked: Bracket?  = tournament?.brackets?.lastOrNull()
        private set

    private val _tournamentLiveData = MutableLiveData<TournamentBean>()
    val tournamentLiveData: LiveData<TournamentBean>
        get() = _tournamentLiveData

    private val _showSelectGenderDialogEvent = SingleLiveEvent<Long>()
    val showSelectGenderDialogEvent: LiveData<Long>
        get() = _showSelectGenderDialogEvent

    private val matchDataSource: SearchDataSource.Factory<PredictedMatchBean>

    var matchList: LiveData<PagedList<BaseListItem>>

    val networkStateLiveData: LiveData<Result<Unit>>
    val refreshStateLiveData: LiveData<Result<Unit>>

    init {
        // Throws if the tournament has no id.
        tournamentId = tournament.id!!
        viewModelScope.launch {
            // Assigned asynchronously, so code that reads `userId` before the profile loads sees
            // -1.
            userId = getProfileUseCase().user.id.toLong()
        }

        add(repository.getTournament(tournament.id!!).subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    tournament = it
                    _tournamentLiveData.postValue(it)
                })
        )

        // The query is chosen per page load. Because `selectedBracked` is read inside the lambda,
        // loads after `setSelectedStage` use the new bracket.
        matchDataSource = SearchDataSource.Factory(disposable, repository.getTournament(tournament.id!!)) { page: Int, pageSize: Int, searchText: String? ->
            when (type) {
                Type.ACTIVE -> repository.getActiveTournamentEvents(tournament.id!!, page, pageSize, searchText)
                Type.COMPLETED -> repository.getCompletedTournamentEvents(
                    tournament.id!!,
                    page,
                    pageSize,
                    searchText, selectedBracked
                )
            }
        }

        // Pages of 30 items, with no placeholders for rows that have not loaded yet.
        val networkListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()

        val itemMapper: (List<PredictedMatchBean>) -> List<BaseListItem> = {
            it.map {
                // The second argument is true only for BIG_FIVE or NATIONAL tournaments, and the
                // fourth only for completed lists. `tournament` is read at mapping time, so the
                // mode comes from the latest update.
                TournamentMatchItem(
                    it,
                    tournament.mode == TournamentMode.BIG_FIVE || tournament.mode == TournamentMode.NATIONAL,
                    false,
                    type == Type.COMPLETED,
                    null,
                    null,
                    null,
                    null,
                )
            }
        }

        matchList = LivePagedListBuilder(matchDataSource.mapByPage(itemMapper), networkListConfig).build()
        // `switchMap` follows the newest data source, so states keep coming through after the
        // source is invalidated and recreated.
        networkStateLiveData = matchDataSource.dataSourceLiveData.switchMap { it.networkStateLiveData }
        refreshStateLiveData = matchDataSource.dataSourceLiveData.switchMap { it.initialStateLiveData }
    }

    fun joinBuyInTournament() {
        joinTournament { navigateToMatch() }
    }

    /**
     * The flag is set even when no match is pending, in which case nothing is posted.
     */
    fun navigateToMatch() {
        isTournamentAlreadyJoined = true
        navigateMatch?.let {
            _navigateToMatchEvent.postValue(NavigateToMatchEventParams(it, tournament))
        }
    }

    fun openDetails(match: Match) {
        // Example: for a buy-in tournament with `isJoinedTrue` false and the flag still null, the
        // dialog is shown and the match is stored. Once `navigateToMatch` has run, the same tap
        // navigates directly.
        if (!tournament.isJoinedTrue && tournament?.isBuyIn == true && isTournamentAlreadyJoined != true) {
            navigateMatch = match
            _showJoinDialogEvent.call()
        } else {
            // `.value` is set synchronously, which requires the main thread.
            _navigateToMatchEvent.value = NavigateToMatchEventParams(match, tournament)
        }
    }

    private fun joinTournament(positiveAction: () -> Unit) {
        // `observeOn` moves results to the main thread so the callbacks below can set `.value`.
        // `doOnTerminate` refreshes after success and after failure alike.
        val join = OldTournamentsRepository.joinTournament(tournamentId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _progressLiveData.postValue(Result.Loading) }
            .doOnTerminate { refresh() }

        add(join.subscribeBy(
            onError = {
                var t = errorHandler.invoke(it)
                if (t is GenderSelectException) {
                    _progressLiveData.postValue(Result.Success(Unit))
                    _showSelectGenderDialogEvent.postValue(tournamentId)
                } else {
                    _progressLiveData.value = Result.Error(t)
                }
            },
            onComplete = {
                _progressLiveData.value = Result.Success(Unit)
                positiveAction()
            })
        )
    }

    /**
     * Null ids are sent as 0. The zip emits only when both requests succeed, and either failure
     * posts a single `Error`.
     */
    fun loadFunClubStatistic(calendarId: Long?, teamTournamentId: Long?) {
        val calendarSingle = OldTournamentsRepository.getFanClubCalendarById(calendarId
                ?: 0)
        val tournamentSingle = OldTournamentsRepository.getTournamentSingleById(teamTournamentId
                ?: 0)

        val fanClubStatistic = Single.zip(
                calendarSingle,
                tournamentSingle,
                {calendar, tournament -> calendar to tournament})
                .doOnSubscribe { _fanClubLiveData.postValue(Event(Result.Loading)) }
        add(fanClubStatistic.subscribeBy(
                onError = {
                    _fanClubLiveData.postValue(Event(Result.Error(it)))
                    Timber.e(it)
                },
                onSuccess = {
                    _fanClubLiveData.postValue(Event(Result.Success(it)))
                }
        ))
    }

    fun setSelectedStage(value: String?) {
        // Only these three strings map to a bracket. Anything else, including null, clears the
        // filter.
        selectedBracked = when(value) {
            "WINNERS" -> Bracket.WINNERS
            "LOSERS" -> Bracket.LOSERS
            "GRAND-FINAL" -> Bracket.GRAND_FINAL
            else -> null
        }
        // Re-requests the tournament after the bracket changes.
        refresh()
    }

    fun refresh() {
        repository.refreshTournament(tournament.id!!)
    }

    fun search(searchText: String) {
        // The search text is handed to the data source factory, which owns the current query.
        matchDataSource.search(searchText)
    }

    @AssistedFactory
    interface Factory {
        fun create(tournament: TournamentBean, type: Type): EliminationMatchesViewModel
    }

    companion object {
        /**
         * Each `create` call builds a new instance with the given tournament and type, regardless
         * of `modelClass`, through an unchecked cast.
         */
        fun providesFactory(
            assistedFactory: Factory,
            tournament: TournamentBean,
            type: Type
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(tournament, type) as T
                }
            }
        }
    }

    enum class Type {
        ACTIVE, COMPLETED
    }

    /**
     * Carries the tournament as it was when the event fired, alongside the chosen match.
     */
    data class NavigateToMatchEventParams(val match: Match, val tournament: TournamentBean)

}
