/*
 * Backs one tournament-list tab and shows a paged, searchable list of tournaments whose kind
 * (active, joined or completed) comes from saved state. Update signals from the repository and
 * from OldTournamentsRepository.updSubject push a fresh value into a refresh flow. That flow
 * restarts a debounced search pipeline, which builds a Pager over the repository query for the tab
 * type, maps each item to a view state and caches the result in viewModelScope. User actions
 * (joining, opening a match, loading a fan club calendar, pricing a double tennis entry) report
 * through the shared progress event and deliver their results on separate one-shot events.
 * resumeRefresh and cancelRefresh share the job field to drive a repeating repository refresh.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import by.valrerex.domain.models.tournaments.DoubleTennisCost
import by.valrerex.domain.usecases.tournaments.GetDoubleTennisCostUseCase
import by.valrerex.presentation.utils.StageParser
import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.domain.entity.fanclub.FanClubCalendarWithTournament
import by.meldazo.olimpbattle.domain.usecases.fanclub.GetFanClubCalendarWithTournamentUseCase
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.network.services.EventsService
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentListRepository
import by.meldazo.olimpbattle.ui.items.tournaments.TournamentItem

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.network.exceptions.GenderSelectException
import com.ixdezo.profile.usecases.GetProfileUseCase

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class TournamentTabViewModel @Inject constructor(
    private val getFanClubCalendarWithTournamentUseCase: GetFanClubCalendarWithTournamentUseCase,
    private val repository: TournamentListRepository,
    private val stageParser: StageParser,
    private val stateHandle: SavedStateHandle,
    private val getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler,
    private val getDoubleTennisCostUseCase: GetDoubleTennisCostUseCase,
) : BaseViewModel() {

    /**
     * Holds the pending periodic-refresh coroutine. Each resumeRefresh cycle overwrites it, so
     * cancelRefresh cancels whichever cycle is currently waiting.
     */
    private var job: Job? = null

    /**
     * Shared by joinTournament, getMatchById and loadFanclubCalendar, which post Loading on
     * subscribe and then Success or Error. loadDoubleTennisJoinPrice posts only its errors here.
     */
    private val _progressLiveData: SingleLiveEvent<Result<Unit>> = SingleLiveEvent()

    private val _filterLiveData = SingleLiveEvent<FilterBean>()

    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData
    val filterLiveData: LiveData<FilterBean>
        get() = _filterLiveData
    private val _eventMatchLiveData = SingleLiveEvent<MatchBean>()
    val eventMatchLiveData: LiveData<MatchBean>
        get() = _eventMatchLiveData

    /**
     * Carries the id of the tournament whose join failed with GenderSelectException, so the screen
     * can ask for a gender for that tournament.
     */
    private val _showSelectGenderDialogEvent = SingleLiveEvent<Long>()
    val showSelectGenderDialogEvent: LiveData<Long>
        get() = _showSelectGenderDialogEvent

    private val _fanClubCalendarWithTournamentLiveData =
        SingleLiveEvent<FanClubCalendarWithTournament>()
    val fanClubCalendarWithTournamentLiveData: LiveData<FanClubCalendarWithTournament>
        get() = _fanClubCalendarWithTournamentLiveData

    /**
     * This is a SingleLiveEvent, so each JoinDoubleTennis value is delivered to an observer only
     * once.
     */
    private val _navigationLiveData = SingleLiveEvent<JoinDoubleTennis>()
    val navigationLiveData: LiveData<JoinDoubleTennis>
        get() = _navigationLiveData

    /**
     * Pairs the fetched cost with the tournament it belongs to, so a single navigation event
     * carries both.
     */
    data class JoinDoubleTennis(
        val cost: DoubleTennisCost,
        val tournament: TournamentBean
    )

    /**
     * Current search text. It starts empty, so the first page load queries with an empty string
     * once the debounce elapses.
     */
    internal val search = MutableStateFlow("")

    val flow: Flow<PagingData<TournamentItem.ViewState>>

    init {
        add(
            repository.getFilterObservable()
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = { _filterLiveData.postValue(it) }
                )
        )

        /**
         * Seeded with a random value so the StateFlow has something to emit at once. A StateFlow
         * drops values equal to its current one, so each update emits a new random number to
         * restart the pipeline.
         */
        val refreshFlow = MutableStateFlow(Random.nextInt())

        val observable = repository.getUpdateObservable()
            .mergeWith(OldTournamentsRepository.updSubject)
        add(
            observable
                .subscribeBy(onNext = {
                    viewModelScope.launch {
                        // emit is a suspend function and the Rx onNext callback is not, so the
                        // emit runs inside a coroutine.
                        refreshFlow.emit(Random.nextInt())
                    }
                })
        )

        /**
         * The outer flatMapLatest cancels the running search and paging stream on every refresh.
         * Inside it, debounce(500) means quickly typing "a", "ab", "abc" yields one Pager, for
         * "abc". Each new settled text cancels the previous Pager.
         */
        flow = refreshFlow.flatMapLatest {
            search
                .debounce(500)
                .flatMapLatest { searchText ->
                    Pager(config = PagingConfig(pageSize = 30, enablePlaceholders = false),
                        pagingSourceFactory = {
                            when (type) {
                                // The factory reads type every time Paging creates a new source,
                                // so it reads the saved-state key on each invalidation as well as
                                // on each new search.
                                Type.ACTIVE -> repository.getActiveTournaments(
                                    searchText
                                )
                                Type.JOINED -> repository.getJoinedTournaments(
                                    searchText
                                )
                                Type.COMPLETED -> repository.getCompletedTournaments(
                                    searchText
                                )
                            }
                        }).flow.map {
                        // Items are mapped per page and the combined flow is cached in viewModelScope,
                        // so collectors share pages and they survive configuration changes.
                        it.map { tournament -> mapper(tournament) }
                    }
                }

        }.cachedIn(viewModelScope)
    }

    /**
     * MutableStateFlow ignores a value equal to the current text, so repeating the same search
     * starts no new query.
     */
    fun search(searchText: String) {
        viewModelScope.launch {
            search.emit(searchText)
        }
    }


    /**
     * Read from SavedStateHandle under "VIEW_MODEL_TYPE". If the key is absent, this throws
     * IllegalStateException the first time a paging source or view state is built.
     */
    val type: Type
        get() = stateHandle["VIEW_MODEL_TYPE"] ?: throw IllegalStateException("Type is null")


    /**
     * A null tournament returns false without loading the profile. Otherwise runBlocking blocks
     * the calling thread until the profile arrives, then compares the user id, converted to Long,
     * with creatorId.
     */
    fun isMyTournament(tournament: TournamentBean?): Boolean =
        tournament != null && runBlocking { getProfileUseCase().user.id.toLong() } == tournament.creatorId

    fun joinTournament(tournamentId: Long) {
        add(
            OldTournamentsRepository.joinTournament(tournamentId)
                .doOnSubscribe { _progressLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = {
                        if (it is GenderSelectException) {
                            // Success is posted first so the loading indicator clears before the
                            // gender dialog event fires. This error is not reported as a failure.
                            _progressLiveData.postValue(Result.Success(Unit))
                            _showSelectGenderDialogEvent.postValue(tournamentId)
                        } else {
                            _progressLiveData.postValue(Result.Error(errorHandler(it)))
                        }
                    },
                    onComplete = {
                        _progressLiveData.postValue(Result.Success(Unit))
                    }
                )
        )
    }

    /**
     * Posts the loaded match on eventMatchLiveData only after clearing progress, so observers see
     * the result with the loading state already ended.
     */
    fun getMatchById(eventId: Int) {
        add(
            EventsService.getEventById(eventId)
                .doOnSubscribe { _progressLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = {
                        _progressLiveData.postValue(Result.Error(errorHandler(it)))
                    },
                    onSuccess = {
                        _progressLiveData.postValue(Result.Success(Unit))
                        _eventMatchLiveData.postValue(it)
                    }
                )
        )
    }

    fun loadFanclubCalendar(calendarId: Long) {
        // Subscribes through the disposable container directly rather than add, but otherwise
        // follows the same Loading, then Success or Error pattern.
        disposable += getFanClubCalendarWithTournamentUseCase(calendarId)
            .doOnSubscribe { _progressLiveData.postValue(Result.Loading) }
            .subscribeBy(
                onError = {
                    _progressLiveData.postValue(Result.Error(errorHandler(it)))
                },
                onSuccess = {
                    _progressLiveData.postValue(Result.Success(Unit))
                    _fanClubCalendarWithTournamentLiveData.postValue(it)
                }
            )
    }

    fun cancelRefresh() {
        job?.cancel()
    }

    // Refreshes the repository every ten minutes until cancelled.
    fun resumeRefresh() {
        // The coroutine calls resumeRefresh again after each refresh, which launches the next
        // cycle and reassigns job from inside the running one. Cancelling during the delay
        // therefore ends the chain.
        job = viewModelScope.launch {
            delay(600_000)
            repository.refresh()
            resumeRefresh()
        }
    }

    fun loadDoubleTennisJoinPrice(tournament: TournamentBean) {
        // Any exception from the cost use case reaches this handler and becomes a progress Error.
        // No Loading is posted beforehand.
        val handler = CoroutineExceptionHandler { _, exception ->
            _progressLiveData.postValue(Result.Error(errorHandler(exception)))
        }
        viewModelScope.launch(handler) {
            val cost = getDoubleTennisCostUseCase(tournament.id)
            // On success only the navigation event is posted, and it is delivered to an observer
            // at most once.
            _navigationLiveData.postValue(JoinDoubleTennis(cost, tournament))
        }
    }

    private fun mapper(tournament: TournamentBean): TournamentItem.ViewState {
        // Passes the current tab type so each row's view state matches the list it appears in.
        return TournamentItem.ViewState(tournament, type, stageParser)
    }

    /**
     * Selects which repository query backs the pager and is passed into each row's view state.
     */
    enum class Type {
        ACTIVE, JOINED, COMPLETED
    }
}
