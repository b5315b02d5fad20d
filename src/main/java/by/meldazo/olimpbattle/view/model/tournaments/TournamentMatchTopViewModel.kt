/*
 * Backs a searchable, refreshable paged list of tournament matches, and also handles joining the
 * tournament and loading fan-club details for one match. The constructor's type picks which
 * repository query feeds the SearchDataSource factory. The init block wraps that factory in a
 * LivePagedListBuilder that maps each page through the caller's mapper. It also exposes the
 * current data source's network and initial-load states through switchMap. refresh and search both
 * act on that same factory, while the Rx work is passed to the base class's add and reports
 * through posted LiveData values.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.fragments.tournaments.TournamentMatchesTopFragment
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.OldUserRepository
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.network.exceptions.GenderSelectException

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class TournamentMatchTopViewModel(
    private val tournamentId: Long?,
    private val type: Type,
    private val teamId: Long?,
    stage: Int?,
    private val mapper: (List<PredictedMatchBean>) -> List<BaseListItem>
) : BaseViewModel() {

    /**
     * Set only by setJoined or when joinTournament completes; it is never read back from the
     * repository.
     */
    private var isJoined = false

    private val _progressLiveData =
        MutableLiveData<Result<Unit>>()

    /**
     * Emits the tournament id when joining fails with GenderSelectException, so the screen can ask
     * for a gender first.
     */
    private val _showSelectGenderDialogEvent = SingleLiveEvent<Long?>()
    val showSelectGenderDialogEvent: LiveData<Long?> = _showSelectGenderDialogEvent


    /**
     * Read once when the ViewModel is built, giving -1 when no user is present; a later login does
     * not change it.
     */
    private val userId = OldUserRepository.user?.id ?: -1L

    /**
     * Starts from the constructor's stage; it is only stored and returned here and does not reach
     * the list queries.
     */
    private var selectedStage = stage

    /**
     * Unlike the ViewModel, this factory requires a non-null tournamentId.
     */
    class Factory(
        private val tournamentId: Long ,
        private val type: Type,
        private val teamId: Long?,
        private val stage: Int?,
        private val mapper: (List<PredictedMatchBean>) -> List<BaseListItem>,
    ) :
        ViewModelProvider.Factory {

        /**
         * The requested modelClass is ignored; create always builds this ViewModel, so asking for
         * any other class fails at the caller's cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TournamentMatchTopViewModel(
                tournamentId,
                type,
                teamId,
                stage,
                mapper
            ) as T
        }
    }

    private val _fanClubLiveData =
        MutableLiveData<Event<Result<TournamentMatchesTopFragment.EventTournament>>>()

    /**
     * The lambda runs for every page load with the page, page size and current search text. ACTIVE
     * and COMPLETED query by tournament only (COMPLETED passes two extra nulls), while STATISTICS
     * also filters by teamId.
     */
    private val sourceFactory =
        SearchDataSource.Factory(
            disposable,
            OldTournamentsRepository.updSubject,
            { page, pageSize, searchText ->
                when (type) {
                    Type.ACTIVE -> OldTournamentsRepository.getActiveTournamentEvents(
                        tournamentId,
                        page,
                        pageSize,
                        searchText
                    )
                    Type.COMPLETED -> OldTournamentsRepository.getCompleteTournamentEvents(
                        tournamentId,
                        page,
                        pageSize,
                        searchText,
                        null,
                        null
                    )
                    Type.STATISTICS -> OldTournamentsRepository.getAllTournamentEvents(
                        tournamentId,
                        page,
                        pageSize,
                        searchText,
                        teamId
                    )
                }
            }
        )


    /**
     * Replaceable through setMatchList; refresh and search still drive sourceFactory, not a list
     * set that way.
     */
    private var matchList: LiveData<PagedList<BaseListItem>>

    val networkStateLiveData: LiveData<Result<Unit>>
    val refreshStateLiveData: LiveData<Result<Unit>>

    init {
        // Placeholders are off, so the list holds only loaded items, fetched 30 per page.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()

        matchList = LivePagedListBuilder(
            sourceFactory.mapByPage(mapper),
            config
        ).build()

        // switchMap follows each new data source the factory creates after an invalidate, so state
        // observers keep tracking the current source.
        networkStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
            it.networkStateLiveData
        }

        refreshStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
            it.initialStateLiveData
        }
    }

    fun setJoined(isJoined: Boolean) {
        this.isJoined = isJoined
    }

    fun isJoined(): Boolean {
        return this.isJoined
    }

    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData


    fun getMatchList(): LiveData<PagedList<BaseListItem>> {
        return matchList
    }

    fun setMatchList(matchList: LiveData<PagedList<BaseListItem>>) {
        this.matchList = matchList
    }

    fun getUserId(): Long {
        return userId
    }

    fun getSelectedStage(): Int? {
        return selectedStage
    }

    fun setSelectedStage(selectedStage: Int?) {
        this.selectedStage = selectedStage
    }

    val fanClubLiveData: LiveData<Event<Result<TournamentMatchesTopFragment.EventTournament>>>
        get() = _fanClubLiveData

    fun refresh() {
        // Invalidating makes the paging library request a fresh source from the factory; if no
        // source exists yet, the value is null and nothing happens.
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    /**
     * Both requests run through zip, so success needs both results and either error fails the
     * whole load. A null calendarId or teamTournamentId is sent as 0L. Observers see Loading, then
     * Error or a Success carrying the match, both results and isTop, each wrapped in Event.
     */
    fun loadFunClubStatistic(
        predictedMatch: Match,
        calendarId: Long?,
        teamTournamentId: Long?,
        isTop: Boolean = false
    ) {

        add(
            Single.zip(
                OldTournamentsRepository.getFanClubCalendarById(calendarId ?: 0L),
                OldTournamentsRepository.getTournamentSingleById(teamTournamentId ?: 0L)
            ) { first, second ->
                first to second
            }
                .doOnSubscribe {
                    _fanClubLiveData.postValue(Event(Result.Loading))
                }
                .subscribeBy(
                    onError = {
                        _fanClubLiveData
                            .postValue(
                                Event(
                                    Result.Error(it)
                                )
                            )
                        Timber.e(it)
                    },
                    onSuccess = {
                        _fanClubLiveData
                            .postValue(
                                Event(
                                    Result.Success(
                                        TournamentMatchesTopFragment.EventTournament(
                                            predictedMatch,
                                            it.first,
                                            it.second,
                                            isTop
                                        )
                                    )
                                )
                            )
                    }
                )
        )
    }

    fun search(searchText: String) {
        // The new text reaches the page lambda as its searchText argument.
        sourceFactory.search(searchText)
    }

    /**
     * doOnComplete sets isJoined before onComplete posts Success. A GenderSelectException posts
     * Success to end the progress state and fires the gender dialog event instead of an error, and
     * isJoined stays false.
     */
    fun joinTournament() {
        add(
            OldTournamentsRepository.joinTournament(tournamentId)
                .doOnSubscribe {
                    _progressLiveData.postValue(Result.Loading)
                }
                .doOnComplete {
                    isJoined = true
                }
                .subscribeBy(
                    onError = {
                        if (it is GenderSelectException) {
                            _progressLiveData.postValue((Result.Success(Unit)))
                            _showSelectGenderDialogEvent.postValue(tournamentId)
                        } else {
                            _progressLiveData.postValue(Result.Error(it))
                        }
                    },
                    onComplete = {
                        _progressLiveData.postValue(Result.Success(Unit))
                    }
                )
        )
    }

    /**
     * Chooses which repository query the page lambda uses.
     */
    enum class Type {
        ACTIVE, COMPLETED, STATISTICS
    }
}
