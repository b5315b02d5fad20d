/*
 * Drives a tournament's match tab: a paged list of matches, the join flow, fan-club statistics,
 * prediction hand-off and auto-predict. The paging source is given a trigger stream that merges
 * the repository's tournament observable, which also keeps the `tournament` field current, with
 * the repository's update subject, debounced by 500 ms. openDetails either asks the user to join
 * first or navigates straight away. joinBuyInTournament joins and then replays the match
 * remembered by openDetails. Outcomes reach the UI through LiveData; dialogs and navigation use
 * single-shot events.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.valrerex.domain.models.tournaments.AutopredictMode
import by.valrerex.domain.usecases.tournaments.AutoPredictUseCase
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.live.data.call
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.network.exceptions.GenderSelectException
import com.ixdezo.profile.usecases.GetProfileUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import timber.log.Timber

class TournamentMatchTabViewModel(
    private var tournament: TournamentBean,
    private val type: Type,
    private val mapper: (List<PredictedMatchBean>) -> List<BaseListItem>,
    private val getProfileUseCase: GetProfileUseCase,
    private val autoPredictUseCase: AutoPredictUseCase
) : BaseViewModel() {
    /**
     * Stays -1 until the profile coroutine started in init finishes, so any earlier reader sees
     * -1.
     */
    var userId: Long = -1

    /**
     * Read once at construction, so it keeps the original id even after `tournament` is replaced
     * from the repository stream.
     */
    private val tournamentId = tournament.id

    private val _showJoinDialogEvent = SingleLiveEvent<Unit>()
    val showJoinDialogEvent = _showJoinDialogEvent as LiveData<Unit>

    private val _showSelectGenderDialogEvent = SingleLiveEvent<Long>()
    val showSelectGenderDialogEvent = _showSelectGenderDialogEvent as LiveData<Long>

    private val _navigateToMatchEvent = SingleLiveEvent<NavigateToMatchEventParams>()
    val navigateToMatchEvent = _navigateToMatchEvent as LiveData<NavigateToMatchEventParams>

    /**
     * Set only when the join dialog is shown, and replayed after a successful join; it is never
     * cleared afterwards.
     */
    private var navigateMatch: Match? = null
    /**
     * Null until a join succeeds here; openDetails treats only true as joined, and only for buy-in
     * tournaments.
     */
    private var isTournamentAlreadyJoined: Boolean? = null

    private val _progressLiveData = MutableLiveData<Event<Result<Unit>>>()
    val getProgressLiveData: LiveData<Event<Result<Unit>>>
        get() = _progressLiveData

    private val _loadingLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData: LiveData<Result<Unit>>
        get() = _loadingLiveData
    private val _showAutoPredictLiveData = MutableLiveData<Boolean>()
    val showAutoPredictLiveData: LiveData<Boolean> = _showAutoPredictLiveData

    /**
     * The COMPLETED loader reads this each time it fetches a page, so a new phase takes effect
     * once the data reloads.
     */
    var selectedPhase = tournament.phase
        private set

    private val _fanClubLiveData =
        MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    val fanClubLiveData =
        _fanClubLiveData as LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>

    private val _predictionLiveData = MutableLiveData<Event<PredictionViewState>>()
    val predictionLiveData =
        _predictionLiveData as LiveData<Event<PredictionViewState>>

    /**
     * doOnEach keeps the previous tournament for notifications that carry no value. The emissions
     * are mapped to Unit because only their timing is passed on, and the 500 ms debounce merges a
     * burst of updates into one.
     */
    private val sourceFactory: SearchDataSource.Factory<PredictedMatchBean> =
        SearchDataSource.Factory<PredictedMatchBean>(disposable, OldTournamentsRepository
            .getTournamentById(tournamentId)
            .doOnEach { tournament = it.value ?: tournament }
            .map { }
            .mergeWith(OldTournamentsRepository.updSubject)
            .debounce(500, TimeUnit.MILLISECONDS)){ page, size, search ->
            when (type) {
                // On every successful page, a coroutine re-checks the auto-predict offer against
                // the latest tournament.
                Type.ACTIVE -> {
                    OldTournamentsRepository.getActiveTournamentEvents(tournamentId, page, size, search)
                        .doOnSuccess{
                            // Auto-predict is offered to VIP users while matches are left to predict
                            viewModelScope.launch {
                                val user = getProfileUseCase().user
                                // A null leftToPredict counts as 0, so it gives false; a
                                // VIP-for-all-matches user with 3 left gives true.
                                val shouldShowAutopredict =
                                    user.groups.isVipPredictForAllMatches && (tournament.leftToPredict
                                        ?: 0) > 0
                                _showAutoPredictLiveData.postValue(shouldShowAutopredict)
                            }
                        }
                }
                // No team filter is applied; the phase is whatever selectedPhase holds when the
                // page is requested.
                Type.COMPLETED ->
                    OldTournamentsRepository.getCompleteTournamentEvents(
                        tournamentId,
                        page,
                        size,
                        search,
                        teamId = null,
                        phase = selectedPhase
                    )
            }
        }

    /**
     * mapByPage turns each page of beans into list items with the injected mapper; pages hold 30
     * items and have no placeholders.
     */
    var matchList: LiveData<PagedList<BaseListItem>> =
        LivePagedListBuilder(
            sourceFactory.mapByPage(mapper),
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(30).build()
        ).build()
    val networkStateLiveData: LiveData<Result<Unit>>
    val refreshStateLiveData: LiveData<Result<Unit>>


    init {
        viewModelScope.launch {
            userId = getProfileUseCase().user.id.toLong()
        }
        // switchMap follows whichever data source is current, so a replaced source stops feeding
        // these states.
        networkStateLiveData =
            sourceFactory.dataSourceLiveData.switchMap {
                it.networkStateLiveData
            }

        refreshStateLiveData =
            sourceFactory.dataSourceLiveData.switchMap {
                it.initialStateLiveData
            }
    }

    /**
     * On success the tournament is marked joined locally, and navigation is posted only if
     * openDetails stored a match.
     */
    fun joinBuyInTournament() {
        joinTournament {
            isTournamentAlreadyJoined = true

            navigateMatch?.let {
                _navigateToMatchEvent.postValue(
                    NavigateToMatchEventParams(
                        it,
                        tournament
                    )
                )
            }
        }
    }

    /**
     * Not joined and FREE gives the dialog; not joined, buy-in and not joined locally gives the
     * dialog; otherwise it navigates. For example, a FREE tournament still shows the dialog after
     * a local join, because the local flag is checked only on the buy-in branch.
     */
    fun openDetails(match: Match) {
        if (!tournament.isJoinedTrue && tournament.mode == TournamentMode.FREE) {
            this.navigateMatch = match
            _showJoinDialogEvent.call()
        } else if (!tournament.isJoinedTrue && tournament.isBuyIn && isTournamentAlreadyJoined != true) {
            this.navigateMatch = match
            _showJoinDialogEvent.call()
        } else {
            // setValue is used here, so this must run on the main thread.
            _navigateToMatchEvent.value = NavigateToMatchEventParams(match, tournament)
        }

    }

    /**
     * Results are observed on the main thread, which allows the direct value writes below.
     * doOnTerminate calls refresh on both success and error. positiveAction runs only on
     * completion.
     */
    private fun joinTournament(positiveAction: () -> Unit) {
        add(
            OldTournamentsRepository
                .joinTournament(
                    tournamentId = tournamentId
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _progressLiveData.value = Event(Result.Loading) }
                .doOnTerminate { refresh() }
                .subscribeBy(
                    onError = {
                        if (it is GenderSelectException){
                            // Progress is reported as success so the loader ends, and the gender
                            // dialog then receives the tournament id.
                            _progressLiveData.postValue(Event(Result.Success(Unit)))
                            _showSelectGenderDialogEvent.postValue(tournamentId)
                        } else {
                            _progressLiveData.value = Event(Result.Error(it))
                        }
                    },
                    onComplete = {
                        _progressLiveData.value = Event(Result.Success(Unit))

                        positiveAction()
                    })
        )
    }

    /**
     * A null id becomes 0 before the request. zip needs both calls to succeed; if either fails,
     * the result is Error. postValue is used because no observer scheduler is set.
     */
    fun loadFunClubStatistic(calendarId: Long?, teamTournamentId: Long?) {
        add(
            Single.zip(
                OldTournamentsRepository.getFanClubCalendarById(calendarId ?: 0),
                OldTournamentsRepository.getTournamentSingleById(teamTournamentId ?: 0),
                BiFunction<FanClubMatchStatisticBean, TournamentBean, Pair<FanClubMatchStatisticBean, TournamentBean>> { calendar, tournament ->
                    return@BiFunction Pair(calendar, tournament)
                }
            )
                .doOnSubscribe { _fanClubLiveData.postValue(Event(Result.Loading)) }
                .subscribeBy(
                    onError = {
                        _fanClubLiveData.postValue(Event(Result.Error(it)))
                        Timber.e(it)
                    }, onSuccess = {
                        _fanClubLiveData.postValue(Event(Result.Success(it)))
                    }
                )
        )
    }

    /**
     * Only wraps the arguments in a single-shot event; null ids become 0.
     */
    fun loadPredictions(match: Match, calendarId: Long?, tournamentId: Long?) {
        _predictionLiveData.postValue(
            Event(
                PredictionViewState(
                    match,
                    calendarId ?: 0,
                    tournamentId ?: 0
                )
            )
        )
    }

    data class NavigateToMatchEventParams(val match: Match, val tournament: TournamentBean)
    data class PredictionViewState(
        val match: Match,
        val calendarId: Long,
        val tournamentId: Long
    )

    /**
     * refresh asks the repository to reload this tournament; the next page load then uses the new
     * phase.
     */
    fun setSelectedPhase(phase: Int) {
        this.selectedPhase = phase
        refresh()
    }

    fun refresh() {
        OldTournamentsRepository.refreshTournamentById(tournamentId)
    }

    /**
     * Forwards the text to the source factory, which builds its loader calls with the search
     * argument.
     */
    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    /**
     * On failure it posts Error and returns without refreshing. On success it posts Success and
     * then refreshes.
     */
    fun autoPredict(autopredictMode: AutopredictMode) {
        viewModelScope.launch {
            _loadingLiveData.postValue(Result.Loading)
            try {
                // Called with a one-element list holding this tab's tournament id.
                autoPredictUseCase(listOf(tournamentId), autopredictMode)
            } catch (error: Throwable) {
                _loadingLiveData.postValue(Result.Error(error))
                return@launch
            }
            _loadingLiveData.postValue(Result.Success(Unit))
            refresh()
        }
    }

    /**
     * The constructor takes the mapper last, but the view model expects it third, so the create
     * call reorders the arguments.
     */
    class Factory(
        private val tournament: TournamentBean,
        private val type: Type,
        private val getProfileUseCase: GetProfileUseCase,
        private val autoPredictUseCase: AutoPredictUseCase,
        private val mapper: (List<PredictedMatchBean>) -> List<BaseListItem>
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so the cast is unchecked; the factory must only be used for this
         * view model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TournamentMatchTabViewModel(
                tournament,
                type,
                mapper,
                getProfileUseCase,
                autoPredictUseCase
            ) as T
        }
    }

    /**
     * Chooses the loader: ACTIVE pages are not filtered by phase, while COMPLETED pages use
     * selectedPhase.
     */
    enum class Type {
        ACTIVE, COMPLETED
    }
}
