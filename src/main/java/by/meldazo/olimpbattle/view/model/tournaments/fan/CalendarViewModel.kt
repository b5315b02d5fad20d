/*
 * Backs a tournament calendar screen. It loads a tournament by id, then the calendar that matches
 * the fan club, event or tournament, and turns the events into list items. Progress, items, the
 * tournament and a series filter menu are published through LiveData, and fractions through a
 * StateFlow. The shared tournamentIdToRefresh decides which tournament each load uses, and
 * setTournamentId and setFilter change it and then reload. setFilter only acts after
 * getTournamentSeries has filled the series list.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.models.tournaments.TournamentSeries
import by.valrerex.domain.models.tournaments.TournamentSeriesType
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase
import by.valrerex.presentation.common.views.TopExpandableListView
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.data.mapper.TournamentLeagueMapper
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.CalendarItem

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.tournaments.usecase.GetFractionsFilterUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * fanClubId above zero selects the fan-club calendar. An eventId other than -1 selects the
 * event-specific tournament calendar.
 */
class CalendarViewModel @AssistedInject constructor(
    @Assisted private val tournament: TournamentBean,
    @[Assisted("fanClubId")] internal val fanClubId: Long,
    @[Assisted("eventId")] internal val eventId: Long,
    internal val fanStatisticRepository: FanStatisticRepository,
    private val getTournamentSeriesUseCase: GetTournamentSeriesUseCase,
    private val getFractionsFilterUseCase: GetFractionsFilterUseCase,
    private val tournamentLeagueMapper: TournamentLeagueMapper,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {
    private val progressData: MutableLiveData<Result<Unit>> by lazy {
        MutableLiveData<Result<Unit>>()
    }
    /**
     * Set on the main thread after every load. A failed load still emits an empty item list.
     */
    val items = MutableLiveData<TournamentWithItems>()
    private val tournamentData: MutableLiveData<TournamentBean> by lazy {
        MutableLiveData<TournamentBean>()
    }
    private val filterValuesData: MutableLiveData<List<TopExpandableListView.MenuViewState>> by lazy {
        MutableLiveData()
    }

    /**
     * A null competitionId is passed to the use case as -1L. Collection starts with the first
     * subscriber and emits an empty list until data arrives.
     */
    val fractionsFlow: StateFlow<List<FractionsFilter>> by lazy {
        getFractionsFilterUseCase(tournament.competitionId ?: -1L).stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            emptyList()
        )
    }

    /**
     * Positions in this list match the rows posted to filterValues, so setFilter can map a menu
     * position back to a series.
     */
    private val filters = mutableListOf<TournamentSeries>()
    private var calendarDisposable: Disposable? = null
    /**
     * Starts at the constructor tournament's id and is overwritten by setTournamentId and
     * setFilter before they reload.
     */
    internal var tournamentIdToRefresh: Long = tournament.id

    /**
     * Seeds tournamentData before the first load, so the error path already has a tournament to
     * fall back on.
     */
    init {
        tournamentData.value = tournament
        loadCalendar()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted tournament: TournamentBean,
            @[Assisted("fanClubId")] fanClubId: Long,
            @[Assisted("eventId")] eventId: Long,
        ): CalendarViewModel
    }

    val progressLiveData: LiveData<Result<Unit>>
        get() = progressData
    val tournamentLiveData: LiveData<TournamentBean>
        get() = tournamentData
    val filterValues: LiveData<List<TopExpandableListView.MenuViewState>>
        get() = filterValuesData

    private fun loadCalendar() {
        val isFanclub = fanClubId > 0
        // Dropping the previous subscription keeps a slower, older response from overwriting the
        // items of a newer request.
        calendarDisposable?.dispose()
        // Each result pairs the freshly fetched tournament with its calendar. Loading is posted on
        // subscribe, and then either Success or an Error built by errorHandler. Every CalendarItem
        // receives !isFanclub and the fetched tournament's mode.
        add(
            OldTournamentsRepository.getTournamentById(tournamentIdToRefresh).flatMap { tournament ->
                (when {
                    // The fan club wins over the event: with fanClubId 5 and eventId 7, the
                    // fan-club calendar is loaded and eventId is ignored.
                    isFanclub -> fanStatisticRepository.getCalendarByFanclubId(fanClubId)
                    eventId != -1L -> fanStatisticRepository.getCalendarByTournamentId(
                        tournamentIdToRefresh,
                        eventId
                    )

                    else -> fanStatisticRepository.getCalendarByTournamentId(tournamentIdToRefresh)
                }).toObservable().map { tournament to it }
            }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressData.postValue(Result.Loading) }.subscribeBy(
                    onError = {
                        items.value = TournamentWithItems(tournamentData.value ?: tournament,
                            emptyList())
                        progressData.postValue(Result.Error(errorHandler(it)))
                        Timber.e(it)
                    },
                    onNext = { (t, events) ->
                        tournamentData.value = t
                        items.value = TournamentWithItems(tournamentData.value ?: t,
                            events.map { event ->
                                CalendarItem(event,
                                    fanClubId,
                                    !isFanclub,
                                    t.mode,
                                    tournamentLeagueMapper)
                            })
                        progressData.postValue(Result.Success(Unit))
                    }).also { calendarDisposable = it }
        )
    }

    fun refresh() {
        loadCalendar()
    }

    fun setTournamentId(tournamentId: Long) {
        tournamentIdToRefresh = tournamentId
        refresh()
    }

    /**
     * The list is replaced rather than appended, and the given tournamentId becomes the
     * highlighted menu row. Exceptions are passed to errorHandler and its result is discarded.
     */
    fun getTournamentSeries(tournamentId: Long) {
        viewModelScope.launch {
            try {
                filters.clear()
                filters.addAll(
                    getTournamentSeriesUseCase(
                        tournamentId,
                        TournamentSeriesType.QUICK
                    ).series
                )
                updateFilter(tournamentId)
            } catch (e: Exception) {
                errorHandler(e)
            }
        }
    }

    /**
     * Positions outside the list are ignored by getOrNull. Otherwise the highlight moves to the
     * chosen series first, and then its id becomes the tournament to reload.
     */
    fun setFilter(position: Int) {
        filters.getOrNull(position)?.let {
            updateFilter(it.id)
            tournamentIdToRefresh = it.id
            refresh()
        }
    }

    /**
     * Rows follow filters order. A null isJoined counts as not joined.
     */
    private fun updateFilter(selectedId: Long) {
        filterValuesData.postValue(
            filters.map { series ->
                TopExpandableListView.MenuViewState(
                    series.name,
                    selectedId == series.id,
                    series.isJoined == true
                )
            }
        )
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a CalendarViewModel through
         * the assisted factory, passing the given arguments.
         */
        fun providesFactory(
            assistedFactory: Factory,
            tournament: TournamentBean,
            fanClubId: Long,
            eventId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    tournament = tournament,
                    fanClubId = fanClubId,
                    eventId = eventId
                ) as T
            }
        }
    }

    /**
     * Bundles the tournament with its items, so observers get both from a single emission.
     */
    data class TournamentWithItems(
        val tournament: TournamentBean,
        val items: List<BaseListItem>
    )
}
