/*
 * Builds a paged, searchable list of fan-club player statistics for one tournament. Depending on
 * `Type`, the rows come either from a tournament-wide network call or from a fan-club repository.
 * The init block sets the starting filter, information mode and season filter, then picks a
 * data-source factory and wraps it in a `LivePagedListBuilder` that turns each bean into a
 * sport-specific list item. Filter and season changes arrive through the setters or RxBus events
 * and end in `refresh`. The page loaders write `playersCount` and the "me" row on each successful
 * load, and the item mapper reads `playersCount` to flag the last row.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.valrerex.presentation.common.views.filters.SeasonFilterValue
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPlayerStatisticItemBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.network.services.TournamentService
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository
import by.meldazo.olimpbattle.rxbus.RxBus
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.BasketballPlayersStatisticItem
import by.meldazo.olimpbattle.ui.items.tournaments.fan.FootballPlayersStatisticItem

import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

typealias fanClubID = Long

class FanClubPlayersViewModel @AssistedInject constructor(
    @Assisted private val type: Type,
    @Assisted private val fanClubId: fanClubID?,
    @Assisted private val tournamentBean: TournamentBean,
    @Assisted filter: Filter?,
    private val repository: FanStatisticRepository,
    private val checkIsMeUseCase: CheckIsMeUseCase
) : BaseViewModel() {
    /**
     * Dagger supplies the repository and use case, and the caller passes these four values when it
     * creates the model.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            type: Type,
            fanClubId: fanClubID?,
            tournamentBean: TournamentBean,
            filter: Filter?
        ): FanClubPlayersViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory for `ViewModelProvider`. `create` ignores `modelClass` and
         * casts the result, so it works only when `FanClubPlayersViewModel` itself is requested.
         */
        fun providesFactory(
            assistedFactory: Factory,
            type: Type,
            fanClubId: fanClubID?,
            tournamentBean: TournamentBean,
            filter: Filter?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(type, fanClubId, tournamentBean, filter) as T
                }
            }
        }
    }

    /**
     * The `apiValue` string is sent as the ordering parameter of both loaders.
     */
    enum class Filter(val apiValue: String) {
        MATCHES("matches_played"),
        GOALS("goals"),
        ASSISTS("assists"),
        REBOUNDS("rebounds"),
        POINTS("stats_points"),
        FGM("field_goals_made"),
        FGM_2("field_goals_made_2"),
        FGM_3("field_goals_made_3"),
        FGA("field_goals_attempted"),
        FGA_2("field_goals_attempted_2"),
        FGA_3("field_goals_attempted_3")
    }

    /**
     * Non-basketball tournaments stay `GONE`, while basketball switches between `SHORT` and
     * `DETAIL`.
     */
    enum class Information {
        GONE,
        SHORT,
        DETAIL
    }

    /**
     * Only the `FOR_FAN_CLUB` loader passes `extendedInfo` on, and the tournament loader ignores
     * the season.
     */
    enum class SeasonFilter(val extendedInfo: Boolean?) {
        CURRENT(false),
        OVERALL(true)
    }

    enum class Type {
        FOR_TOURNAMENT,
        FOR_FAN_CLUB
    }

    private val _meLiveData = MutableLiveData<FanClubPlayerStatisticItemBean>()
    /**
     * Holds `lastPosition` from the latest successful load, and the mapper compares it with each
     * item's position to mark the last row.
     */
    private var playersCount = 0

    private val _filterLiveData = MutableLiveData<Filter>()
    private val _information: MutableLiveData<Information> by lazy {
        MutableLiveData<Information>()
    }
    private val _seasonFilterLiveData: MutableLiveData<SeasonFilter> by lazy {
        MutableLiveData<SeasonFilter>()
    }

    /**
     * Assigned exactly once in init, by the `when` over `type`, before `players` is built from it.
     */
    private val sourceFactory: SearchDataSource.Factory<FanClubPlayerStatisticItemBean>

    /**
     * `switchMap` follows whichever data source `dataSourceLiveData` currently holds, so state
     * from a source that has been replaced stops flowing.
     */
    val networkStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap {
            it.networkStateLiveData
        }
    }

    val refreshStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap {
            it.initialStateLiveData
        }
    }

    val meLiveData: LiveData<FanClubPlayerStatisticItemBean>
        get() = _meLiveData

    val filterLiveData: LiveData<Filter>
        get() = _filterLiveData
    val information: LiveData<Information>
        get() = _information
    val seasonFilterLiveData: LiveData<SeasonFilter>
        get() = _seasonFilterLiveData

    var players: LiveData<PagedList<BaseListItem>>

    init {
        // May be null, and the loaders then fall back to the constructor's `filter`, which can
        // also be null.
        _filterLiveData.value = filter
        if (tournamentBean.sport() == Sport.BASKETBALL)
            _information.value = Information.SHORT
        else
            _information.value = Information.GONE
        // Because this value is set before the observer at the end of init is attached, that
        // observer fires at once and calls `refresh` during construction.
        _seasonFilterLiveData.value = SeasonFilter.CURRENT

        when (type) {
            Type.FOR_TOURNAMENT -> {
                // Passes the page index as `offset`. The filter is read on every load, so a
                // changed filter takes effect on the next invalidation.
                sourceFactory = SearchDataSource.Factory(
                    disposable
                ) { page, pageSize, searchString ->
                    TournamentService.getFanClubPlayersStatForTournament(
                        tournamentId = tournamentBean.id,
                        offset = page,
                        limit = pageSize,
                        searchString = searchString,
                        filter = filterLiveData.value?.apiValue
                            ?: filter?.apiValue
                    )
                        .doOnSuccess {
                            playersCount = it.lastPosition
                            // Only the first page posts the "me" row. `postValue` is used because
                            // the success callback may run off the main thread.
                            if (page == 0)
                                _meLiveData.postValue(it.me)
                        }.map { it.players }
                }
            }
            Type.FOR_FAN_CLUB -> {
                // `fanClubId!!` throws on each load if the model was created without an id for
                // this type. The update observable lets repository updates drive reloads.
                sourceFactory =
                    SearchDataSource.Factory(
                        disposable,
                        updateObservable = repository.getUpdateObservable()
                    ) { page, pageSize, searchString ->
                        repository.getPlayers(
                            fanClubId = fanClubId!!,
                            page = page, pageSize = pageSize, searchString = searchString,
                            orderFilter = filterLiveData.value?.apiValue
                                ?: filter?.apiValue,
                            extendedInfo = seasonFilterLiveData.value?.extendedInfo
                        )
                            .doOnSuccess {
                                playersCount = it.lastPosition
                                if (page == 0)
                                    _meLiveData.postValue(it.me)
                            }.map { it.players }
                    }
            }
        }
        // Placeholders are off, so the list grows only as pages of 30 arrive.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()
        // For example, with `playersCount` at 45, the item whose position is 45 is built as the
        // last row.
        players = LivePagedListBuilder(sourceFactory.mapByPage { list ->
            list.map<FanClubPlayerStatisticItemBean, BaseListItem> {
                when (tournamentBean.sport()) {
                    // `isShort` is read from the information state at mapping time, and the
                    // observer below keeps it current afterwards.
                    Sport.BASKETBALL -> BasketballPlayersStatisticItem(
                        it,
                        tournamentBean.mode,
                        it.position == playersCount,
                        isShort(information.value)
                    )
                    Sport.HOCKEY, Sport.FOOTBALL -> FootballPlayersStatisticItem(
                        it,
                        tournamentBean.mode,
                        it.position == playersCount
                    )
                    else -> FootballPlayersStatisticItem(
                        it,
                        tournamentBean.mode,
                        it.position == playersCount
                    )
                }
            }
        }, config).build()

        // A filter event first collapses `DETAIL` to `SHORT` and then goes through
        // `setFilterValue`. Both use `setValue`, so this handler must run on the main thread.
        add(RxBus.listen(Filter::class.java).subscribeBy(
            onError = { Timber.e(it) },
            onNext = {
                if (information.value == Information.DETAIL)
                    _information.value = Information.SHORT
                setFilterValue(it)
            }
        ))
        // Posts only a season that differs, which avoids a duplicate `refresh` through the
        // observer below.
        add(RxBus.listen(SeasonFilter::class.java).subscribeBy(
            onError = { Timber.e(it) },
            onNext = { if (seasonFilterLiveData.value != it) _seasonFilterLiveData.postValue(it) }
        ))
        // Updates `isShort` in place on the basketball items that are already loaded, without
        // reloading any page. The observer is never removed.
        information.observeForever { value ->
            players.value?.let { pagedList ->
                pagedList.forEach { item ->
                    if (item is BasketballPlayersStatisticItem)
                        item.isShort = isShort(value)
                }
            }
            players = players
        }
        // Every season change, including the initial `CURRENT`, ends in `refresh`.
        seasonFilterLiveData.observeForever {
            refresh()
        }
    }

    /**
     * For a tournament, invalidating the current source makes the factory build a new one that
     * reloads with the current filter. For a fan club, the reload comes through the repository's
     * update observable.
     */
    fun refresh() {
        when (type) {
            Type.FOR_TOURNAMENT ->
                sourceFactory.dataSourceLiveData.value?.invalidate()
            Type.FOR_FAN_CLUB ->
                repository.refresh()
        }
    }

    /**
     * Ignores a repeat of the current filter, so setting the same value does not reload. Must be
     * called on the main thread.
     */
    fun setFilterValue(value: Filter) {
        if (value != _filterLiveData.value) {
            _filterLiveData.value = value
            refresh()
        }
    }

    /**
     * Maps `LEFT` to `CURRENT` and `RIGHT` to `OVERALL`. The season observer in init performs the
     * refresh.
     */
    fun setSeasonFilter(type: SeasonFilterValue.Type) {
        val value = mapSeasonFilterByType(type)
        if (value != _seasonFilterLiveData.value)
            _seasonFilterLiveData.value = value
    }

    private fun mapSeasonFilterByType(seasonFilterType: SeasonFilterValue.Type) =
        when (seasonFilterType) {
            SeasonFilterValue.Type.LEFT -> SeasonFilter.CURRENT
            SeasonFilterValue.Type.RIGHT -> SeasonFilter.OVERALL
        }


    /**
     * Flips between `SHORT` and `DETAIL`, and `GONE` or null end up as `GONE`.
     */
    fun shortOrDetailInformation() {
        _information.value = when (information.value) {
            Information.SHORT -> Information.DETAIL
            Information.DETAIL -> Information.SHORT
            else -> Information.GONE
        }
        // re-emit the current filter so observers redraw the list
        _filterLiveData.value = _filterLiveData.value
    }

    /**
     * Null and `GONE` both count as short, and only `DETAIL` returns false.
     */
    fun isShort(information: Information?) = information != Information.DETAIL

    /**
     * The search string is handed to the factory, which passes it to whichever loader this
     * instance uses.
     */
    fun search(searchString: String) {
        sourceFactory.search(searchString)
    }

    /**
     * Narrows the id with `toInt`, so a value outside the `Int` range wraps before it reaches the
     * use case.
     */
    suspend fun checkIsMe(id: Long) = checkIsMeUseCase(id.toInt())
}
