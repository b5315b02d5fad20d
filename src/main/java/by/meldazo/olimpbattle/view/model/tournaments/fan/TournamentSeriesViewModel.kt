/*
 * Loads a tournament's history series, filtered by the user's period and league selection, and
 * publishes progress, the season menu, the selection and the series through LiveData. `init`
 * stores the tournament id and starts the first load, and `updateSeason`, `setFilter` and
 * `refresh` reload after changing or keeping the selection. Each load turns the current selection
 * into year, month or season arguments, cancels any earlier load, calls the series use case, and
 * on a first result seeds a default selection from the returned filter bounds. The query helpers
 * read whatever series and selection were last posted.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.models.tournaments.TournamentHistoryFilter
import by.valrerex.domain.models.tournaments.TournamentSeason
import by.valrerex.domain.models.tournaments.TournamentSeriesList
import by.valrerex.domain.models.tournaments.TournamentSeriesType
import by.valrerex.domain.usecases.tournaments.GetTournamentSeriesUseCase
import by.valrerex.presentation.common.views.TopExpandableListView
import by.meldazo.olimpbattle.beans.tournament.fan.FanHistoryFilterBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanSelectedFilterValues
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TournamentSeriesViewModel @Inject constructor(
    private val getTournamentSeriesUseCase: GetTournamentSeriesUseCase,
    private val getTournamentByIdUseCase: GetTournamentByIdUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Stays null until `init`, and while null a load fetches nothing but still posts `Loading` and
     * then `Success`.
     */
    private var tournamentId: Long? = null

    /**
     * Holds the running load so each new request cancels the previous one before starting.
     */
    private var loadJob: Job? = null

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    private val _seasonsLiveData by lazy { MutableLiveData<List<TopExpandableListView.MenuViewState>>() }
    val seasonsLiveData: LiveData<List<TopExpandableListView.MenuViewState>>
        get() = _seasonsLiveData

    private val _selected by lazy { MutableLiveData<FanSelectedFilterValues>() }
    val selected: LiveData<FanSelectedFilterValues>
        get() = _selected

    private val _seriesLiveData by lazy {
        MutableLiveData<TournamentSeriesList>()
    }

    val seriesLiveData: LiveData<TournamentSeriesList>
        get() = _seriesLiveData

    fun init(tournamentId: Long) {
        this.tournamentId = tournamentId
        loadSeries()
    }

    private fun loadSeries() {
        // The selection is read once, before launching, and the coroutine uses this snapshot for
        // leagues and the seed base.
        val v = _selected.value

        val year: Int?
        val month: Int?
        val seasons: List<Int>?

        when (v?.type) {
            FanSelectedFilterValues.PeriodType.SEASON -> {
                year = null
                month = null
                seasons = v.season?.let { listOf(it.id) }
            }
            FanSelectedFilterValues.PeriodType.MONTH -> {
                // A missing date falls back to the current time; `Calendar.MONTH` is zero-based,
                // so a March date gives 2 and is sent as month 3.
                val calendar: Calendar = Calendar.getInstance().also { calendar ->
                    v.date?.let { calendar.time = it }
                }
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH) + 1
                seasons = null
            }
            else -> {
                year = null
                month = null
                seasons = null
            }
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)

                // `isLeaguesDefault` runs inside the coroutine against the last posted series, so
                // the first load compares against no filter and sends null leagues.
                val bean = tournamentId?.let { tournamentId ->
                    getTournamentSeriesUseCase(
                        tournamentId = tournamentId,
                        type = TournamentSeriesType.HISTORY,
                        leagueIds = if (isLeaguesDefault()) null else v?.leagues?.toList(),
                        year = year,
                        month = month,
                        seasonIds = seasons
                    )
                }

                // `first()` throws on an empty seasons list, and the catch below turns that into
                // `Result.Error`.
                bean?.filters?.let { filter ->
                    var firstSeason = filter.seasons.first()

                    val seasons = mutableListOf<TopExpandableListView.MenuViewState>()
                    // Menu items are marked selected by matching season name, not id.
                    filter.seasons.forEach { season ->
                        seasons.add(
                            TopExpandableListView.MenuViewState(
                                season.name,
                                _selected.value?.season?.name == season.name
                            )
                        )
                    }

                    _seasonsLiveData.postValue(seasons)

                    // Picks the season with the highest id
                    filter.seasons.forEach { season ->
                        if (season.id > firstSeason.id)
                            firstSeason = season
                    }

                    // Seeding happens only while the live selection has neither season nor date,
                    // so a user choice made meanwhile is not overwritten.
                    if (_selected.value?.season == null && _selected.value?.date == null) {
                        // For example, leagues 1 to 4 become the set {1, 2, 3, 4}, and `maxMonth`
                        // 6 is set as zero-based 5 while the day stays today's.
                        _selected.postValue((v ?: FanSelectedFilterValues()).copy(
                            season = mapSeasonToBean(firstSeason),
                            date = Calendar.getInstance().run {
                                set(Calendar.YEAR, filter.maxYear)
                                set(Calendar.MONTH, filter.maxMonth - 1)
                                time
                            },
                            leagues = (filter.minLeagueNumber .. filter.maxLeagueNumber).toMutableSet()
                        ))
                    }
                }

                // The series is posted after the filter data, so helpers reading `_seriesLiveData`
                // see it only once the post is delivered.
                bean?.let { _seriesLiveData.postValue(it) }

                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                // Cancellation is rethrown so a superseded load ends quietly instead of posting an
                // error.
                if (e is CancellationException) throw e
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    fun updateSeason(position: Int) {
        // Indexes the seasons of the last posted series; with no series the season is null, and an
        // out-of-range position throws here.
        val season = _seriesLiveData.value?.filters?.seasons?.get(position)

        // An existing selection keeps its other values and switches to `SEASON`; with none, a new
        // value is built from the season alone.
        _selected.value = _selected.value?.copy(
            season = season?.let { mapSeasonToBean(it) },
            type = FanSelectedFilterValues.PeriodType.SEASON
        ) ?: FanSelectedFilterValues(season = season?.let { mapSeasonToBean(it) })

        loadSeries()
    }

    /**
     * Default means every league from min to max is chosen, e.g. min 1 and max 5 needs 5 leagues;
     * with no series or no selection it is true.
     */
    fun isLeaguesDefault(): Boolean {
        _seriesLiveData.value?.filters?.let { filter ->
            val v = _selected.value
            if (v == null)
                return true
            return (v.leagues.size == (filter.maxLeagueNumber - filter.minLeagueNumber + 1))
        }
        return true
    }

    /**
     * Only type `ALL` can be default, when all leagues or none are chosen; with no series the
     * expected count becomes 0 - 0 + 1 = 1.
     */
    fun isDefaultFilter(): Boolean {
        val filter = _seriesLiveData.value?.filters
        val v = _selected.value ?: return true

        return when (v.type) {
            FanSelectedFilterValues.PeriodType.ALL ->
                (v.leagues.size == ((filter?.maxLeagueNumber ?: 0) - (filter?.minLeagueNumber ?: 0) + 1)) || v.leagues.size == 0
            else -> false
        }
    }

    /**
     * Returns null until both a loaded series and a selection exist.
     */
    fun getFilter(): Pair<FanHistoryFilterBean, FanSelectedFilterValues>? {
        val filter = _seriesLiveData.value?.filters ?: return null
        val v = selected.value ?: return null
        return mapFilterToBean(filter) to v
    }

    /**
     * A null selection is ignored and triggers no reload.
     */
    fun setFilter(selected: FanSelectedFilterValues?) {
        selected ?: return
        _selected.value = selected
        loadSeries()
    }

    fun refresh() {
        loadSeries()
    }

    private fun mapSeasonToBean(season: TournamentSeason): FanHistoryFilterBean.Season =
        FanHistoryFilterBean.Season(season.id, season.name)

    /**
     * Copies the domain filter bounds field by field, mapping each season to its id and name.
     */
    private fun mapFilterToBean(filter: TournamentHistoryFilter): FanHistoryFilterBean =
        FanHistoryFilterBean(
            seasons = filter.seasons.map { mapSeasonToBean(it) },
            minYear = filter.minYear,
            maxYear = filter.maxYear,
            minMonth = filter.minMonth,
            maxMonth = filter.maxMonth,
            minLeagueNumber = filter.minLeagueNumber,
            maxLeagueNumber = filter.maxLeagueNumber,
        )
}
